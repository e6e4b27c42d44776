/*
 * Compose body of one lazy-list item that draws a section heading and then a card preview. The
 * preview uses the current title and the palette picked by the selected index. The title state,
 * the index state and the artifact are captured in the constructor and read on each run of invoke.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function3;

public final class CardPreviewItem extends LambdaBase implements Function3 {

    public final MutableState<String> title;
    public final MutableState<Integer> selectedIndex;
    public final Artifact artifact;

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope)scopeArg;
        Composer composer = (Composer)composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Masking with 81 keeps bits 0, 4 and 6 of changed; a result of exactly 16, together with
        // a skipping composer, lets this group be reused unchanged, so nothing is drawn again.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace markers are emitted only while composition tracing is active, and each start
            // is paired with the end call below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(541193220, changed, -1, "cn.lorrerel.cycqg.ui.screens.CardStudioScreen.<anonymous>.<anonymous>.<anonymous> (CardStudioScreen.kt:84)");
            }
            MuseumComponents.sectionHeading(54, 4, composer, null, "LIVE PROOF", "签笺预览");
            // Reading the MutableState values during composition makes this item recompose when
            // title or selectedIndex changes.
            String value = this.title.getValue();
            // selectedIndex must hold a valid index into palettes, or get throws.
            CardPalette palette = CardStudioScreenKt.palettes.get(this.selectedIndex.getValue().intValue());
            CardStudioScreenKt.CardPreview(this.artifact, value, palette, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public CardPreviewItem(MutableState<String> title, MutableState<Integer> selectedIndex, Artifact artifact) {
        super(3);
        this.artifact = artifact ;
        this.title = title;
        this.selectedIndex = selectedIndex;
    }
}
