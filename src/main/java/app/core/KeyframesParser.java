/*
 * Reads a keyframed property as an object whose "k" entry holds one keyframe value, an array of
 * keyframe objects or an array value, each turned into keyframes by KeyframeFactory. A reader that
 * peeks 6 instead yields an empty list and an expressions warning. linkKeyframes then gives each
 * keyframe its successor's start frame as its end frame, fills a missing end value, and drops an
 * incomplete last keyframe.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;

public final class KeyframesParser {
    public static final KeyCache.ParamSpec KEYS = KeyCache.ParamSpec.of("k");

    // Takes each keyframe's end from the following one and drops an incomplete last keyframe.
    public static void linkKeyframes(ArrayList list) {
        // Precondition: the list is not empty; size holds the last index, which the final step
        // reads.
        int size = list.size() - 1;
        for (int i = 0; i < size; i++) {
            Keyframe keyframe = (Keyframe) list.get(i);
            Keyframe nextKeyframe = (Keyframe) list.get(i + 1);
            keyframe.endFrame = nextKeyframe.startFrame;
            Object startValue;
            // Only a missing end value is filled, and an explicit one is kept; a PathKeyframe
            // recomputes its path through updatePath once its end value changes.
            if (keyframe.endValue == null && (startValue = nextKeyframe.startValue) != null) {
                keyframe.endValue = startValue;
                if (keyframe instanceof PathKeyframe) {
                    ((PathKeyframe) keyframe).updatePath();
                }
            }
        }
        Keyframe lastKeyframe = (Keyframe) list.get(size);
        // Example: A starting at 0 and B starting at 10 with no end value give A.endFrame = 10,
        // and B is removed. A lone incomplete keyframe is kept because the list must hold more
        // than one.
        if ((lastKeyframe.startValue == null || lastKeyframe.endValue == null) && list.size() > 1) {
            list.remove(lastKeyframe);
        }
    }

    public static ArrayList parseKeyframes(float scale, ParseLog log, KeyframeValueParser valueParser, KeyCache reader) throws IOException {
        ArrayList arrayList = new ArrayList();
        if (reader.peek() == 6) {
            log.warn("Lottie doesn't support expressions.");
            return arrayList;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            // Names other than "k" are skipped together with their values.
            if (reader.selectName(KEYS) != 0) {
                reader.skipValue();
            } else if (reader.peek() == 1) {
                reader.beginArray();
                // Inside the array, a first element that peeks 7 makes the whole array one
                // keyframe value (flag false); otherwise each element is parsed as its own
                // keyframe (flag true).
                if (reader.peek() == 7) {
                    arrayList.add(KeyframeFactory.parse(reader, log, scale, valueParser, false));
                } else {
                    while (reader.hasNext()) {
                        arrayList.add(KeyframeFactory.parse(reader, log, scale, valueParser, true));
                    }
                }
                reader.endArray();
            } else {
                arrayList.add(KeyframeFactory.parse(reader, log, scale, valueParser, false));
            }
        }
        reader.endObject();
        linkKeyframes(arrayList);
        return arrayList;
    }
}
