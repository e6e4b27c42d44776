package app.core;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SearchLambda extends LambdaBase implements Function0 {
    public final MutableState<String> scope;
    public final MutableState<List<String>> query;
    public final MutableState<String> results;
    public final Artifact input;

    public SearchLambda(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Artifact mutableState4) {
        super(0);
        this.input = mutableState4;
        this.scope = mutableState;
        this.query = mutableState2;
        this.results = mutableState3;
    }

    @Override
    public final Object invoke() {
        AtlasScreenKt.updateResults(this.scope, this.query, this.results, this.input);
        return Unit.INSTANCE;
    }
}
