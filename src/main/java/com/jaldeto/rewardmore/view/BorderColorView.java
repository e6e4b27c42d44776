/*
 * Shows a five-colour BorderDrawable as the view's background and keeps it started only while the
 * view can be seen. Attach, layout and visibility events all go through updateBorderAnimation.
 * That method starts the drawable when the view is visible, attached and has a non-zero size, and
 * stops it otherwise. Detaching stops it directly. Stroke width and corner radius are both 4 dp,
 * converted through the screen density.
 */
package com.jaldeto.rewardmore.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.BorderDrawable;
import app.core.XorUtil;

public class BorderColorView extends View {

    public final BorderDrawable borderDrawable;

    public BorderColorView(Context context) {
        this(context, null);
    }

    public BorderColorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BorderColorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // At density 2.0, both the stroke and the radius come to 8 px.
        float stroke = 4 * density;
        float radius = 4 * density;
        borderDrawable = new BorderDrawable(stroke, radius, new int[]{
                Color.parseColor(XorUtil.xorStrings("", "")),
                Color.parseColor(XorUtil.xorStrings("", "")),
                Color.parseColor(XorUtil.xorStrings("", "")),
                Color.parseColor(XorUtil.xorStrings("", "")),
                Color.parseColor(XorUtil.xorStrings("", "")),
        });
        // As the background, the drawable gets its bounds from the view and is drawn with it.
        setBackground(borderDrawable);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateBorderAnimation();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping here keeps the drawable from running while no window shows the view.
        borderDrawable.stop();
    }


    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Layout is where getWidth and getHeight first become non-zero, so the drawable can start
        // here even if attach ran earlier at zero size.
        updateBorderAnimation();
    }

    @Override
    public final void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateBorderAnimation();
    }

    public final void updateBorderAnimation() {
        int width = getWidth();
        int height = getHeight();
        // Any one of these four conditions stops the drawable; for example, a GONE view or a 0×120
        // layout stops it.
        if (getVisibility() != View.VISIBLE || !isAttachedToWindow() || width <= 0 || height <= 0) {
            if (borderDrawable != null) {
                borderDrawable.stop();
            }
        } else {
            if (borderDrawable != null) {
                borderDrawable.start();
            }
        }
    }
}
