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
    public final Artifact graph;
    public final List<Artifact> relations;
    public final AppState explorer;
    public final MutableState<String> dimension;
    public final MutableState<List<String>> path;

    @Override
    public final Object invoke() {
        // The summary holds the graph name, the current dimension, one line per relation with its
        // reason, then the explored path, each on its own line except the last.
        StringBuilder sbAppend = new StringBuilder().append("成语关系图谱：");
        Artifact source = graph;
        List<String> dimensions = AtlasScreenKt.getTabLabels();
        StringBuilder sbAppend2 = sbAppend.append(source.name).append('\n').append("关系维度：" + dimension.getValue()).append('\n');
        for (Artifact related : relations) {
            // The dimension state is read at invocation time, so the reasons match the selection
            // shown when copying.
            sbAppend2.append("- " + related.name + "：" + AtlasScreenKt.buildReason(source, related, dimension.getValue())).append('\n');
        }
        List<String> value = path.getValue();
        ArrayList arrayList = new ArrayList();
        // Ids that the explorer cannot find are dropped silently, so the copied path may be
        // shorter than the stored one.
        for (Object obj : value) {
            Artifact artifact = explorer.find((String) obj);
            if (artifact != null) {
                arrayList.add(artifact);
            }
        }
        sbAppend2.append("探索路径：" + CollectionUtils.joinToString(arrayList, " → ", null, null, PathItemLabel.INSTANCE, 30));
        String string = sbAppend2.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder().apply(builderAction).toString()");
        // Replaces any clipboard content.
        clipboard.setText(new AnnotatedString(string, kotlin.collections.CollectionsKt.emptyList(), kotlin.collections.CollectionsKt.emptyList()));
        return Unit.INSTANCE;
    }

    /**
     * Binds all external clipboard, state and relation components defining
     * the logical copy operation.
     */
    public ClipboardCopyAction(ClipboardManager clipboardManager, Artifact artifact, List<Artifact> list, AppState archiveRepository, MutableState<String> mutableState, MutableState<List<String>> mutableState2) {
        super(0);
        this.clipboard = clipboardManager;
        this.graph = artifact;
        this.relations = list;
        this.explorer = archiveRepository;
        this.dimension = mutableState;
        this.path = mutableState2;
    }
}
