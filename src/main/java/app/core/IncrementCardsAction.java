/*
 * Callback that adds one to the stored research card count, then publishes the reloaded ledger
 * progress into shared state.
 */
package app.core;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import cn.lorrerel.cycqg.data.LearningLedger;

import kotlin.jvm.functions.Function0;

public final class IncrementCardsAction extends LambdaBase implements Function0 {
    public final MutableState<LedgerSnapshot> $state;
    public final LearningLedger $ledger;

    public IncrementCardsAction(LearningLedger ledger, MutableState<LedgerSnapshot> state) {
        super(0);
        this.$ledger = ledger;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        incrementCards();
        return Unit.INSTANCE;
    }

    public final void incrementCards() {
        android.content.SharedPreferences.Editor editor = this.$ledger.prefs.edit();
        // Stores the loaded count + 1 under research_cards. apply updates the in-memory
        // preferences at once and writes to disk later, so a later read of the same preferences
        // already sees the new value.
        editor.putInt("research_cards", this.$ledger.loadProgress().cardCount + 1).apply();
        this.$state.setValue(this.$ledger.loadProgress());
    }
}
