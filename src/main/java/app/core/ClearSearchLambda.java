package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ClearSearchLambda extends LambdaBase<Unit> implements Function1<String, Unit> {
    public final MutableState<Boolean> loading;
    public final MutableState<String> text;

    @Override
    public final Unit invoke(String obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        String trimmed = TextHelper.take(40, it);
        text.setValue(trimmed);
        loading.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public ClearSearchLambda(MutableState<String> mutableState, MutableState<Boolean> mutableState2) {
        super(1);
        text = mutableState;
        loading = mutableState2;
    }
}
