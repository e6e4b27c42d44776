/*
 * Compose callback that copies the stored text into the text state unless the flag state is set.
 * invoke checks the flag through QuizPlayScreenKt.isFlagSet and returns Unit in both cases. Once
 * the flag is set, each call changes nothing, so the last text written stays.
 */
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

    public ToggleTextAction(String text, MutableState<Boolean> flagState, MutableState<String> textState) {
        super(0);
        this.text = text;
        this.flagState = flagState;
        this.textState = textState;
    }
}
