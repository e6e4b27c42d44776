/*
 * Builds the summary at the moment of invocation, reading the dimension and path MutableState
 * values then. So a later change to either state shows up in the next copy but not in earlier
 * ones. The text has one header line for the center, one for the dimension, one bullet per related
 * artifact, and a final path line.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies a text summary of the idiom relation graph and the explored path to the clipboard.
 */
public final class ClipboardCopyAction extends LambdaBase implements Function0 {
    public final ClipboardManager clipboard;
    public final Artifact center;
    public final List<Artifact> relations;
    public final AppState appState;
    public final MutableState<String> dimension;
    public final MutableState<List<String>> path;

    @Override
    public final Object invoke() {
        StringBuilder sbAppend = new StringBuilder().append("成语关系图谱：");
        List<String> dimensions = AtlasScreenKt.getTabLabels();
        // Both header lines end in a newline, so the relation bullets start on a fresh line.
        StringBuilder sbAppend2 = sbAppend.append(center.name).append('\n').append("关系维度：" + dimension.getValue()).append('\n');
        for (Artifact related : relations) {
            // Each reason is computed by buildReason for the current dimension. An empty relations
            // list yields no bullet lines, and the path line follows the dimension line directly.
            sbAppend2.append("- " + related.name + "：" + AtlasScreenKt.buildReason(center, related, dimension.getValue())).append('\n');
        }
        List<String> value = path.getValue();
        ArrayList pathArtifacts = new ArrayList();
        // Ids that appState cannot find are dropped silently, so the copied path may be
        // shorter than the stored one.
        for (Object id : value) {
            Artifact artifact = appState.find((String) id);
            if (artifact != null) {
                pathArtifacts.add(artifact);
            }
        }
        // Artifacts are joined with an arrow separator and each is rendered through PathItemLabel.
        // For a path of ids a, b, c where b is unknown, the line shows a → c. This last line gets
        // no trailing newline.
        sbAppend2.append("探索路径：" + CollectionUtils.joinToString(pathArtifacts, " → ", null, null, PathItemLabel.INSTANCE, 30));
        String summary = sbAppend2.toString();
        Intrinsics.checkNotNullExpressionValue(summary, "StringBuilder().apply(builderAction).toString()");
        // The span and paragraph style lists are empty, so the clipboard receives plain text.
        clipboard.setText(new AnnotatedString(summary, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList()));
        // Function0 must return a value, so Unit stands in for a void result.
        return Unit.INSTANCE;
    }

    /**
     * Binds all external clipboard, state and relation components defining
     * the logical copy operation.
     */
    public ClipboardCopyAction(ClipboardManager clipboard, Artifact center, List<Artifact> relations, AppState appState, MutableState<String> dimension, MutableState<List<String>> path) {
        super(0);
        this.clipboard = clipboard;
        this.center = center;
        this.relations = relations;
        this.appState = appState;
        this.dimension = dimension;
        this.path = path;
    }
}
