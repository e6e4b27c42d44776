/*
 * Pool of float keyframes whose createValue wraps the pool as a FloatKeyframeAnimator; the
 * no-argument constructor seeds the pool with a static value of 0.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class FloatAnimatableProvider extends AbstractPool {
    public FloatAnimatableProvider() {
        super(Float.valueOf(0.0f));
    }

    public FloatAnimatableProvider(ArrayList list) {
        super(list);
    }

    @Override
    public final AnimatableValue<Float, Float> createValue() {
        return new FloatKeyframeAnimator((List) this.pool);
    }
}
