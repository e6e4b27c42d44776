/*
 * Zero-argument callback that, when invoked, passes the selected id, history and query states plus
 * the artifact to AtlasScreenKt.updateResults; it holds the state objects themselves, not their
 * values.
 */
package app.core;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SearchLambda extends LambdaBase implements Function0 {
    public final MutableState<String> selectedId;
    public final MutableState<List<String>> history;
    public final MutableState<String> query;
    public final Artifact artifact;

    public SearchLambda(MutableState selectedId, MutableState history, MutableState query, Artifact artifact) {
        super(0);
        this.artifact = artifact;
        this.selectedId = selectedId;
        this.history = history;
        this.query = query;
    }

    @Override
    public final Object invoke() {
        AtlasScreenKt.updateResults(this.selectedId, this.history, this.query, this.artifact);
        return Unit.INSTANCE;
    }
}
