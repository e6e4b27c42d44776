/*
 * Animation value source that ignores keyframes and progress. It always produces its value by
 * calling the value callback supplied at construction, passing the stored value as both the start
 * value and the end value.
 */
package app.core;

import androidx.annotation.Nullable;

import java.util.Collections;

public final class ConstantKeyframe<K, A> extends AnswerStrategy<K, A> {
    public final A value;

    public ConstantKeyframe(KeyframeValueCallback<A> valueCallback, @Nullable A value) {
        // An empty keyframe list is passed because the value never comes from keyframes.
        super(Collections.emptyList());
        setValueCallback(valueCallback);
        this.value = value;
    }

    @Override // app.core.AnswerStrategy
    public final float getEndProgress() {
        return 1.0f;
    }

    @Override // app.core.AnswerStrategy
    public final void setProgress(float f) {
        this.progress = f;
    }

    @Override // app.core.AnswerStrategy
    public final void onValueChanged() {
        KeyframeValueCallback<A> callback = this.valueCallback;
        // Change notifications go out only when a callback is set.
        if (callback != null) {
            super.onValueChanged();
        }
    }

    @Override // app.core.AnswerStrategy
    public final A getValue() {
        KeyframeValueCallback<A> callback = this.valueCallback;
        A a = this.value;
        // The callback is used without a null check, so getValue needs a non-null callback from
        // the constructor.
        return callback.update(a, a);
    }

    @Override // app.core.AnswerStrategy
    public final A getValue(AnswerItem<K> item, float f) {
        // The item and progress are ignored, so the result matches the no-argument getValue.
        return getValue();
    }
}
