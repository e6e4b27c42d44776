package app.core;

import kotlin.Unit;
import android.speech.tts.TextToSpeech;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * Reads an artifact's title and description aloud through TextToSpeech when invoked, provided the
 * fixed flag and the current state value are both true.
 */
public final class SpeakAnnouncement extends LambdaBase implements Function0 {
    public final boolean enabled;
    public final MutableState<Boolean> enabledState;
    public final Artifact item;
    public final TextToSpeech tts;

    public SpeakAnnouncement(boolean enabled, TextToSpeech tts, Artifact item, MutableState<Boolean> enabledState) {
        super(0);
        this.enabled = enabled;
        this.tts = tts;
        this.item = item;
        this.enabledState = enabledState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The boolean is fixed when the callback is built, while the MutableState is read at each
        // invocation, so toggling the state takes effect without rebuilding the callback.
        if (this.enabled && this.enabledState.getValue().booleanValue()) {
            // QUEUE_FLUSH drops any pending speech, so only the latest artifact is spoken. An
            // ideographic full stop separates title and description, and utteranceId tags the
            // request.
            this.tts.speak(this.item.title + "\u3002" + this.item.description, TextToSpeech.QUEUE_FLUSH, null, this.item.utteranceId);
        }
        return Unit.INSTANCE;
    }
}
