package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class CharSequenceLambda extends LambdaBase implements Function1 {

    public final CharSequence text;

    public CharSequenceLambda(CharSequence charSequence) {
        super(1);
        this.text = charSequence;
    }

    @Override
    public final Object invoke(Object obj) {
        IntRange2 range = (IntRange2) obj;
        Intrinsics.checkNotNullParameter(range, "it");
        return CharSearch.slice(this.text, range);
    }
}
