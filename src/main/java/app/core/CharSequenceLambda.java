/*
 * Function of one argument that takes an IntRange and returns the part of the stored text that the
 * range covers.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

public final class CharSequenceLambda extends LambdaBase implements Function1 {

    public final CharSequence text;

    public CharSequenceLambda(CharSequence charSequence) {
        super(1);
        this.text = charSequence;
    }

    @Override
    public final Object invoke(Object obj) {
        IntRange range = (IntRange) obj;
        Intrinsics.checkNotNullParameter(range, "it");
        // Both ends of the range are inclusive, so the range 2..4 on "abcdef" gives "cde".
        return StringsKt.substring(this.text, range);
    }
}
