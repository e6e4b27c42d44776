/*
 * Share action for a text summary. It builds a plain-text ACTION_SEND intent carrying the current
 * subject and the captured text, then launches it through a system chooser, so the user picks the
 * target app each time.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class ShareSummaryAction extends Lambda<Unit> implements Function0<Unit> {

    public final Context context;

    public final MutableState<String> subjectState;

    public final String text;

    public ShareSummaryAction(Context context, String text, MutableState<String> subjectState) {
        super(0);
        this.context = context;
        this.text = text;
        this.subjectState = subjectState;
    }

@Override
public final Unit invoke() {
    Intent shareIntent = new Intent(Intent.ACTION_SEND);
    shareIntent.setType("text/plain");
    List<Item> tools = WritingDeskScreenKt.tools;
    // The subject is read from state at invoke time, so the latest edit is used.
    String subject = subjectState.getValue();
    // A blank subject falls back to a fixed default title.
    if (StringUtils.isBlank(subject)) {
        subject = "成语研究摘要";
    }
    shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
    shareIntent.putExtra(Intent.EXTRA_TEXT, text);
    // The chooser title is fixed text. The chooser is started from the captured context.
    Intent chooser = Intent.createChooser(shareIntent, "分享研究摘要");
    context.startActivity(chooser);
    return Unit.INSTANCE;
}
}
