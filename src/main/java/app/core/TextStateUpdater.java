/*
 * Callback that copies the source Artifact's current text into a Compose MutableState each time it
 * runs, so readers of the state see the latest text.
 */
package app.core;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class TextStateUpdater extends LambdaBase<Unit> implements Function0<Unit> {
	public final Artifact source;

	public final MutableState<String> state;

	@Override
	public final Unit invoke() {
		// source.text is read at call time rather than at construction, so each call picks up
		// later changes.
		this.state.setValue(source.text);
		return Unit.INSTANCE;
	}

	public TextStateUpdater(Artifact source,
			MutableState<String> state) {
		super(0);
		this.source = source;
		this.state = state;
	}
}
