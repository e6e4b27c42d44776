/*
 * A no-argument callback that replaces the clipboard contents with the captured text whenever it
 * is invoked.
 */
package app.core;

import kotlin.Unit;
import java.util.Collections;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function0;

public final class CopyTextAction extends LambdaBase<Unit> implements Function0<Unit> {
    public final ClipboardManager clipboard;
    public final String text;

    public CopyTextAction(ClipboardManager clipboard, String text) {
        super(0);
        this.clipboard = clipboard;
        this.text = text;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // The text is wrapped as an AnnotatedString with empty span and paragraph style lists, so
        // only plain characters are copied.
        this.clipboard.setText(new AnnotatedString(this.text, Collections.emptyList(), Collections.emptyList()));
        return Unit.INSTANCE;
    }
}
