/*
 * Steps through a list of cards once per invocation. The index state is incremented until it
 * equals the list's last index. On that invocation the total and the list size are reported
 * through onCount, and the done flag is set to true.
 */
package app.core;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ItemCountWatcher extends LambdaBase implements Function0 {
    public final Function2<Integer, Integer, Unit> onCount;
    public final MutableState<Integer> indexState;
    public final MutableState<Integer> totalState;
    public final MutableState<Boolean> doneState;
    public final List<Card> items;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // With three cards, invocations at index 0 and 1 move the index to 1 and 2. The invocation
        // at index 2 fires the callback and leaves the index at 2.
        if (this.indexState.getValue() == kotlin.collections.CollectionsKt.getLastIndex(this.items)) {

            // The first argument is totalState's current value, not the index. The second is the
            // number of cards.
            this.onCount.invoke(this.totalState.getValue(), Integer.valueOf(this.items.size()));
            this.doneState.setValue(Boolean.TRUE);
        } else {
            this.indexState.setValue(this.indexState.getValue() + 1);
        }
        return Unit.INSTANCE;
    }

    public ItemCountWatcher(List<Card> items, Function2<? super Integer, ? super Integer, Unit> onCount, MutableState<Integer> indexState, MutableState<Integer> totalState, MutableState<Boolean> doneState) {
        super(0);
        this.items = items;
        this.onCount = (Function2<Integer, Integer, Unit>) onCount;
        this.indexState = indexState;
        this.totalState = totalState;
        this.doneState = doneState;
    }
}
