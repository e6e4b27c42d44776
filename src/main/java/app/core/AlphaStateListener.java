/*
 * Watches the owner's animation and, only when whether its value equals exactly 1.0 changes,
 * stores that flag on the owner and invalidates the owner's drawable.
 */
package app.core;

public final class AlphaStateListener implements ValueAnimation.StateListener {
    public final DrawableState owner;

    public AlphaStateListener(DrawableState owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged() {
        boolean atEnd = owner.animation.currentValue() == 1.0f;
        if (atEnd != owner.atEnd) {
            owner.atEnd = atEnd;
            owner.drawable.invalidateSelf();
        }
    }
}
