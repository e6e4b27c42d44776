// Stand-in for the AriesHoo UIWidget radius views (com.aries.ui.view.radius), which no registry serves:
// a small replacement that gives a view a rounded, stroked background from its layout attributes.
package com.aries.ui.view.radius;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import cn.lorrerel.cycqg.R;

/** Reads the rv_* attributes of a radius view and keeps its rounded background. */
final class RadiusDelegate {
    private final View view;
    private final GradientDrawable normal = new GradientDrawable();
    private final GradientDrawable pressed = new GradientDrawable();
    private final boolean halfHeight;
    private float radius;

    RadiusDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RadiusView);
        int background = a.getColor(R.styleable.RadiusView_rv_backgroundColor, Color.TRANSPARENT);
        int pressedColor = a.getColor(R.styleable.RadiusView_rv_backgroundPressedColor, background);
        int strokeColor = a.getColor(R.styleable.RadiusView_rv_strokeColor, Color.TRANSPARENT);
        int strokeWidth = a.getDimensionPixelSize(R.styleable.RadiusView_rv_strokeWidth, 0);
        radius = a.getDimension(R.styleable.RadiusView_rv_radius, 0f);
        halfHeight = a.getBoolean(R.styleable.RadiusView_rv_radiusHalfHeightEnable, false);
        a.recycle();
        normal.setColor(background);
        pressed.setColor(pressedColor);
        normal.setStroke(strokeWidth, strokeColor);
        pressed.setStroke(strokeWidth, strokeColor);
        applyRadius();
        // Only the pressed and default states are built here, while UIWidget also reads disabled,
        // selected and checked colors and per-corner radii, which this stub never reads.
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, pressed);
        states.addState(new int[0], normal);
        view.setBackground(states);
    }

    void onSizeChanged() {
        if (halfHeight) {
            applyRadius();
        }
    }

    private void applyRadius() {
        float r = halfHeight ? view.getHeight() / 2f : radius;
        normal.setCornerRadius(r);
        pressed.setCornerRadius(r);
    }
}
