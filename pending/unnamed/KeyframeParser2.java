/*
 * Reads a keyframe list from a JSON reader and then links neighbouring keyframes. Only the "k"
 * property is read and other names are skipped. Its value may be a single keyframe, an array of
 * keyframes, or an array that is itself parsed once as one keyframe. After parsing, each keyframe
 * takes its end frame, and any missing end value, from the next one.
 */
package unnamed;

import java.util.ArrayList;

public abstract class KeyframeParser2 {
    public static final ArmAssignmentStore keyName = ArmAssignmentStore.of("k");

    public static ArrayList parseKeyframes(JsonSource reader, AnimationComposition composition, float scale, ValueParser valueParser, boolean multiDimensional) {
        ArrayList arrayList = new ArrayList();
        // A peek result of 6 records a warning and returns an empty list without reading the
        // value.
        if (reader.peek() == 6) {
            composition.addWarning("Lottie doesn't support expressions.");
            return arrayList;
        }
        reader.beginObject();
        while (reader.hasNext()) {
            if (reader.selectName(keyName) != 0) {
                reader.skipValue();
            } else if (reader.peek() == 1) {
                reader.beginArray();
                // If the array opens with token 7, the whole array is parsed once with the flag
                // false. Otherwise each element is parsed with the flag true.
                if (reader.peek() == 7) {
                    arrayList.add(m84.b(reader, composition, scale, valueParser, false, multiDimensional));
                } else {
                    while (reader.hasNext()) {
                        arrayList.add(m84.b(reader, composition, scale, valueParser, true, multiDimensional));
                    }
                }
                reader.endArray();
            } else {
                arrayList.add(m84.b(reader, composition, scale, valueParser, false, multiDimensional));
            }
        }
        reader.endObject();
        linkKeyframes(arrayList);
        return arrayList;
    }

    /**
     * For example, start frames 0, 10 and 20 give end frames 10 and 20 to the first two keyframes.
     * The last keyframe is dropped when it lacks a start or end value, unless it is the only one
     * left.
     */
    public static void linkKeyframes(ArrayList list) {
        int index = 0;
        while (index < list.size() - 1) {
            AnimKeyframe keyframe = (AnimKeyframe) list.get(index);
            index++;
            AnimKeyframe nextKeyframe = (AnimKeyframe) list.get(index);
            keyframe.endFrame = nextKeyframe.startFrame;
            if (keyframe.endValue == null) {
                Object startValue = nextKeyframe.startValue;
                if (startValue != null) {
                    keyframe.endValue = startValue;
                    if (keyframe instanceof g36) {
                        ((g36) keyframe).d();
                    }
                }
            }
        }
        AnimKeyframe lastKeyframe = (AnimKeyframe) list.get(list.size() - 1);
        if ((lastKeyframe.startValue == null || lastKeyframe.endValue == null) && list.size() > 1) {
            list.remove(lastKeyframe);
        }
    }
}
