/*
 * Kotlin two-argument function that searches a CharSequence, from a start index, for the next char
 * from a fixed set, and returns its position paired with a match length of 1.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;


import kotlin.jvm.functions.Function2;

public final class CharSearchFunction extends LambdaBase implements Function2 {
    public final char[] chars;
    public final boolean ignoreCase;

    // Returns the index of the next matching char and a length of 1, or null when none is left.
    @Override
    public final Object invoke(Object receiver, Object index) {
        CharSequence text = (CharSequence) receiver;
        int startIndex = ((Number) index).intValue();
        Intrinsics.checkNotNullParameter(text, "$this$$receiver");
        char[] searchChars = chars;
        // Example: text "a,b;c" with chars {',', ';'} and start 2 gives 3, so the result is
        // Pair(3, 1). With start 4 it gives -1, so the result is null. When ignoreCase is set,
        // letters match regardless of case.
        int found = kotlin.text.StringsKt.indexOfAny(text, searchChars, startIndex, ignoreCase);
        kotlin.Pair range;
        if (found < 0) {
            range = null;
        } else {
            Integer start = found;
            Integer length = 1;
            range = new kotlin.Pair<>(start, length);
        }
        return range;
    }

    public CharSearchFunction(char[] chars, boolean ignoreCase) {
        // The arity of 2 tells LambdaBase how many arguments invoke takes.
        super(2);
        this.chars = chars;
        this.ignoreCase = ignoreCase;
    }
}
