/*
 * Draws TextView text with an outline. When the stroke width is positive, onDraw runs the parent
 * drawing up to three times on the shared TextPaint: an optional shadowed fill-and-stroke pass, a
 * stroke pass in strokeColor, then a fill pass with a cached linear gradient or the text's own
 * color. Before the passes it records the paint's color, style, shader, stroke width and shadow
 * layer, reading the shadow values from Paint by reflection, and restores them in a finally block.
 * Setters store values and call invalidate, and a gradient is rebuilt lazily at the next draw.
 * init runs from every constructor and sets paint, which onDraw needs.
 */
package com.jaldeto.rewardmore.view;

import app.core.XorUtil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.jaldeto.rewardmore.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;


import java.lang.reflect.Field;
import java.util.Arrays;

public class StrokeTextView extends AppCompatTextView {

    /**
     * Passed to every PatchProxy.proxy call; when the result reports isSupported, the method
     * returns that result, or simply returns, and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    // 默认描边的宽度
    public int strokeWidth = 3;
    // 默认描边的颜色
    public int strokeColor = Color.BLACK;

    /**
     * 0 gives a horizontal gradient across the width; any other value gives a vertical one down
     * the height.
     */
    public int gradientOrientation;
    public int[] gradientColors;
    public LinearGradient gradient;
    /**
     * Set by the gradient setters; onDraw rebuilds gradient only while this is true and then
     * clears it.
     */
    public boolean gradientDirty;
    /**
     * 描边和填充共用的画笔
     */
    public TextPaint paint;
    /**
     * Text color captured at the start of onDraw, so the fill pass can reuse it after the stroke
     * pass has switched the color.
     */
    public int fillColor;
    /**
     * On API 29 and up this holds a packed color from Color.pack; below that it holds the plain
     * ARGB int widened to long.
     */
    public long shadowColor;
    /**
     * Shadow for the extra first pass, captured from the paint in init; a radius of 0 skips that
     * pass.
     */
    public float shadowRadius, shadowDx, shadowDy;

    public StrokeTextView(Context context) {
        super(context);
        init(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private LinearGradient getGradient() {
        // Uses the size at call time, so with width 200 and orientation 0 the colors run from x=0
        // to x=200. Null positions space the colors evenly, and CLAMP repeats the end colors
        // beyond them.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5933, new Class[0], LinearGradient.class);
        if (proxy.isSupported) {
            return (LinearGradient) proxy.result;
        }
        if (gradientOrientation == 0) {
            return new LinearGradient(0, 0, getWidth(), 0, gradientColors, null, Shader.TileMode.CLAMP);
        } else {
            return new LinearGradient(0, 0, 0, getHeight(), gradientColors, null, Shader.TileMode.CLAMP);
        }
    }

    // 通过反射读取画笔当前的阴影颜色
    @SuppressLint("BlockedPrivateApi")
    private long getShadowLayerColor() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5936, new Class[0], Long.TYPE);
        if (proxy.isSupported) {
            return ((Long) proxy.result).longValue();
        }
        // Reads a private field of the view's own paint; on any listed failure the stack trace is
        // printed and 0 is returned.
        try {
            Field shadowColorField = Paint.class.getDeclaredField(XorUtil.xorStrings("", ""));
            shadowColorField.setAccessible(true);
            Object value = shadowColorField.get(getPaint());
            // The field may hold an Integer or a Long, so both are accepted and an Integer is
            // widened to long.
            return value instanceof Integer ? (long) ((Integer) value).intValue() : ((Long) value).longValue();
        } catch (NoSuchFieldException | ClassCastException | IllegalAccessException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    @SuppressLint("SoonBlockedPrivateApi")
    private float getShadowLayerDx() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5938, new Class[0], Float.TYPE);
        if (proxy.isSupported) {
            return ((Float) proxy.result).floatValue();
        }
        // A failed lookup or read returns 0, which reads as no horizontal offset.
        try {
            Field shadowDxField = Paint.class.getDeclaredField(XorUtil.xorStrings("", ""));
            shadowDxField.setAccessible(true);
            return ((Float) shadowDxField.get(getPaint())).floatValue();
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
            return 0.0f;
        }
    }

    @SuppressLint("SoonBlockedPrivateApi")
    private float getShadowLayerDy() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5939, new Class[0], Float.TYPE);
        if (proxy.isSupported) {
            return ((Float) proxy.result).floatValue();
        }
        // Same as getShadowLayerDx, but for the vertical offset.
        try {
            Field shadowDyField = Paint.class.getDeclaredField(XorUtil.xorStrings("", ""));
            shadowDyField.setAccessible(true);
            return ((Float) shadowDyField.get(getPaint())).floatValue();
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
            return 0.0f;
        }
    }

    @SuppressLint("SoonBlockedPrivateApi")
    private float getShadowLayerRadius() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5937, new Class[0], Float.TYPE);
        if (proxy.isSupported) {
            return ((Float) proxy.result).floatValue();
        }
        // A 0 result makes onDraw skip its shadow pass and makes applyShadowLayer clear the
        // shadow.
        try {
            Field shadowRadiusField = Paint.class.getDeclaredField(XorUtil.xorStrings("", ""));
            shadowRadiusField.setAccessible(true);
            return ((Float) shadowRadiusField.get(getPaint())).floatValue();
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
            return 0.0f;
        }
    }

    /**
     * 设置文本和画笔的颜色（通过反射写入TextView的颜色字段，避免触发重绘）
     *
     */
    @SuppressLint("SoonBlockedPrivateApi")
    private void setColor(int color) {
        if (PatchProxy.proxy(new Object[]{new Integer(color)}, this, changeQuickRedirect, false, 5935, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        try {
            Field textColorField = TextView.class.getDeclaredField(XorUtil.xorStrings("", ""));
            textColorField.setAccessible(true);
            // setAccessible(false) afterward puts the access check back on the field.
            textColorField.set(this, Integer.valueOf(color));
            textColorField.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs whether or not the field write above succeeded.
        paint.setColor(color);
    }

    /**
     * 绘制文本
     *
     */
    @Override
    public final void onDraw(Canvas canvas) {
        if (PatchProxy.proxy(new Object[]{canvas}, this, changeQuickRedirect, false, 5931, new Class[]{Canvas.class}, Void.TYPE).isSupported) {
            return;
        }
        // A width of 0 or less draws as a plain TextView.
        if (strokeWidth > 0) {
            // Everything captured here is put back in the finally block, even if a pass throws.
            int realColor = getCurrentTextColor();
            Paint.Style realStyle = paint.getStyle();
            Shader realShader = paint.getShader();
            float realStrokeWidth = paint.getStrokeWidth();
            float layerShadowRadius = getShadowLayerRadius();
            float layerShadowDx = getShadowLayerDx();
            float layerShadowDy = getShadowLayerDy();
            long layerShadowColor = getShadowLayerColor();

            try {
                if (this.shadowRadius != 0.0F) {
                    // Paint strokes are centred on the glyph outline, so doubling puts strokeWidth
                    // outside the glyph: width 3 becomes 6, with 3 px outside.
                    this.paint.setStrokeWidth((float) (strokeWidth * 2));
                    this.applyShadowLayer(this.shadowColor, this.shadowRadius, this.shadowDx, this.shadowDy);
                    this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    super.onDraw(canvas);
                }
                fillColor = realColor;
                // Shadow and shader are removed, so the outline is a flat strokeColor.
                paint.setStrokeWidth((float) (strokeWidth * 2));
                paint.clearShadowLayer();
                paint.setStyle(Paint.Style.STROKE);
                setColor(strokeColor);
                paint.setShader(null);
                super.onDraw(canvas);

                // The fill is drawn last, so it covers the inner half of the stroke.
                paint.setStyle(Paint.Style.FILL);
                if (gradientDirty) {
                    if (gradientColors != null) {
                        this.gradient = this.getGradient();
                    } else {
                        this.gradient = null;
                    }
                    gradientDirty = false;
                }
                if (gradient != null) {
                    paint.setShader(gradient);
                    // Opaque white, so the paint's alpha does not fade the shader's colors.
                    paint.setColor(Color.WHITE);
                } else {
                    setColor(fillColor);
                }
                // Zero width and no shadow keep the fill inside the glyph edges.
                paint.setStrokeWidth(0f);
                paint.clearShadowLayer();
                super.onDraw(canvas);
            } finally {
                // Restoring in this order leaves the view's own color and paint settings as they
                // were before onDraw.
                setColor(realColor);
                paint.setStyle(realStyle);
                paint.setStrokeWidth(realStrokeWidth);
                paint.setShader(realShader);
                applyShadowLayer(layerShadowColor, layerShadowRadius, layerShadowDx, layerShadowDy);
            }
        } else {
            super.onDraw(canvas);
        }
    }

    public void setGradientColor(int[] colors) {
        if (PatchProxy.proxy(new Object[]{colors}, this, changeQuickRedirect, false, 5928, new Class[]{int[].class}, Void.TYPE).isSupported) {
            return;
        }
        // Arrays.equals compares contents and treats two nulls as equal, so equal colors cause no
        // redraw. The caller's array is stored without copying, so later edits to it do not set
        // gradientDirty.
        if (!Arrays.equals(colors, gradientColors)) {
            gradientColors = colors;
            gradientDirty = true;
            invalidate();
        }
    }

    public void setGradientOrientation(int orientation) {
        if (PatchProxy.proxy(new Object[]{orientation}, this, changeQuickRedirect, false, 5927, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Only a real change marks the gradient dirty and redraws.
        if (gradientOrientation != orientation) {
            gradientOrientation = orientation;
            gradientDirty = true;
            invalidate();
        }
    }

    public void setShadowColor(int color) {
        if (PatchProxy.proxy(new Object[]{color}, this, changeQuickRedirect, false, 5930, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (shadowColor != color) {
            // Picks the color form that applyShadowLayer expects for this API level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                shadowColor = Color.pack(color);
            } else {
                shadowColor = color;
            }
            invalidate();
        }
    }

    public void setStrokeColor(int color) {
        if (PatchProxy.proxy(new Object[]{color}, this, changeQuickRedirect, false, 5929, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Skips invalidate when the color is unchanged.
        if (strokeColor != color) {
            strokeColor = color;
            invalidate();
        }
    }

    /**
     * 设置描边宽度
     */
    public void setStrokeWidth(int newWidth) {
        if (PatchProxy.proxy(new Object[]{newWidth}, this, changeQuickRedirect, false, 5932, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Always redraws, even for the same width, and unlike init it does not add the width to
        // the padding.
        strokeWidth = newWidth;
        invalidate();
    }

    public final void applyShadowLayer(long shadowColor, float shadowRadius, float shadowDx, float shadowDy) {
        if (PatchProxy.proxy(new Object[]{new Float(shadowRadius), new Float(shadowDx), new Float(shadowDy), new Long(shadowColor)}, this, changeQuickRedirect, false, 5934, new Class[]{Float.TYPE, Float.TYPE, Float.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Radius 0 means no shadow, whatever the other arguments are.
        if (shadowRadius == 0.0F) {
            this.paint.clearShadowLayer();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            this.paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        } else {
            // Below API 29 the long holds a plain ARGB int, so the cast keeps its 32 bits.
            this.paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, (int) shadowColor);
        }

    }

    public final void init(Context context, AttributeSet attrs) {
        if (PatchProxy.proxy(new Object[]{context, attrs}, this, changeQuickRedirect, false, 5926, new Class[]{Context.class, AttributeSet.class}, Void.TYPE).isSupported) {
            return;
        }
        // Takes the current paint shadow as the default for the shadow pass.
        paint = getPaint();
        shadowColor = getShadowLayerColor();
        shadowRadius = getShadowLayerRadius();
        shadowDx = getShadowLayerDx();
        shadowDy = getShadowLayerDy();
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
            String strokeColorStr = typedArray.getString(R.styleable.StrokeTextView_stroke_text_color);
            // A missing or empty attribute gives white, not the field default black;
            // Color.parseColor throws IllegalArgumentException on an unknown color string.
            strokeColor = TextUtils.isEmpty(strokeColorStr) ? Color.WHITE : Color.parseColor(strokeColorStr);
            // The field default of 3 is used when the attribute is absent.
            strokeWidth = typedArray.getDimensionPixelOffset(R.styleable.StrokeTextView_stroke_text_width, strokeWidth);
            gradientOrientation = typedArray.getInt(R.styleable.StrokeTextView_stroke_gradient_orientation, 0);
            // Padding grows by the stroke width on every side so the outline is not clipped, for
            // example 10 px padding plus a 3 px stroke gives 13.
            this.setPadding(getPaddingLeft() + strokeWidth, getPaddingTop() + strokeWidth, getPaddingRight() + strokeWidth, getPaddingBottom() + strokeWidth);
            // The fields already hold these values, so the color and orientation setters return
            // without redrawing; only setStrokeWidth invalidates.
            setStrokeColor(strokeColor);
            setStrokeWidth(strokeWidth);
            setGradientOrientation(gradientOrientation);
            typedArray.recycle();
        }
    }
}
