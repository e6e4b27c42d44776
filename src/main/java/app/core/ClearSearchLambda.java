/*
 * One-argument callback for text input: it stores TextHelper.take(40, it) into the title state and
 * sets the saved flag to false, so every edit marks the title as unsaved.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ClearSearchLambda extends LambdaBase<Unit> implements Function1<String, Unit> {
    public final MutableState<Boolean> saved;
    public final MutableState<String> title;

    @Override
    public final Unit invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        String trimmed = TextHelper.take(40, it);
        title.setValue(trimmed);
        saved.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public ClearSearchLambda(MutableState<String> title, MutableState<Boolean> saved) {
        super(1);
        this.title = title;
        this.saved = saved;
    }
}
