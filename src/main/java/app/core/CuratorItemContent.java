/*
 * Draws one row of the curator list as a composable lambda. It builds, or reuses from the
 * composition, two callbacks bound to the row's artifact and shared state, then renders CuratorRow
 * with a fixed label. Each remembered callback is rebuilt only when one of the values it is keyed
 * on changes, so recompositions otherwise hand CuratorRow the same instances.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// 列表项的内容
public final class CuratorItemContent extends LambdaBase implements Function3 {
    public final ArchiveArtifact artifact;
    public final MutableState<List<String>> items;
    public final MutableState<Boolean> expanded;
    public final Function1<String, Unit> onItemClick;

    public CuratorItemContent(ArchiveArtifact artifact, MutableState<List<String>> items, MutableState<Boolean> expanded, Function1<? super String, Unit> onItemClick, int i) {
        super(3);
        this.artifact = artifact;
        this.items = items;
        this.expanded = expanded;
        this.onItemClick = (Function1<String, Unit>) onItemClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int intValue = ((Number) p2).intValue();
        Composer composer = (Composer) p1;
        // The third argument carries the changed flags; when they show nothing changed and the
        // composer is skipping, the whole body is skipped.
        if ((intValue & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1682072300, intValue, -1, "cn.lorrerel.cycqg.ui.screens.CuratorScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CuratorScreen.kt:159)");
            }
            String str = "入展";
            composer.startReplaceableGroup(1618982084);
            // The non-short-circuit | makes every changed() call run, since each call also records
            // its value for the next comparison.
            boolean changed = composer.changed(this.items) | composer.changed(this.artifact);
            boolean changed2 = changed | composer.changed(this.expanded);
            Object obj = composer.rememberedValue();
            // An Empty slot means this is the first composition, so the lambda is created even
            // though nothing reports a change.
            if (changed2 || obj == Composer.Companion.getEmpty()) {
                obj = new ExpandedLambda(items, this.expanded, this.artifact);
                composer.updateRememberedValue(obj);
            }
            composer.endReplaceableGroup();
            Function0 function0 = (Function0) obj;
            composer.startReplaceableGroup(511388516);
            // This group is keyed only on the click handler and the artifact, not on the list or
            // expanded states.
            boolean changed3 = composer.changed(this.onItemClick) | composer.changed(this.artifact);
            Object obj2 = composer.rememberedValue();
            if (changed3 || obj2 == Composer.Companion.getEmpty()) {
                obj2 = new StringResultCallback(this.artifact, this.onItemClick);
                composer.updateRememberedValue(obj2);
            }
            composer.endReplaceableGroup();
            CuratorScreen.CuratorRow(this.artifact, str, function0, (Function0) obj2, composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
