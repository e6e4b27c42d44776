/*
 * Wraps a keyframe list and picks a value strategy from it: the first keyframe's static flag
 * chooses CorrectStrategy or WrongStrategy. The source counts as static only when it has exactly
 * one keyframe and that keyframe is static.
 */
package app.core;

import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.ArrayList;
import java.util.List;

public final class AnswerListProvider implements KeyframeSource {
    public final Object items;

    @Override
    public final AnimatableValue createValue() {
        // Only the first keyframe is checked; an empty list throws IndexOutOfBoundsException here.
        if (((Keyframe) ((List) this.items).get(0)).isStatic()) {
            return new CorrectStrategy((List) this.items);
        }
        return new WrongStrategy((List) this.items);
    }

    @Override
    public final List getKeyframes() {
        return (List) this.items;
    }

    @Override
    public final boolean isStatic() {
        // The size check runs first, so an empty list returns false instead of failing on get(0).
        return ((List) this.items).size() == 1 && ((Keyframe) ((List) this.items).get(0)).isStatic();
    }

    public AnswerListProvider(ArrayList items) {
        this.items = items;
    }
}
