/*
 * Callback for the reading toggle: it stores the new flag in the ledger's preferences and then
 * reloads the ledger's progress into the shared state, so observers of that state see the change.
 */
package app.core;

import androidx.compose.runtime.MutableState;

import cn.lorrerel.cycqg.data.LearningLedger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetReadingEnabledAction extends LambdaBase<Unit> implements Function1<Boolean, Unit> {
    public final LearningLedger ledger;
    public final MutableState<LedgerSnapshot> state;

    public SetReadingEnabledAction(LearningLedger ledger, MutableState<LedgerSnapshot> state) {
        super(1);
        this.ledger = ledger;
        this.state = state;
    }

    @Override
    public final Unit invoke(Boolean enabled) {
        boolean flag = enabled.booleanValue();
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // reading the preferences right after sees the new value.
        ledger.prefs.edit().putBoolean("reading_enabled", flag).apply();
        state.setValue(ledger.loadProgress());
        return Unit.INSTANCE;
    }
}
