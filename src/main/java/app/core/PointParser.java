/*
 * Parses points, colors, point lists and scalars from a KeyCache reader. parsePoint accepts three
 * layouts, chosen by the kind that PathShapes.ordinalOf maps from the peeked token: an array
 * opened here, an object with "x" and "y" entries, or numbers read from an array the caller has
 * already opened. In every layout extra values are skipped and both coordinates are multiplied by
 * scale. parsePointList walks nested arrays through parsePoint. parseFloat reads a number or the
 * first element of an array. parseColor turns three fractions into an opaque color int.
 */
package app.core;

import android.graphics.Color;
import android.graphics.PointF;

import androidx.annotation.ColorInt;

import java.io.IOException;
import java.util.ArrayList;

public final class PointParser {
    public static final KeyCache.ParamSpec POINT_KEYS = KeyCache.ParamSpec.of("x", "y");

    public static PointF parsePoint(KeyCache keyCache, float scale) throws IOException {
        PointF pointF;
        // Only kinds 0, 2 and 6 are handled; any other kind throws IllegalArgumentException.
        int token = PathShapes.ordinalOf(keyCache.peek());
        if (token != 0) {
            if (token == 2) {
                keyCache.beginObject();
                float x = 0.0f;
                float y = 0.0f;
                while (keyCache.hasNext()) {
                    // Index 0 is "x" and 1 is "y" per POINT_KEYS; other names are skipped with
                    // their values, and a missing coordinate stays 0 before scaling.
                    int index = keyCache.selectName(POINT_KEYS);
                    if (index != 0) {
                        if (index != 1) {
                            keyCache.skipName();
                            keyCache.skipValue();
                        } else {
                            y = parseFloat(keyCache);
                        }
                    } else {
                        x = parseFloat(keyCache);
                    }
                }
                keyCache.endObject();
                pointF = new PointF(x * scale, y * scale);
            } else if (token != 6) {
                throw new IllegalArgumentException("Unknown point starts with ".concat(HashUtil.nameOf(keyCache.peek())));
            } else {
                // The enclosing array was opened by the caller, so this branch consumes its
                // remaining values but leaves the closing to the caller, as parsePointList does.
                float x = (float) keyCache.nextDouble();
                float y = (float) keyCache.nextDouble();
                while (keyCache.hasNext()) {
                    keyCache.skipValue();
                }
                pointF = new PointF(x * scale, y * scale);
            }
        } else {
            keyCache.beginArray();
            // Values after the first two are skipped, so [1, 2, 3] with scale 2 gives (2, 4).
            float x = (float) keyCache.nextDouble();
            float y = (float) keyCache.nextDouble();
            while (keyCache.peek() != 2) {
                keyCache.skipValue();
            }
            keyCache.endArray();
            pointF = new PointF(x * scale, y * scale);
        }
        return pointF;
    }

    @ColorInt
    public static int parseColor(KeyCache keyCache) throws IOException {
        keyCache.beginArray();
        // Each channel is a 0–1 fraction scaled to 0–255 and truncated, so 0.5 gives 127; further
        // values are skipped and the alpha is fixed at 255.
        int red = (int) (keyCache.nextDouble() * 255.0d);
        int green = (int) (keyCache.nextDouble() * 255.0d);
        int blue = (int) (keyCache.nextDouble() * 255.0d);
        while (keyCache.hasNext()) {
            keyCache.skipValue();
        }
        keyCache.endArray();
        return Color.argb(255, red, green, blue);
    }

    public static ArrayList parsePointList(KeyCache keyCache, float scale) throws IOException {
        ArrayList arrayList = new ArrayList();
        keyCache.beginArray();
        // Each element that peeks 1 is entered here, and parsePoint then reads its numbers
        // directly before the element is closed.
        while (keyCache.peek() == 1) {
            keyCache.beginArray();
            arrayList.add(parsePoint(keyCache, scale));
            keyCache.endArray();
        }
        keyCache.endArray();
        return arrayList;
    }

    public static float parseFloat(KeyCache keyCache) throws IOException {
        int token = keyCache.peek();
        int kind = PathShapes.ordinalOf(token);
        // The array form returns only the first element, so [3, 9] gives 3; no scale is applied
        // here.
        if (kind == 0) {
            keyCache.beginArray();
            float value = (float) keyCache.nextDouble();
            while (keyCache.hasNext()) {
                keyCache.skipValue();
            }
            keyCache.endArray();
            return value;
        } else if (kind == 6) {
            return (float) keyCache.nextDouble();
        } else {
            throw new IllegalArgumentException("Unknown value for token of type ".concat(HashUtil.nameOf(token)));
        }
    }
}
