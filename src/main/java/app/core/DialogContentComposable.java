/*
 * Function object that re-runs the ToolDrawer composable with the item, click handler and change
 * flags it captured at construction; the boxed Composer-and-Integer form unboxes into the int
 * overload and returns Unit.
 */
package app.core;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContentComposable extends LambdaBase<Unit> implements Function2<Composer, Integer, Unit> {
    public final int $$changed;
    public final Item $item;
    public final Function0<Unit> $onClick;

    public DialogContentComposable(Item item, Function0<Unit> onClick, int $changed) {
        super(2);
        this.$item = item;
        this.$onClick = onClick;
        this.$$changed = $changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int i) {
        // The int argument is ignored; the stored flags, with the lowest bit forced on, pass
        // through updateChangedFlags instead.
        WritingDeskScreenKt.ToolDrawer(this.$item, this.$onClick, $composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
