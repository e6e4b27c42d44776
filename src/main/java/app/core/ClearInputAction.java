/*
 * Handles a new text value for an input field. It passes the text, with 240, through
 * StringChunker.truncate, stores the result in the shared input state and clears the shared IME
 * flag.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class ClearInputAction extends Lambda implements Function1 {

    public final MutableState<Boolean> $hasImeState;
    public final MutableState<String> $inputState;

    public ClearInputAction(MutableState<String> inputState, MutableState<Boolean> hasImeState) {
        super(1);
        this.$inputState = inputState;
        this.$hasImeState = hasImeState;
    }

    @Override
    public final Object invoke(Object arg) {
        String text = (String) arg;
        // A null argument throws here, before any state is written.
        Intrinsics.checkNotNullParameter(text, "it");
        String truncated = StringChunker.truncate(240, text);
        this.$inputState.setValue(truncated);
        // The IME flag is reset on every call, whatever text arrived.
        this.$hasImeState.setValue(false);
        return Unit.INSTANCE;
    }
}
