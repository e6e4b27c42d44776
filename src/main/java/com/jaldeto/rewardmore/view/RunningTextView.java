/*
 * Text view that shows a numeric string, animating from a fixed start value to each new value over
 * one second. setContent parses the start and the new content as BigDecimal, animates between them
 * with BigDecimalEvaluator, and registers a RunningTextUpdater built with this view as the update
 * listener. Small values, or values that cannot be parsed, are shown once through the
 * DecimalFormat, or as raw text if that fails too. The pattern comes from the running_text_format
 * attribute or from setTextFormat, and either replaces the default only when non-empty.
 */
package com.jaldeto.rewardmore.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.jaldeto.rewardmore.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.core.BigDecimalEvaluator;
import app.core.RunningTextUpdater;
import app.core.XorUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public final class RunningTextView extends AppCompatTextView {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Used only on the no-animation paths in setContent.
     */
    public DecimalFormat formatter = new DecimalFormat(XorUtil.xorStrings("", ""));

    /**
     * End values below this, including zero and negatives, are shown without animation.
     */
    public final float animationThreshold = 0.01F;
    public final int animationDuration = 1000;
    public String content;

    public RunningTextView(Context context) {
        // Passes null attrs, so no attribute is read and the default formatter stays.
        this(context, null);
    }

    public final void setTextFormat(String format) {
        if (PatchProxy.proxy(new Object[]{format}, this, changeQuickRedirect, false, 5902, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty pattern keeps the current formatter.
        if (!TextUtils.isEmpty(format)) {
            this.formatter = new DecimalFormat(format);
        }
    }

    public final void setContent(String content) {
        if (PatchProxy.proxy(new Object[]{content}, this, changeQuickRedirect, false, 5903, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (TextUtils.isEmpty(content)) {
            return;
        }

        // The comparison is on text, so "1.0" after "1" still restarts.
        if (TextUtils.equals(this.content, content)) {
            return;
        }

        String start = XorUtil.xorStrings("", "");
        // A second PatchProxy check; when it handles the call, the parsing and display are
        // skipped, but content is still recorded below.
        if (!PatchProxy.proxy(new Object[]{start, content}, this, changeQuickRedirect, false, 5905, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            try {
                BigDecimal value = new BigDecimal(start);
                BigDecimal end = new BigDecimal(content);

                // For example, "0.005" is formatted at once, while "25" animates.
                if (Float.valueOf(end.floatValue()).floatValue() < this.animationThreshold) {
                    setText(this.formatter.format(Double.parseDouble(content)));
                } else {
                    ValueAnimator valueAnimator = ValueAnimator.ofObject(new BigDecimalEvaluator(), value, end);
                    valueAnimator.setDuration(this.animationDuration);
                    valueAnimator.addUpdateListener(new RunningTextUpdater(this));
                    valueAnimator.start();
                }
            } catch (Exception e) {
                try {
                    setText(this.formatter.format(Double.parseDouble(content)));
                } catch (Exception ex) {
                    setText(content);
                }
            }
        }

        // Recorded even after a fallback, so a repeated string is ignored.
        this.content = content;
    }

    public RunningTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Field initializers ran before this body, so a non-empty attribute pattern overrides the
        // default; recycle releases the TypedArray.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RunningTextView);
            String format = typedArray.getString(R.styleable.RunningTextView_running_text_format);
            if (!TextUtils.isEmpty(format)) {
                this.formatter = new DecimalFormat(format);
            }
            typedArray.recycle();
        }
    }
}
