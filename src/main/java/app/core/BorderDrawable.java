/*
 * Drawable that strokes a rounded rectangle with a sweep gradient and turns the gradient about its
 * centre. The constructor closes the colour list into a loop and starts nothing. It sets up an
 * endless linear 0 to 360 animation of 3 s per turn, whose updates store the angle and invalidate.
 * onBoundsChange insets the rectangle and rebuilds the gradient, and draw rotates the gradient's
 * local matrix by the stored angle.
 */
package app.core;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/** A rounded border stroked with a sweep of colours that turns while started. */
public final class BorderDrawable extends Drawable implements Animatable {
    private final float strokeWidth;
    private final float cornerRadius;
    private final int[] colors;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final Matrix matrix = new Matrix();
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
    private SweepGradient gradient;
    private float angle;

    public BorderDrawable(float strokeWidth, float cornerRadius, int[] colors) {
        this.strokeWidth = strokeWidth;
        this.cornerRadius = cornerRadius;
        // Repeats the first colour at the end so there is no seam where 360 degrees meets 0; {red,
        // blue} becomes {red, blue, red}. An empty array throws ArrayIndexOutOfBoundsException
        // here.
        int[] loop = new int[colors.length + 1];
        System.arraycopy(colors, 0, loop, 0, colors.length);
        loop[colors.length] = colors[0];
        this.colors = loop;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        animator.setDuration(3000L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            angle = (Float) animation.getAnimatedValue();
            invalidateSelf();
        });
    }

    @Override
    protected void onBoundsChange(Rect rect) {
        float half = strokeWidth / 2f;
        // Insets by half the stroke because the stroke is centred on the path; a width of 4 on
        // bounds 0..100 gives 2..98.
        bounds.set(rect.left + half, rect.top + half, rect.right - half, rect.bottom - half);
        gradient = new SweepGradient(bounds.centerX(), bounds.centerY(), colors, null);
        paint.setShader(gradient);
    }

    @Override
    public void draw(Canvas canvas) {
        // Nothing is drawn until bounds are set, because the gradient is only built in
        // onBoundsChange.
        if (gradient == null) {
            return;
        }
        matrix.setRotate(angle, bounds.centerX(), bounds.centerY());
        gradient.setLocalMatrix(matrix);
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
    }

    @Override
    public void start() {
        // Without this check a second start would restart the turn from 0 degrees.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        // cancel leaves angle at its last value, so the border stays at that rotation.
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent because only the stroke is painted and the inside is left clear.
        return PixelFormat.TRANSLUCENT;
    }
}
