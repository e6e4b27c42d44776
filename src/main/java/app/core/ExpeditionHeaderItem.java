/*
 * Renders a lazy-list header item as a composable lambda that draws a museum-style top band with
 * fixed title and subtitle text and passes the stored click callback through. When the changed
 * flags and the composer allow it, the whole group is skipped instead of being redrawn.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ExpeditionHeaderItem extends LambdaBase implements Function3 {
    public final Function0<Unit> onClick;
    /**
     * Flags captured from the enclosing composable; only a shifted and masked slice of them
     * reaches the top band.
     */
    public final int changed;

    public ExpeditionHeaderItem(Function0<Unit> onClick, int changed) {
        super(3);
        this.onClick = onClick;
        this.changed = changed;
    }

    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Drawing happens unless the masked flags equal 16 and the composer reports it is
        // skipping, in which case the group is skipped whole.
        if ((changedFlags & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1049069566, changedFlags, -1, "cn.lorrerel.cycqg.ui.screens.ExpeditionHomeScreen.<anonymous>.<anonymous> (ExpeditionHomeScreen.kt:74)");
            }
            // The flags passed on are the stored value shifted right by 6, masked with 896, then
            // ORed with 54; for example changed 0 gives 54, and changed 57344 gives 896 | 54 =
            // 950.
            MuseumComponents.museumTopBand(this.changed >> 6 & 896 | 54, 0, composer, "成语春秋馆", "沿时代游学，用五种方式推演成语", this.onClick);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
