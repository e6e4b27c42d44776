/*
 * Function2 that holds the arguments of one InkTracingScreenKt.traceAction call, so Compose can
 * run it again with a new Composer.
 */
package app.core;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker extends LambdaBase implements Function2 {

    public final Function0<Unit> action;
    public final boolean enabled;
    public final int changed;

    public final Modifier modifier;
    public final String title;

    public ComposableInvoker(String title, boolean enabled, Modifier modifier, Function0<Unit> action, int changed) {
        super(2);
        this.title = title;
        this.enabled = enabled;
        this.modifier = modifier;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // changed | 1 sets bit 0 of the stored flags before updateChangedFlags converts them for
        // this call.
        InkTracingScreenKt.traceAction(this.title, this.enabled, this.modifier, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
