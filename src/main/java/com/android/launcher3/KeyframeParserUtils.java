/*
 * Reads a JSON keyframe list with a stream reader into segment objects, then links neighbours.
 * parseKeyframes produces the list and linkKeyframes then fills gaps between adjacent entries. If
 * the first token is of kind 6, the method records a warning on the composition and returns an
 * empty list.
 */
package com.android.launcher3;

import java.util.ArrayList;

public abstract class KeyframeParserUtils {
    /**
     * The names table holds only "k", so selectName returns 0 just for that key.
     */
    public static final LauncherMultiHelper KEYFRAME_NAMES = LauncherMultiHelper.ofStrings("k");

    // Links each keyframe to the next one and drops a trailing keyframe that lacks a value.
    public static void linkKeyframes(ArrayList keyframes) {
        int size = keyframes.size();
        // Each keyframe takes its outPoint from the next one's inPoint. For example, with A, B and
        // C, A.outPoint becomes B.inPoint and B.outPoint becomes C.inPoint, while C's outPoint is
        // left unchanged.
        for (int i = 0; i < size - 1; i++) {
            PathSegmentBase current = (PathSegmentBase) keyframes.get(i);
            PathSegmentBase next = (PathSegmentBase) keyframes.get(i + 1);
            current.outPoint = next.inPoint;
            // A missing outValue is filled from the next inValue only when that value exists.
            // Bezier segments then rebuild their path so it matches the new end value.
            if (current.outValue == null) {
                Object nextValue = next.inValue;
                if (nextValue != null) {
                    current.outValue = nextValue;
                    if (current instanceof BezierSegment) {
                        ((BezierSegment) current).updatePath();
                    }
                }
            }
        }
        PathSegmentBase last = (PathSegmentBase) keyframes.get(size - 1);
        // A single keyframe is kept even when it is incomplete.
        if ((last.inValue == null || last.outValue == null) && keyframes.size() > 1) {
            keyframes.remove(last);
        }
    }

    public static ArrayList parseKeyframes(JsonStreamer reader, AnimationComposition composition, float scale,
                                           ValueParseContext context, boolean fullBezierRepeat) {
        ArrayList keyframes = new ArrayList();
        if (reader.peek() == 6) {
            composition.addWarning("Lottie doesn't support expressions.");
        } else {
            reader.beginObject();
            while (reader.nextBoolean()) {
                // Keys other than "k" go to reader.endArray instead of being parsed.
                if (reader.selectName(KEYFRAME_NAMES) != 0) {
                    reader.endArray();
                } else if (reader.peek() == 1) {
                    reader.skipName();
                    // A token of kind 7 here yields one keyframe parsed with the flag false. Any
                    // other kind reads keyframes one by one with the flag true while nextBoolean
                    // holds.
                    if (reader.peek() == 7) {
                        keyframes.add(KeyframeParser.parse(reader, composition, scale, context, false, fullBezierRepeat));
                    } else {
                        while (reader.nextBoolean()) {
                            keyframes.add(KeyframeParser.parse(reader, composition, scale, context, true, fullBezierRepeat));
                        }
                    }
                    reader.endObject();
                } else {
                    keyframes.add(KeyframeParser.parse(reader, composition, scale, context, false, fullBezierRepeat));
                }
            }
            reader.beginArray();
            // Linking runs only after every keyframe has been read, so each entry can see its
            // successor.
            linkKeyframes(keyframes);
        }
        return keyframes;
    }
}
