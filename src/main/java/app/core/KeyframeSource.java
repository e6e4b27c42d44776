/*
 * Source of Lottie keyframes that reports whether it is static and can build an animatable value
 * from them.
 */
package app.core;

import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public interface KeyframeSource<K, A> {
    AnimatableValue<K, A> createValue();

    List<Keyframe<K>> getKeyframes();

    boolean isStatic();
}
