/*
 * Compose callback that sets wordState to the artifact's text and clears queryState to an empty
 * string, then returns Unit. The text is read each time invoke runs, not when the action is
 * constructed.
 */
package app.core;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ResetStateAction extends LambdaBase implements Function0 {
    public final Artifact artifact;
    public final MutableState<String> wordState;
    public final MutableState<String> queryState;

    public ResetStateAction(MutableState wordState, MutableState queryState, Artifact artifact) {
        super(0);
        this.artifact = artifact;
        this.wordState = wordState;
        this.queryState = queryState;
    }

    @Override
    public final Object invoke() {
        String artifactTitle = this.artifact.text;
        List<BrushSize> list = InkTracingScreenKt.brushes;
        this.wordState.setValue(artifactTitle);
        this.queryState.setValue("");
        return Unit.INSTANCE;
    }
}
