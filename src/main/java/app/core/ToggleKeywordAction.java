/*
 * Callback that toggles one artifact's id in the saved exhibit selection. It reads the current id
 * list from the state, edits a list built from it, and saves that list through the ledger with the
 * current title and note; the returned snapshot replaces the state value.
 */
package app.core;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

import cn.lorrerel.cycqg.data.LearningLedger;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class ToggleKeywordAction extends LambdaBase implements Function0 {
    public final LearningLedger ledger;
    public final MutableState<LedgerSnapshot> state;
    public final Artifact artifact;

    public ToggleKeywordAction(MutableState state, LearningLedger ledger, Artifact artifact) {
        super(0);

        this.ledger = ledger;
        this.state = state;
        this.artifact = artifact;
    }

    // Removes the entry from the selection if present, otherwise adds it while fewer than 8 are selected.
    @Override
    public final Object invoke() {
        ArrayList mutableList = CollectionUtils.toArrayList(MuseumAppKt.readProgress(this.state).exhibitIds);
        if (mutableList.contains(artifact.id)) {
            mutableList.remove(artifact.id);
        } else if (mutableList.size() < 8) {
            mutableList.add(artifact.id);
        }
        // The title and note are read from the state's current value, so they pass through
        // unchanged.
        this.state.setValue(this.ledger.saveExhibit(this.state.getValue().exhibitTitle, this.state.getValue().exhibitNote, mutableList));
        return Unit.INSTANCE;
    }
}
