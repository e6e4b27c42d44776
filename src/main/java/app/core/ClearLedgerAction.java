package app.core;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import cn.lorrerel.cycqg.data.LearningLedger;

import kotlin.jvm.functions.Function0;

public final class ClearLedgerAction extends LambdaBase<Unit> implements Function0<Unit> {
    public final LearningLedger ledger;
    public final MutableState<LedgerSnapshot> state;

    public ClearLedgerAction(LearningLedger learningLedger, MutableState<LedgerSnapshot> mutableState) {
        super(0);
        this.ledger = learningLedger;
        this.state = mutableState;
    }

    @Override
    public final Unit invoke() {
        LearningLedger learningLedger = this.ledger;
        learningLedger.prefs.edit().clear().apply();
        this.state.setValue(this.ledger.loadProgress());
        return Unit.INSTANCE;
    }
}
