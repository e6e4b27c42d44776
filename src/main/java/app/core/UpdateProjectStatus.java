package app.core;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import cn.lorrerel.cycqg.data.LearningLedger;

import kotlin.jvm.functions.Function2;

/**
 * Records a quiz answer for the given id and correctness, then publishes the snapshot the ledger
 * returns to the UI state.
 */
public final class UpdateProjectStatus extends Lambda implements Function2 {
    public final LearningLedger ledger;
    public final MutableState<ExhibitSnapshot> state;

    public UpdateProjectStatus(LearningLedger ledger, MutableState<ExhibitSnapshot> state) {
        super(2);
        this.ledger = ledger;
        this.state = state;
    }

    public final Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        // A null second argument throws NullPointerException when unboxed, before anything is
        // recorded.
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        Intrinsics.checkNotNullParameter(str, "id");
        this.state.setValue(this.ledger.recordQuizAnswer(str, booleanValue));
        return Unit.INSTANCE;
    }
}
