/*
 * Iterable in which each iterator() call starts a fresh run of the suspending block through the
 * Kotlin sequence builder and yields its values lazily. The block is null-checked at that point,
 * not at construction.
 */
package app.core;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;

public final class BlockSequence implements ElementIterable<Object> {

    public final Function2 block;

    public BlockSequence(Function2 block) {
        super();
        this.block = block;
    }

    @Override
    public Iterator<Object> iterator() {
        Function2 function = this.block;
        NullChecks.checkNotNullParameter(function, "block");
        return SequencesKt.iterator(function);
    }
}
