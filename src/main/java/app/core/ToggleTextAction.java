package app.core;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ToggleTextAction extends LambdaBase implements Function0 {
    public final String text;
    public final MutableState<Boolean> flagState;
    public final MutableState<String> textState;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean flagSet = QuizPlayScreenKt.isFlagSet(this.flagState);
        if (!flagSet) {
            this.textState.setValue(this.text);
        }
        return Unit.INSTANCE;
    }

    public ToggleTextAction(String str, MutableState<Boolean> mutableState, MutableState<String> mutableState2) {
        super(0);
        this.text = str;
        this.flagState = mutableState;
        this.textState = mutableState2;
    }
}
