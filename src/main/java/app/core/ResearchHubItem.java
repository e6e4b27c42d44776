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

    public ResearchHubItem(final Function0<Unit> function03, final int n) {
        super(3);
        this.onClick = function03;
        this.$dirty = n;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        LazyItemScope lazyItemScope = (LazyItemScope) object;
        Composer composer = (Composer) object2;
        int n = ((Number) object3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // If the change bits under mask 81 show nothing changed and the composer allows skipping,
        // the previous output is reused and nothing below runs.
        if ((n & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace start and end are both guarded by the same check so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(68272728, n, -1, "cn.lorrerel.cycqg.ui.screens.ResearchHubScreen.<anonymous>.<anonymous>.<anonymous> (ResearchHubScreen.kt:66)");
            }
            Function0<Unit> function0 = this.onClick;
            // The shift and the 896 mask move the caller's change bits for onClick into one 3-bit
            // group of this call.
            MuseumComponents.museumTopBand($dirty >> 3 & 896 | 54, 0, composer, "典藏研究", "查词、辨析、校阅与个人创作", function0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
