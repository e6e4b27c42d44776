package app.core;

import java.util.List;

public interface KeyframeSource<K, A> {
    AnimatableValue<K, A> createValue();

    List<Keyframe<K>> getKeyframes();

    boolean isStatic();
}
