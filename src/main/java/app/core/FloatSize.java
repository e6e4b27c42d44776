/*
 * Mutable pair of float width and height, 1x1 by default. toString joins the two with x, so width
 * 2 and height 3.5 print as 2.0x3.5.
 */
package app.core;

public final class FloatSize {
    public float width;
    public float height;

    public FloatSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return this.width + "x" + this.height;
    }

    public FloatSize() {
        this(1.0F, 1.0F);
    }

}
