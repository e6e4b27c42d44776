/*
 * Zero-argument submit handler: reads the current text from its state holder, passes it to the
 * callback, then sets the flag state to true.
 */
package app.core;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SubmitAction extends LambdaBase implements Function0 {
    public final Function1<String, Unit> onSubmit;
    public final MutableState<String> textState;
    public final MutableState<Boolean> flagState;

    @Override
    public final Object invoke() {
        String value = this.textState.getValue();
        this.onSubmit.invoke(value);
        // The flag is set only after the callback returns, so it stays unchanged if onSubmit
        // throws.
        this.flagState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    public SubmitAction(Function1<? super String, Unit> onSubmit, MutableState<String> textState, MutableState<Boolean> flagState) {
        super(0);
        this.onSubmit = (Function1<String, Unit>) onSubmit;
        this.textState = textState;
        this.flagState = flagState;
    }
}
