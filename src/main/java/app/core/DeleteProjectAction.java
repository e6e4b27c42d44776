/*
 * Callback that deletes writing projects by id. It loads the ledger's progress, keeps each project
 * whose id differs, writes the remaining projects back to SharedPreferences as JSON under
 * writing_projects, and reloads progress into the shared Compose state. An id with no match
 * rewrites the list unchanged, and every project that shares the id is removed.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;

import cn.lorrerel.cycqg.data.LearningLedger;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class DeleteProjectAction extends Lambda implements Function1 {
    public final LearningLedger ledger;
    public final MutableState<LedgerSnapshot> state;

    public DeleteProjectAction(LearningLedger ledger, MutableState<LedgerSnapshot> state) {
        super(1);
        this.ledger = ledger;
        this.state = state;
    }

    public final Object invoke(Object obj) {
        String id = (String) obj;
        Intrinsics.checkNotNullParameter(id, "id");
        LearningLedger learningLedger = this.ledger;
        learningLedger.getClass();
        Iterable<WritingProject> projects = learningLedger.loadProgress().writingProjects;
        ArrayList remaining = new ArrayList();
        for (WritingProject project : projects) {
            if (!Intrinsics.areEqual(project.id, id)) {
                remaining.add(project);
            }
        }
        // The write comes before the reload below. apply updates the in-memory preferences at once
        // and writes to disk in the background.
        SharedPreferences.Editor editor = learningLedger.prefs.edit();
        editor.putString("writing_projects", LearningLedger.projectsToJson(remaining)).apply();
        // The state is replaced with a freshly loaded snapshot, not edited in place, so observers
        // of the state see a new value.
        this.state.setValue(this.ledger.loadProgress());
        return Unit.INSTANCE;
    }
}
