package app.core;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ResetStateAction extends LambdaBase implements Function0 {
    public final Artifact artifact;
    public final MutableState<String> titleState;
    public final MutableState<String> valueState;

    public ResetStateAction(MutableState mutableState, MutableState mutableState2, Artifact archiveArtifact) {
        super(0);
        this.artifact = archiveArtifact;
        this.titleState = mutableState;
        this.valueState = mutableState2;
    }

    @Override
    public final Object invoke() {
        Artifact archiveArtifact = this.artifact;
        String artifactTitle = archiveArtifact.text;
        List<BrushSize> list = InkTracingScreenKt.brushes;
        this.titleState.setValue(artifactTitle);
        this.valueState.setValue("");
        return Unit.INSTANCE;
    }
}
