/*
 * Value object pairing a display label with a float width. Equality and hash code are built from
 * both fields, so two instances with the same label and width are interchangeable as map keys.
 */
package app.core;

public final class BrushSize {

     public final String label;
     public final float width;


    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndBuild(new StringBuilder("BrushSize(label=").append(this.label).append(", width="),
                this.width, ')');
    }

    public BrushSize(String label, float width) {
         this.label  = label;
         this.width  = width;
    }


     public final String getLabel() {
        return this.label;
    }

     public final float getWidth() {
        return this.width;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrushSize)) {
            return false;
        }
        BrushSize brushSize = (BrushSize) other;
        if (!Checks.areEqual(this.label, brushSize.label)) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==,
        // and hashCode agrees with both cases.
        return Float.compare(this.width, brushSize.width) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes with multiplier 31, so equal objects always produce equal
        // hashes.
        return this.label.hashCode() * 31 + Float.hashCode(this.width);
   }
}
