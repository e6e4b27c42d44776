package app.core;

import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function0;

public final class CopyTextAction extends LambdaBase implements Function0 {
    public final ClipboardManager clipboard;
    public final String text;

    public CopyTextAction(ClipboardManager clipboardManager, String str) {
        super(0);
        this.clipboard = clipboardManager;
        this.text = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ClipboardManager clipboardManager = this.clipboard;
        String str = this.text;
        clipboardManager.setText(new AnnotatedString(str, null, null, 6, null));
        return Unit.INSTANCE;
    }
}
