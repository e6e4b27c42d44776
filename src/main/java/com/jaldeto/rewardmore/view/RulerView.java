/*
 * Draws a fixed-size horizontal scale: a rounded caption bubble at the top left with a small
 * downward pointer, then a gradient bar split into equal segments with centred labels and dashed
 * dividers, then a row of bold labels under the bar. Each constructor calls initPaints, which
 * creates the shared Paint, TextPaint and Path and sets rulerLength. onMeasure then derives the
 * bubble width from the title text and reports the view's size. onDraw reuses those objects,
 * resetting them between shapes. Every method first asks PatchProxy whether the call is handled
 * elsewhere, and if it is, the method skips its own work.
 */
package com.jaldeto.rewardmore.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.core.XorUtil;

public class RulerView extends View {

    /**
     * Passed to every PatchProxy.proxy call below, each of which also carries its own distinct
     * integer.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Fill colour shared by the caption bubble and its pointer.
     */
    public final int backgroundColor = Color.parseColor(XorUtil.xorStrings("", ""));
    /**
     * Field initializers run after the View constructor has stored the context, so getContext()
     * works here; these pixel sizes are computed once and kept final.
     */
    public final int gradientTop = dpToPx(getContext(), 24f);
    public final int gradientHeight = dpToPx(getContext(), 37f);
    public final int topTextSize = spToPx(getContext(), 14);
    public final int labelTextSize = spToPx(getContext(), 14);
    public final int scaleTextSize = spToPx(getContext(), 12);
    public final int horizontalPadding = dpToPx(getContext(), 9);
    public final String title = XorUtil.xorStrings("", "");
    /**
     * Entry 0 is empty and is drawn at the bar's left edge rather than centred.
     */
    public final String[] topLabels = {"", XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), XorUtil.xorStrings("", "")};
    public final String[] scaleLabels = {XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), XorUtil.xorStrings("", "")};

    /**
     * Caption bubble width, set in onMeasure; it stays 0 until a measure pass runs, and onDraw
     * relies on it.
     */
    public int width;
    /**
     * Bar length in pixels, set to 280dp by initPaints.
     */
    public int rulerLength;

    public TextPaint textPaint;
    public Paint paint;
    public Path pointerPath;

    public RulerView(Context context) {
        super(context);
        initPaints();
    }

    public RulerView(Context context, @Nullable AttributeSet set) {
        super(context, set);
        initPaints();
    }

    public RulerView(Context context, @Nullable AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        initPaints();
    }

    @SuppressLint("DrawAllocation")
    @Override
    public final void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 5886, new Class[]{Canvas.class}, void.class).isSupported) {
            return;
        }
        super.onDraw(canvas);

        int offset = (int) (rulerLength * 0);
        // The bar starts at the bubble's centre, so the pointer drawn below lands on the bar's
        // left end.
        int halfWidth = width / 2;

        paint.reset();
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(new RectF(0 + offset, 0, width + offset, dpToPx(getContext(), 18f)), 10, 10, paint);

        // A triangle 20px wide on the bubble's bottom edge (18dp) with its tip at 20dp; it is
        // filled with the same paint, so it matches the bubble colour.
        pointerPath.reset();
        pointerPath.moveTo(offset + halfWidth - 10, dpToPx(getContext(), 18f));
        pointerPath.lineTo(offset + halfWidth + 10, dpToPx(getContext(), 18f));
        pointerPath.lineTo(offset + halfWidth, dpToPx(getContext(), 20f));
        pointerPath.close();
        canvas.drawPath(pointerPath, paint);

        textPaint.setTextSize(scaleTextSize);
        textPaint.setColor(Color.BLACK);
        textPaint.setFakeBoldText(false);
        // The title baseline sits at 13dp (3dp + 10dp) inside the 18dp bubble, inset by
        // horizontalPadding, which is the same padding onMeasure adds on both sides.
        canvas.drawText(title, offset + horizontalPadding, dpToPx(getContext(), 3f) + dpToPx(getContext(), 10f), textPaint);

        // The reset drops the bubble colour so only the shader colours the bar; CLAMP keeps the
        // end colours past the gradient range.
        paint.reset();
        LinearGradient shader = new LinearGradient(offset + halfWidth, 0, offset + halfWidth + rulerLength, 0, new int[]{Color.parseColor(XorUtil.xorStrings("", "")), Color.parseColor(XorUtil.xorStrings("", ""))}, new float[]{0.0f, 1.0f}, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        canvas.drawRoundRect(new RectF(halfWidth + offset, gradientTop, halfWidth + offset + rulerLength, gradientTop + gradientHeight), gradientHeight, gradientHeight, paint);

        textPaint.setColor(Color.parseColor(XorUtil.xorStrings("", "")));
        textPaint.setTextSize(labelTextSize);
        textPaint.setFakeBoldText(false);
        Paint.FontMetricsInt lfontMetrics = paint.getFontMetricsInt();

        // Centres the labels vertically: the baseline starts (gradientHeight - labelTextSize)/2
        // below the bar top, adds the text size, and then subtracts the font bottom. With top 48,
        // height 74 and size 28, that is 48 + 23 + 28 minus the bottom.
        int y = gradientTop + (gradientHeight - labelTextSize) / 2 + labelTextSize - lfontMetrics.bottom;

        // Another reset removes the shader before setting up the dividers: white, 1dp wide, with
        // 2dp dashes and 2dp gaps.
        paint.reset();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(dpToPx(getContext(), 1f));
        paint.setPathEffect(new DashPathEffect(new float[]{dpToPx(getContext(), 2f), dpToPx(getContext(), 2f)}, 0));
        // Splits the bar into equal segments using integer division and centres each label in its
        // segment. With 560px and 4 labels, segments are 140px, so a 40px label at i = 1 starts at
        // halfWidth + 140 + 50.
        for (int i = 0; i < scaleLabels.length; i++) {
            String label = scaleLabels[i];
            canvas.drawText(label, halfWidth + offset + (rulerLength / scaleLabels.length) * i + (rulerLength / scaleLabels.length - textPaint.measureText(label)) / 2, y, textPaint);
            // A divider goes at the left edge of every segment except the first, so 4 labels give
            // lines at 140, 280 and 420.
            if (i > 0 && i < scaleLabels.length) {
                int x = halfWidth + offset + (rulerLength / scaleLabels.length) * i;
                canvas.drawLine(x, gradientTop, x, gradientTop + gradientHeight, paint);
            }
        }

        textPaint.setColor(Color.parseColor(XorUtil.xorStrings("", "")));
        textPaint.setTextSize(topTextSize);
        textPaint.setFakeBoldText(true);
        // Labels under the bar are centred on rulerLength*i/length; with 560px, label 2 centres at
        // 280.
        for (int i = 0; i < topLabels.length; i++) {
            String label = topLabels[i];
            float x = 0 == i ? 0 : ((rulerLength * i / topLabels.length) - textPaint.measureText(label) / 2);
            // The baseline is topTextSize + 3dp below the bar bottom.
            canvas.drawText(label, halfWidth + offset + x, gradientTop + gradientHeight + topTextSize + dpToPx(getContext(), 3f), textPaint);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (PatchProxy.proxy(new Object[]{widthMeasureSpec, heightMeasureSpec}, this, changeQuickRedirect, false, 5885, new Class[]{int.class, int.class}, void.class).isSupported) {
            return;
        }
        // setMeasuredDimension below overrides what super stores, so the view reports its content
        // size whatever the parent's specs are.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // This must match the size onDraw uses for the title, or the bubble would not fit it.
        textPaint.setTextSize(scaleTextSize);
        width = (int) (horizontalPadding * 2 + textPaint.measureText(title));
        // The bar spans halfWidth to halfWidth + rulerLength, so adding the full bubble width
        // leaves half of it free on the right.
        int w = width + rulerLength;
        // Covers the bar bottom plus the label row plus 6dp, 3dp of which falls above the label
        // baseline.
        int h = gradientTop + gradientHeight + topTextSize + dpToPx(getContext(), 6f);
        setMeasuredDimension(w, h);
    }

    /**
     * Runs from every constructor before any measure or draw, and those later methods dereference
     * these fields.
     */
    public final void initPaints() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5884, new Class[0], void.class).isSupported) {
            return;
        }
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setDither(true);
        rulerLength = dpToPx(getContext(), 280f);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        pointerPath = new Path();
    }

    // Converts dp to pixels, rounding half away from zero.
    public static int dpToPx(Context context, float dp) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, dp}, null, changeQuickRedirect, true, 5888, new Class[]{Context.class, float.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // For example, density 2.75 and 18dp give 49.5 + 0.5 = 50, while -1dp gives -2.75 - 0.5 =
        // -3.25, truncated to -3.
        return (int) ((dp >= 0 ? 1 : -1) * 0.5f + context.getResources().getDisplayMetrics().density * dp);
    }

    // Converts sp to pixels, rounding half away from zero.
    public static int spToPx(Context context, float sp) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, sp}, null, changeQuickRedirect, true, 5889, new Class[]{Context.class, float.class}, int.class);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        // Same rounding as dpToPx, but scaledDensity makes the user's font scale apply.
        return (int) ((sp >= 0 ? 1 : -1) * 0.5f + context.getResources().getDisplayMetrics().scaledDensity * sp);
    }
}
