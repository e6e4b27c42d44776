/*
 * Lottie fill that paints the union of its sibling path contents with an animated color and
 * opacity. setContents collects the PathContent items that follow it. draw and getBounds rebuild
 * one shared Path from those items under the given matrix. The paint takes its color from the
 * color animation and its alpha from the opacity scaled by the parent alpha. The color, opacity
 * and optional color-filter animations are registered with the owning layer, and any value change
 * invalidates the drawable so it redraws.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class FillContent implements DrawingContent, AnswerStrategy.StateListener, KeyPathElement {
    public final IntegerKeyframeAnimation colorAnimation;

    @Nullable
    public ConstantKeyframe colorFilterAnimation;
    public final boolean hidden;
    public final DrawableState layer;
    public final LottieDrawable lottieDrawable;
    public final String name;
    public final OpacityKeyframeAnimation opacityAnimation;
    /**
     * Reused by every getBounds and draw call, and reset each time before the path contents are
     * added, so it reflects only the latest call.
     */
    public final Path path = new Path();
    public final XferPaint paint = new XferPaint(1);
    /**
     * Filled by setContents with the PathContent items that come after this fill; their paths are
     * combined on each draw.
     */
    public final ArrayList pathContents = new ArrayList();

    public FillContent(LottieDrawable lottieDrawable, DrawableState drawableState, ShapeFill shapeFill) {
        this.layer = drawableState;
        this.name = shapeFill.name;
        this.hidden = !shapeFill.visible;
        this.lottieDrawable = lottieDrawable;
        ColorValue colorValue = shapeFill.color;
        // Both color and opacity are needed to animate the fill; if either is missing, neither
        // animation is created and both fields stay null.
        if (colorValue == null || shapeFill.opacity == null) {
            this.colorAnimation = null;
            this.opacityAnimation = null;
        } else {
            // The fill type is applied only in this branch; otherwise the shared path keeps its
            // default fill type.
            this.path.setFillType(shapeFill.fillType);
            AnswerStrategy<Integer, Integer> colorKeyframes = colorValue.createAnimation();
            this.colorAnimation = (IntegerKeyframeAnimation) colorKeyframes;
            // Registering this as a listener makes every color keyframe change call
            // onValueChanged, and the layer holds the animation with its other animations.
            colorKeyframes.addUpdateListener(this);
            drawableState.addAnimation(colorKeyframes);
            AnswerStrategy<Integer, Integer> opacityKeyframes = shapeFill.opacity.createAnimation();
            this.opacityAnimation = (OpacityKeyframeAnimation) opacityKeyframes;
            opacityKeyframes.addUpdateListener(this);
            drawableState.addAnimation(opacityKeyframes);
        }
    }

    @Override // app.core.KeyPathElement
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        MathUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override // app.core.KeyPathElement
    public final void addValueCallback(@Nullable KeyframeValueCallback callback, Object property) {
        // Properties are matched by identity against the LottieProperty keys. Color and opacity
        // swap the callback on the existing animations, and any key other than COLOR_FILTER is
        // ignored.
        if (property == LottieProperty.COLOR) {
            this.colorAnimation.setValueCallback(callback);
            return;
        }
        if (property == LottieProperty.OPACITY) {
            this.opacityAnimation.setValueCallback(callback);
            return;
        }
        if (property != LottieProperty.COLOR_FILTER) {
            return;
        }
        // Any earlier filter animation is removed from the layer first, so at most one stays
        // registered for this fill.
        ConstantKeyframe baseKeyframeAnimation = this.colorFilterAnimation;
        DrawableState baseLayer = this.layer;
        if (baseKeyframeAnimation != null) {
            baseLayer.removeAnimation(baseKeyframeAnimation);
        }
        // A null callback clears the filter field; draw then leaves whatever color filter the
        // paint already holds.
        if (callback == null) {
            this.colorFilterAnimation = null;
            return;
        }
        // The callback-backed keyframe is wired like the others: this becomes its listener for
        // invalidation, and it is then added to the layer.
        ConstantKeyframe valueCallbackKeyframeAnimation = new ConstantKeyframe(callback, null);
        this.colorFilterAnimation = valueCallbackKeyframeAnimation;
        valueCallbackKeyframeAnimation.addUpdateListener(this);
        baseLayer.addAnimation(this.colorFilterAnimation);
    }

    @Override // app.core.DrawingContent
    public final void getBounds(RectF outBounds, Matrix matrix, boolean applyParents) {
        Path path = this.path;
        path.reset();
        for (int i = 0; i < this.pathContents.size(); i++) {
            path.addPath(((PathContent) this.pathContents.get(i)).getPath(), matrix);
        }
        // Bounds come from the combined path after the matrix has transformed it.
        path.computeBounds(outBounds, false);
        // Each edge is pushed out by one unit; for example, left 10 and right 20 become 9 and 21.
        outBounds.set(outBounds.left - 1.0f, outBounds.top - 1.0f, outBounds.right + 1.0f, outBounds.bottom + 1.0f);
    }

    @Override // app.core.DrawingContent
    public final void draw(Canvas canvas, Matrix matrix, int parentAlpha) {
        // A hidden fill draws nothing and skips the release call at the end.
        if (this.hidden) {
            return;
        }
        IntegerKeyframeAnimation baseKeyframeAnimation = this.colorAnimation;
        // The color is interpolated from the current keyframe at the current progress rather than
        // read through getValue.
        int color = baseKeyframeAnimation.interpolateValue(baseKeyframeAnimation.getCurrentKeyframe(), baseKeyframeAnimation.getProgress());
        Paint paint = this.paint;
        paint.setColor(color);
        // opacity is a percentage, scaled by the parent alpha
        int alpha = (int) (parentAlpha / 255.0f * ((Integer) this.opacityAnimation.getValue()).intValue() / 100.0f * 255.0f);
        PointF zeroPoint = MathUtils.ZERO_POINT;
        // Clamping keeps alpha in 0..255. For example, parent 255 with opacity 50 gives 127.5,
        // which truncates to 127, and opacity above 100 clamps at 255.
        paint.setAlpha(Math.max(0, Math.min(255, alpha)));
        ConstantKeyframe baseKeyframeAnimation2 = this.colorFilterAnimation;
        if (baseKeyframeAnimation2 != null) {
            paint.setColorFilter((ColorFilter) baseKeyframeAnimation2.getValue());
        }
        Path path = this.path;
        // The path is rebuilt from every path content under the current matrix on each draw, so no
        // result is cached between frames.
        path.reset();
        for (int i = 0; i < this.pathContents.size(); i++) {
            path.addPath(((PathContent) this.pathContents.get(i)).getPath(), matrix);
        }
        canvas.drawPath(path, paint);
        // Runs once per non-hidden draw, after the path is drawn.
        ActiveCounter.release();
    }

    @Override // app.core.Content
    public final void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        for (int i = 0; i < contentsAfter.size(); i++) {
            Content content = contentsAfter.get(i);
            if (content instanceof PathContent) {
                this.pathContents.add((PathContent) content);
            }
        }
    }

    @Override // app.core.Content
    public final String getName() {
        return this.name;
    }

    @Override // app.core.AnswerStrategy.StateListener
    public final void onValueChanged() {
        this.lottieDrawable.invalidateSelf();
    }
}
