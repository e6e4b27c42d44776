/*
 * List-item body that draws a section heading through MuseumComponents.sectionHeading, with "STORY
 * SCROLLS" as one text and a second, escaped text. ChronicleComposables wraps the shared INSTANCE
 * as lambda2 under the key that invoke passes to traceEventStart.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function3;

public final class ChronicleTitleItem extends LambdaBase implements Function3 {
    public static final ChronicleTitleItem INSTANCE = new ChronicleTitleItem();

    public ChronicleTitleItem() {
        super(3);
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // The whole group is skipped when the changed flags show no change and the composer is
        // skipping. Otherwise the heading is emitted, with trace events around it only while
        // tracing is on.
        if ((changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1853635495, changed, -1, "cn.lorrerel.cycqg.ui.screens.ComposableSingletons$ChronicleScreenKt.lambda-2.<anonymous> (ChronicleScreen.kt:122)");
            }
            MuseumComponents.sectionHeading(54, 4, composer, null, "STORY SCROLLS", "\u516b\u5219\u5178\u6545\uff0c\u987a\u7740\u56e0\u679c\u8bfb");
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
