/*
 * Draws a streak badge: a label, a suffix and a count, each as layered outlined text, plus two
 * small four-pointed sparkles, all scaled to fit the view. onMeasure and onDraw both call
 * updateTextBounds and measureContentWidth, so they work from the same design size: 28dp plus the
 * content width across, and 7dp plus the tallest text height down, with scale capped at 2.16.
 * setCount clamps the number, updates the content description and asks for a new layout and
 * redraw. resetState, also run on detach, removes the pre-draw listener, cancels the animator,
 * then hides the view and clears its transforms.
 */
package com.drabelix.question.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.res.ResourcesCompat;

import cn.lorrerel.cycqg.R;

import app.core.StreakPreDrawListener;
import app.core.XorUtil;

public class AnswerStreakView extends View {

    public static final int DEFAULT_STATE = 0;

    /**
     * Assigned from outside this class; resetState unregisters it from the view tree observer and
     * sets it back to null.
     */
    public StreakPreDrawListener preDrawListener;
    public final DecelerateInterpolator interpolator = new DecelerateInterpolator(1.5F);
    /**
     * One paint is shared by measuring and drawing, and each helper sets text size, style and
     * shader itself, so a helper must not rely on what an earlier call left behind.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    public final Rect labelBounds = new Rect();
    public final Rect countBounds = new Rect();
    public final Rect suffixBounds = new Rect();

    /**
     * Pixels per dp, so a product such as 12 * density is a distance of 12dp.
     */
    public final float density;
    public ValueAnimator animator;
    public int count = 3;

    public AnswerStreakView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTypeface(ResourcesCompat.getFont(context, R.font.answer_streak));
        paint.setTextSkewX(-0.1f);
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES);
        setAccessibilityLiveRegion(ACCESSIBILITY_LIVE_REGION_POLITE);
    }

    @Override
    public final void onDetachedFromWindow() {
        resetState();
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Bounds are refreshed on every draw because count may have changed since the last
        // measure.
        updateTextBounds();

        float bodyWidth = measureContentWidth();
        float bodyHeight = Math.max(labelBounds.height(), countBounds.height());
        float designWidth = 28 * density + bodyWidth;
        // The smaller of the width and height fit ratios wins, capped at 2.16. Example: density 2
        // and bodyWidth 100 give designWidth 156; a 300px wide view gives 1.92, which is used if
        // the height ratio is larger.
        float scale = Math.min(2.16f, Math.min(getWidth() / designWidth, getHeight() / (7 * density + bodyHeight)));
        canvas.save();
        // Only horizontal centering; with no vertical offset, any extra height stays below the
        // drawing.
        canvas.translate((getWidth() - designWidth * scale) / 2f, 0f);
        canvas.scale(scale, scale);

        float startX = density * 12;
        // The shared midline sits at half the tallest text height plus 2.25dp; subtracting each
        // text's exactCenterY centers that text on it.
        float baselineY = Math.max(labelBounds.height(), countBounds.height()) / 2f + 2.25f * density;
        float labelY = baselineY - labelBounds.exactCenterY();
        float countY = baselineY - countBounds.exactCenterY();

        String label = XorUtil.decode("", "");
        float labelSize = density * 19;
        drawOutlinedText(canvas, label, startX, labelY, labelSize);
        paint.setTextSize(labelSize);
        float suffixX = 6 * density + paint.measureText(XorUtil.decode("", "")) + startX;
        float countSize = density * 29;
        paint.setTextSize(countSize);
        String countText = String.valueOf(count);
        // Adds the width of the whole prefixed count string minus the width of the digits alone to
        // suffixX, so the digits land where they would if that string were drawn as one piece from
        // suffixX.
        float countX = paint.measureText(XorUtil.decode("", "") + count) + suffixX - paint.measureText(countText);
        // Align the suffix bottom with the label's bottom edge
        float suffixY = labelY + labelBounds.bottom - suffixBounds.bottom;
        drawOutlinedText(canvas, XorUtil.decode("", ""), suffixX, suffixY, countSize);
        drawOutlinedText(canvas, countText, countX, countY, countSize);

        float sparkleRadius = 3f * density;
        drawDiamond(canvas, 5f * density, baselineY - sparkleRadius, sparkleRadius);
        // The second sparkle sits near the top right, past the content width, and is smaller at
        // 2.5dp.
        drawDiamond(canvas, 20f * density + bodyWidth, 4.75f * density, density * 2.5f);
        canvas.restore();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        updateTextBounds();
        float bodyWidth = measureContentWidth();
        float bodyHeight = Math.max(labelBounds.height(), countBounds.height());
        float designWidth = 28 * density + bodyWidth;
        // Requests the width needed at the maximum 2.16 scale; if the parent allows less, the
        // smaller scale from the resolved width also sets the height.
        int measuredWidth = resolveSize((int) Math.ceil(designWidth * 2.16f), widthMeasureSpec);
        float scale = Math.min(2.16f, measuredWidth / designWidth);
        int measuredHeight = resolveSize((int) Math.ceil((7.0f * density + bodyHeight) * scale),
                heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public void setCount(int count) {
        // Negative counts become 0.
        this.count = Math.max(0, count);
        setContentDescription(XorUtil.decode("", "") + this.count);
        // A layout pass is needed because the width grows with the number of digits.
        requestLayout();
        invalidate();
    }

    public final void updateTextBounds() {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(19 * density);
        // Only up to the first 4 characters of the label and the first character of the suffix are
        // measured.
        textBounds(XorUtil.decode("", ""), 4, labelBounds);
        paint.setTextSize(29 * density);
        String countText = XorUtil.decode("", "") + count;
        paint.getTextBounds(countText, 0, countText.length(), countBounds);
        textBounds(XorUtil.decode("", ""), 1, suffixBounds);
    }

    // Bounds of the text's first characters, as many as it has up to the given count
    public final void textBounds(String text, int count, Rect bounds) {
        paint.getTextBounds(text, 0, Math.min(count, text.length()), bounds);
    }

    // Width of the label and the count text at their drawing sizes, plus the gap between them
    public final float measureContentWidth() {
        float labelWidth;
        float countWidth;
        paint.setTextSize(19 * density);
        labelWidth = paint.measureText(XorUtil.decode("", ""));
        paint.setTextSize(29 * density);
        countWidth = paint.measureText(XorUtil.decode("", "") + count);
        return countWidth + (6 * density + labelWidth);
    }

    /**
     * Draws the text in four passes, each covering the last: a dark stroke shifted 0.6dp right and
     * 2.2dp down as a shadow, a 3.4dp light stroke, a 2dp orange stroke, then a fill with a
     * vertical gradient from size above the baseline down to it.
     */
    public final void drawOutlinedText(Canvas canvas, String text, float x, float y, float size) {
        paint.setTextSize(size);
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(4.5f * density);
        paint.setColor(Color.rgb(0x8B, 0x2D, 0x19));
        canvas.drawText(text, x + 0.6f * density, y + 2.2f * density, paint);
        paint.setStrokeWidth(3.4f * density);
        paint.setColor(Color.rgb(0xFF, 0xF9, 0xDA));
        canvas.drawText(text, x, y, paint);
        paint.setStrokeWidth(2f * density);
        paint.setColor(Color.rgb(0xEB, 0x59, 0x1D));
        canvas.drawText(text, x, y, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setShader(new LinearGradient(0f, y - size, 0f, y,
                new int[]{Color.WHITE, Color.rgb(0xFF, 0xEB, 0x68), Color.rgb(0xFF, 0xB2, 0x29)},
                new float[]{0f, 0.48f, 1f}, Shader.TileMode.CLAMP));
        canvas.drawText(text, x, y, paint);
        // The shader is cleared so the solid color set in drawDiamond, or in the next outline
        // pass, takes effect.
        paint.setShader(null);
    }

    public final void drawDiamond(Canvas canvas, float cx, float cy, float radius) {
        path.reset();
        path.moveTo(cx, cy - radius);
        // Tips lie at the full radius on the axes and the inner corners at 0.3 radius on the
        // diagonals, which gives a four-pointed star.
        path.lineTo(cx + radius * 0.3f, cy - radius * 0.3f);
        path.lineTo(cx + radius, cy);
        path.lineTo(cx + radius * 0.3f, cy + radius * 0.3f);
        path.lineTo(cx, cy + radius);
        path.lineTo(cx - radius * 0.3f, cy + radius * 0.3f);
        path.lineTo(cx - radius, cy);
        path.lineTo(cx - radius * 0.3f, cy - radius * 0.3f);
        path.close();
        paint.setColor(Color.rgb(0xFF, 0xF2, 0xAD));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawPath(path, paint);
    }

    public final void resetState() {
        if (preDrawListener != null) {
            ViewTreeObserver observer = getViewTreeObserver();
            if (observer.isAlive()) {
                observer.removeOnPreDrawListener(preDrawListener);
            }
            preDrawListener = null;
        }
        ValueAnimator toCancel = animator;
        animator = null;
        if (toCancel != null) {
            // Listeners are removed before cancel, so cancelling fires none of their callbacks.
            toCancel.removeAllUpdateListeners();
            toCancel.removeAllListeners();
            toCancel.cancel();
        }
        setVisibility(GONE);
        setTranslationX(0f);
        setTranslationY(0f);
        setScaleX(1f);
        setScaleY(1f);
        setAlpha(1f);
    }
}
