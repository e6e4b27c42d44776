/*
 * No-argument function that writes the captured string into a Compose MutableState each time it is
 * invoked, so composables that read that state recompose with the new value.
 */
package app.core;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class StateSetter extends LambdaBase implements Function0 {
    public final String value;
    public final MutableState<String> state;

    public StateSetter(MutableState<String> state, String value) {
        super(0);
        this.value = value;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
