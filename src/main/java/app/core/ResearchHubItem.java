/*
 * Compose body of one lazy-list item that draws the research screen's top band with fixed title
 * and subtitle texts and passes onClick through to it. The dirty value captured at construction
 * supplies part of the change mask handed to the band.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ResearchHubItem extends LambdaBase implements Function3 {

    public final Function0<Unit> onClick;
    public final int $dirty;

    public ResearchHubItem(final Function0<Unit> onClick, final int dirty) {
        super(3);
        this.onClick = onClick;
        this.$dirty = dirty;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Same skip rule as other item bodies: bits 0, 4 and 6 of changed equal to 16, with a
        // skipping composer, reuse the previous output.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(68272728, changed, -1, "cn.lorrerel.cycqg.ui.screens.ResearchHubScreen.<anonymous>.<anonymous>.<anonymous> (ResearchHubScreen.kt:66)");
            }
            // The mask is ((dirty >> 3) & 896) | 54. This moves bits 10 to 12 of dirty down to
            // bits 7 to 9 and adds the fixed low bits of 54; for a dirty of 7168 it gives 896 | 54
            // = 950.
            MuseumComponents.museumTopBand($dirty >> 3 & 896 | 54, 0, composer, "典藏研究", "查词、辨析、校阅与个人创作", this.onClick);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
