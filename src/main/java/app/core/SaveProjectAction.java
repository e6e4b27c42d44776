/*
 * Normalises one project's title and body, then rebuilds the stored project list with that entry
 * at the head. It writes the list back as JSON and reloads the ledger into the observed state. The
 * list is capped at 30, so once the cap is reached the oldest entries fall off the end.
 */
package app.core;

import kotlin.Unit;
import androidx.compose.runtime.MutableState;

import cn.lorrerel.cycqg.data.LearningLedger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Saves an edited project into the ledger's stored list and publishes the refreshed snapshot. */
public final class SaveProjectAction extends ArityFunction implements Function1 {
    public final LearningLedger ledger;
    public final MutableState<LedgerSnapshot> state;

    public SaveProjectAction(LearningLedger ledger, MutableState<LedgerSnapshot> state) {
        super(1);
        this.ledger = ledger;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o) {
        WritingProject project = (WritingProject) o;
        Checks.checkParameter(project, "project");
        // The title is trimmed before the blank test, so a title made only of whitespace counts as
        // blank, and the result is limited to 40 characters.
        String trimmedTitle = TextTrimmer.trim(project.title).toString();
        // A blank title is replaced by a default one
        String title = TextTruncation.truncate(40,
                BlankCheck.isBlank(trimmedTitle) ? "\u672a\u547d\u540d\u6587\u7a3f" : trimmedTitle);
        String body = TextTruncation.truncate(6000, project.body);
        // Each save stamps a fresh time in place of whatever time the project carried before.
        long now = System.currentTimeMillis();
        WritingProject saved = new WritingProject(project.id, title, body, now);
        Collection savedEntries = SingleLists.of(saved);
        // Drop the older copy of the same project before adding the new one
        ArrayList<WritingProject> others = new ArrayList<>();
        for (WritingProject existing : ledger.loadProgress().writingProjects) {
            // Matching is by id alone, so every earlier copy with this id is dropped.
            if (!Checks.areEqual(existing.id, saved.id)) {
                others.add(existing);
            }
        }
        // The new entry goes first: with 30 other projects already stored, the combined 31 are cut
        // to 30, dropping the last one.
        List merged = ListOps.take(ListOps.concat(savedEntries, others), 30);
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background.
        ledger.prefs.edit().putString("writing_projects", LearningLedger.projectsToJson(merged)).apply();
        state.setValue(ledger.loadProgress());
        return Unit.INSTANCE;
    }
}
