package app.core;

import android.speech.tts.TextToSpeech;

import androidx.compose.runtime.DisposableEffectResult;

public final class TtsDisposer implements DisposableEffectResult {
    public final TextToSpeech tts;

    public TtsDisposer(TextToSpeech textToSpeech) {
        this.tts = textToSpeech;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        TextToSpeech textToSpeech = this.tts;
        textToSpeech.stop();
        textToSpeech.shutdown();
    }
}
