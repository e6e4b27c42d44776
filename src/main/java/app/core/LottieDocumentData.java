/*
 * Holds immutable text styling values that the constructor sets once and that are never changed
 * afterwards. The hash code mixes only some of these fields, so two instances that differ only in
 * line height, background colour, corner radius or underline get the same hash.
 */
package app.core;

import androidx.annotation.ColorInt;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class LottieDocumentData {
    public final String fontFamily;
    
    public final String fallbackFamily;
    
    public final float fontSize;
    
    public final int fontWeight;
    
    public final int fontStyleFlags;
    
    public final float letterSpacing;
    
    public final float lineHeight;
    
    @ColorInt
    public final int textColor;
    
    @ColorInt
    public final int backgroundColor;
    
    public final float cornerRadius;
    
    public final boolean underlined;
    
    /**
     * The bgColor argument is stored in backgroundColor, and every other argument goes to the
     * field with the same name.
     */
    public LottieDocumentData(String fontFamily,String fallbackFamily,float fontSize,int fontWeight,
    int fontStyleFlags,float letterSpacing,float lineHeight,@ColorInt int textColor,@ColorInt int bgColor,
    float cornerRadius,boolean underlined){
        this.fontFamily = fontFamily;
        this.fallbackFamily = fallbackFamily;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyleFlags = fontStyleFlags;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.textColor = textColor;
        this.backgroundColor = bgColor;
        this.cornerRadius = cornerRadius;
        this.underlined = underlined;
    }
    
    @Override
    public final int hashCode() {

        // A null fontFamily throws a NullPointerException here, so callers must always supply one.
        int ret = fontFamily.hashCode() * 31;
        // The fontSize is added as a floating value and the sum is then cast to int, dropping the
        // fraction: a combined value of 100 plus fontSize 12.5 gives 112.
        ret = (int) (HashCombiner.combine(fallbackFamily, ret, 31) + fontSize) * 31;
        ret = (PathShapes.ordinalOf(fontWeight) + ret) * 31 + fontStyleFlags;
        // The raw int bits are sign-extended to long, so the fold below yields the bits unchanged
        // for a non-negative bit pattern and the inverted bits for a negative one. A letterSpacing
        // of 0.0f contributes 0.
        long spacingBits = Float.floatToRawIntBits(letterSpacing);
        return (ret * 31 + (int) (spacingBits ^ spacingBits >>> 32)) * 31 + textColor;
    }
}
