package app.core;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class WriteAction extends LambdaBase<Unit> implements Function0<Unit> {
    public final Function1<WritingProject, Unit> onWrite;

    public final MutableState<String> fileName;

    public final MutableState<String> content;

    public final MutableState<String> metadata;

    public final MutableState<Boolean> done;


@Override
    public final Unit invoke() {
        if (StringUtils.isEmpty((String) this.fileName.getValue())) {
            this.fileName.setValue("writing_" + System.currentTimeMillis());
        }
        onWrite.invoke(new WritingProject(this.fileName.getValue(), this.content.getValue(), WritingDeskScreenKt.readText(this.metadata), System.currentTimeMillis()));
        this.done.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    public WriteAction(Function1<? super WritingProject, Unit> onWrite, MutableState<String> fileName, MutableState<String> content, MutableState<String> metadata, MutableState<Boolean> done) {
        super(0);
        this.onWrite = (Function1<WritingProject, Unit>) onWrite;
        this.fileName = fileName;
        this.content = content;
        this.metadata = metadata;
        this.done = done;
    }
}
