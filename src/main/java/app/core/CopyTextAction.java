package app.core;

import kotlin.Unit;
import java.util.Collections;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function0;

public final class CopyTextAction extends LambdaBase<Unit> implements Function0<Unit> {
    public final ClipboardManager clipboard;
    public final String text;

    public CopyTextAction(ClipboardManager clipboardManager, String str) {
        super(0);
        this.clipboard = clipboardManager;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        ClipboardManager clipboardManager = this.clipboard;
        String str = this.text;
        clipboardManager.setText(new AnnotatedString(str, Collections.emptyList(), Collections.emptyList()));
        return Unit.INSTANCE;
    }
}
