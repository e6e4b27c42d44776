/*
 * Compose list-item body that emits one spacer with a fixed height of 24 dp. ChronicleComposables
 * wraps the shared INSTANCE as a composable lambda under the same key that invoke passes to
 * traceEventStart, so the trace event and the lambda identity match.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function3;

public final class ChronicleBottomSpacerItem extends LambdaBase implements Function3 {
    public static final ChronicleBottomSpacerItem INSTANCE = new ChronicleBottomSpacerItem();

    public ChronicleBottomSpacerItem() {
        // The 3 is the arity of invoke: item scope, composer and changed flags.
        super(3);
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // The body runs unless the changed flags report no change while the composer is skipping;
        // in that case skipToGroupEnd keeps the previous output.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1007422480, changed, -1, "cn.lorrerel.cycqg.ui.screens.ComposableSingletons$ChronicleScreenKt.lambda-3.<anonymous> (ChronicleScreen.kt:126)");
            }
            // Dp.constructor_impl turns the plain float 24 into a Dp value for the height
            // modifier.
            SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion_2, Dp.constructor_impl((float) 24)), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
