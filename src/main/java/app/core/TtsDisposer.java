/*
 * Compose disposal hook for a TextToSpeech engine. It stops any speech, then shuts the engine
 * down, and after that the engine cannot be reused.
 */
package app.core;

import android.speech.tts.TextToSpeech;

import androidx.compose.runtime.DisposableEffectResult;

public final class TtsDisposer implements DisposableEffectResult {
    public final TextToSpeech tts;

    public TtsDisposer(TextToSpeech tts) {
        this.tts = tts;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        this.tts.stop();
        this.tts.shutdown();
    }
}
