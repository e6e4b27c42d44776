package app.core;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WriteAction extends LambdaBase<Unit> implements Function0<Unit> {
    public final Function1<WritingProject, Unit> onWrite;

    public final MutableState<String> projectId;

    public final MutableState<String> title;

    public final MutableState<String> body;

    public final MutableState<Boolean> saved;


/**
 * Saves the current editor contents as a WritingProject through the onWrite callback and then
 * flags the editor as saved.
 */
@Override
    public final Unit invoke() {
        // An id is generated only on the first save and written back into the state, so later
        // saves reuse it and update the same project.
        if (StringUtils.isEmpty(this.projectId.getValue())) {
            this.projectId.setValue("writing_" + System.currentTimeMillis());
        }
        // The timestamp is read again here, so it can differ from the one used to build a new id.
        onWrite.invoke(new WritingProject(this.projectId.getValue(), this.title.getValue(), WritingDeskScreenKt.readText(this.body), System.currentTimeMillis()));
        // Set only after onWrite returns, so if the callback throws, saved keeps its previous
        // value.
        this.saved.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    public WriteAction(Function1<? super WritingProject, Unit> onWrite, MutableState<String> projectId, MutableState<String> title, MutableState<String> body, MutableState<Boolean> saved) {
        super(0);
        this.onWrite = (Function1<WritingProject, Unit>) onWrite;
        this.projectId = projectId;
        this.title = title;
        this.body = body;
        this.saved = saved;
    }
}
