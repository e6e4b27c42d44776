package app.core;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;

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
        SequenceIterator<Object> iterator = new SequenceIterator<>();
        iterator.nextStep = CoroutineSupport.createCoroutineUnintercepted(iterator, iterator, function);
        return iterator;
    }
}
