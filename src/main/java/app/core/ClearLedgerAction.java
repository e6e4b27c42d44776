/*
 * Wipes every saved ledger preference and then puts freshly loaded progress into the shared
 * Compose state, so anything observing that state sees the cleared ledger.
 */
package app.core;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import cn.lorrerel.cycqg.data.LearningLedger;

import kotlin.jvm.functions.Function0;

public final class ClearLedgerAction extends LambdaBase<Unit> implements Function0<Unit> {
    public final LearningLedger ledger;
    public final MutableState<LedgerSnapshot> state;

    public ClearLedgerAction(LearningLedger ledger, MutableState<LedgerSnapshot> state) {
        super(0);
        this.ledger = ledger;
        this.state = state;
    }

    @Override
    public final Unit invoke() {
        // apply changes the in-memory preferences at once and writes to disk in the background, so
        // the reload does not wait for the disk write.
        this.ledger.prefs.edit().clear().apply();
        this.state.setValue(this.ledger.loadProgress());
        return Unit.INSTANCE;
    }
}
