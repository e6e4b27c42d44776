/*
 * Draws a square circular progress ring: a full grey track and a gradient arc whose sweep follows
 * progress over maxStep. onMeasure sets the size to the smaller of width and height and derives
 * the stroke, arc bounds and text sizes from it, so it must run before onDraw uses them. update
 * stores the progress, computes a capped percentage and a sweep angle, then posts a redraw;
 * setMaxStepNum must set a non-zero maximum before update is called. The title, percent and unit
 * paints are sized and coloured, but onDraw does not draw with them.
 */
package com.jaldeto.rewardmore.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import cn.lorrerel.cycqg.R;

import app.core.XorUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class CircleProgressBar extends View {
    public final RectF arcBounds = new RectF();

    public int progress;
    /**
     * update divides by this value, so it must be non-zero before update is called.
     */
    public int maxStep;
    public float percent;
    public float strokeWidth;
    /**
     * Degrees of the progress arc, computed with integer division in update.
     */
    public float sweepAngle;

    public Paint progressPaint;
    public Paint trackPaint;
    public Paint titlePaint;

    public Paint percentPaint;
    public Paint unitPaint;

    /**
     * The ROOT symbols give a '.' decimal separator, which Float.parseFloat in update can read
     * back whatever the device locale.
     */
    public final DecimalFormat decimalFormat = new DecimalFormat(XorUtil.xorStrings("", ""), DecimalFormatSymbols.getInstance(Locale.ROOT));

    public CircleProgressBar(Context context) {
        super(context);
        initPaints(null, 0);
    }

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints(attrs, 0);
    }

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(attrs, defStyleAttr);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        //track
        canvas.drawArc(arcBounds, 90, 360, false, trackPaint);

        //gradient
        SweepGradient sweepGradient = new SweepGradient(arcBounds.centerX(), arcBounds.centerY(),
                getResources().getColor(R.color.white),
                getResources().getColor(R.color.circle_progress_start_color));
        // A new SweepGradient is built each frame, from white to the start colour around the arc
        // centre; as the paint's shader it replaces the paint's solid colour.
        progressPaint.setShader(sweepGradient);

        //draw progress
        canvas.rotate(90, arcBounds.centerX(), arcBounds.centerY());
        // The canvas is rotated 90° around the centre, so an arc starting at 0° begins at the
        // bottom instead of the right.
        canvas.drawArc(arcBounds, 0, sweepAngle, false, progressPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desired = getSuggestedMinimumHeight();
        int h = getDefaultSize(desired, heightMeasureSpec);

        desired = getSuggestedMinimumWidth();
        int w = getDefaultSize(desired, widthMeasureSpec);

        // Taking the smaller side keeps the view square; for example, 300×400 becomes 300×300.
        int size = Math.min(w, h);

        setMeasuredDimension(size, size);

        // For size 300 the stroke is 27 and the arc bounds run from 27 to 273, so the ring's outer
        // edge sits 13.5 px inside the view.
        strokeWidth = size * 0.09f;
        float rectLeft = strokeWidth;
        float rectTop = rectLeft;
        float rectRight = size - rectLeft;
        float rectBottom = rectRight;
        arcBounds.set(rectLeft, rectTop, rectRight, rectBottom);

        // Text sizes scale with the view; at size 300 they are 36, 72 and 24 px.
        titlePaint.setTextSize(size * 0.12f);
        percentPaint.setTextSize(size * 0.24f);
        unitPaint.setTextSize(size * 0.08f);

        progressPaint.setStrokeWidth(strokeWidth);
        trackPaint.setStrokeWidth(strokeWidth);
    }

    /**
     * Sets the maximum step value
     *
     * @param maxStep
     */
    public void setMaxStepNum(int maxStep) {
        this.maxStep = maxStep;
        String.valueOf(maxStep);
    }

    /**
     * refresh current progress
     *
     * @param progress
     */
    public void update(int progress) {
        this.progress = progress;
        // With progress 37 and maxStep 120 this gives 30.833…, which is passed through the
        // formatter and parsed back into percent.
        double result = progress * 100.0f / maxStep;
        percent = Float.parseFloat(decimalFormat.format(result));
        // Progress beyond maxStep is shown as 100 percent.
        if (percent > 100) {
            percent = 100;
        }

        // The arithmetic is integer: progress 3 of 7 gives 1080 / 7 = 154 degrees, with the
        // fraction dropped before the result becomes a float.
        sweepAngle = this.progress * 360 / maxStep;
        // postInvalidate lets update be called from a thread other than the UI thread.
        this.postInvalidate();
    }

    /**
     * Set progress bar color
     */
    public void setColor(@ColorInt int color) {
        progressPaint.setColor(color);
        percentPaint.setColor(color);
    }

    /**
     * attrs and defStyle are not read; every paint gets a fixed colour.
     */
    public final void initPaints(AttributeSet attrs, int defStyle) {
        progressPaint = new Paint();
        progressPaint.setColor(Color.rgb(100, 113, 205));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setAntiAlias(true);

        trackPaint = new Paint();
        trackPaint.setColor(Color.rgb(243, 243, 243));
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setAntiAlias(true);

        titlePaint = new Paint();
        titlePaint.setAntiAlias(true);
        titlePaint.setColor(Color.WHITE);

        percentPaint = new Paint();
        percentPaint.setAntiAlias(true);
        percentPaint.setColor(Color.WHITE);

        unitPaint = new Paint();
        unitPaint.setAntiAlias(true);
        unitPaint.setColor(Color.WHITE);
    }

    public float getPercent() {
        return percent;
    }
}
