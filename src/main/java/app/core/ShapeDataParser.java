/*
 * Parses one JSON object of text document properties into a LottieDocumentData. Keys are read
 * through a reader whose selectName maps each key to its position in NAMES, and each position sets
 * one local. The shared INSTANCE keeps no state between calls, so one parser serves every call.
 */
package app.core;

import java.io.IOException;

public final class ShapeDataParser implements LottieComposition {
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();
    /**
     * The key order fixes the switch cases: t is 0, f is 1, s is 2, and so on up to of at 10. An
     * index outside 0 to 10 takes the default branch.
     */
    public static final KeyCache.ParamSpec NAMES;

    @Override // app.core.LottieComposition
    public final Object parse(KeyCache keyCache, float f) throws IOException {
        keyCache.beginObject();
        // Defaults for keys that are absent: justification 3, both strings null, numbers and
        // colors 0, and the of flag true.
        int justification = 3;
        String str2 = null;
        String str = null;
        float f2 = 0.0f;
        float f3 = 0.0f;
        float f5 = 0.0f;
        float f6 = 0.0f;
        int i = 0;
        int i2 = 0;
        int strokeColor = 0;
        boolean z = true;
        while (keyCache.hasNext()) {
            switch (keyCache.selectName(NAMES)) {
                case 0:
                    str2 = keyCache.nextString();
                    break;
                case 1:
                    str = keyCache.nextString();
                    break;
                case 2:
                    f2 = (float) keyCache.nextDouble();
                    break;
                case 3:
                    int nextInt = keyCache.nextInt();
                    // Only 0, 1 and 2 index the table copied from PathShapes. Any other value,
                    // negatives included, falls back to 3, the same as the default.
                    if (nextInt <= 2 && nextInt >= 0) {
                        justification = PathShapes.copyPrefix(3)[nextInt];
                    } else {
                        justification = 3;
                    }
                    break;
                case 4:
                    i = keyCache.nextInt();
                    break;
                case 5:
                    f3 = (float) keyCache.nextDouble();
                    break;
                case 6:
                    f5 = (float) keyCache.nextDouble();
                    break;
                case 7:
                    // The fc and sc values are read through PointParser as colors, not as plain
                    // numbers.
                    i2 = PointParser.parseColor(keyCache);
                    break;
                case 8:
                    strokeColor = PointParser.parseColor(keyCache);
                    break;
                case 9:
                    f6 = (float) keyCache.nextDouble();
                    break;
                case 10:
                    z = keyCache.nextBoolean();
                    break;
                default:
                    // For an unknown key, both the name and its value are consumed, so the loop
                    // stays aligned on the next key.
                    keyCache.nextName();
                    keyCache.skipValue();
                    break;
            }
        }
        // Closes the object opened at the start and leaves the reader after it for the caller.
        keyCache.endObject();
        // The arguments follow the constructor's order, which is not the key order: justification
        // comes right after the size.
        return new LottieDocumentData(str2, str, f2, justification, i, f3, f5, i2, strokeColor, f6, z);
    }

    static {
        KeyCache.ParamSpec of = KeyCache.ParamSpec.of("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of");
        NAMES = of;
    }
}
