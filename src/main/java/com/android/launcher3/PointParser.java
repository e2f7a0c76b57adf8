/*
 * Turns the JSON value at the reader's position into a PointF, choosing a layout from the peeked
 * token: an array's first two numbers, an object's x and y members, or two numbers read in a row.
 * Both coordinates are multiplied by scale, and any other token throws.
 */
package com.android.launcher3;

import android.graphics.PointF;

/** Reads a point from JSON as [x, y], {"x": .., "y": ..} or two bare numbers, scaled. */
public final class PointParser {
    private static final LauncherMultiHelper POINT_NAMES = LauncherMultiHelper.ofStrings("x", "y");

    public static PointF parsePoint(JsonStreamer reader, float scale) {
        int token = reader.peek();
        if (token == 1) {
            reader.beginArray();
            float x = (float) reader.nextDouble();
            float y = (float) reader.nextDouble();
            // Values after the second are skipped up to the array's end token, so [10, 20, 0] with
            // scale 2 gives (20, 40).
            while (reader.peek() != 2) {
                reader.skipValue();
            }
            reader.endArray();
            return new PointF(x * scale, y * scale);
        }
        if (token == 3) {
            // A member that never appears stays 0, so {"y": 5} gives (0, 5 × scale).
            float x = 0.0f;
            float y = 0.0f;
            reader.beginObject();
            while (reader.hasNext()) {
                switch (reader.selectName(POINT_NAMES)) {
                    case 0:
                        x = valueFromObject(reader);
                        break;
                    case 1:
                        y = valueFromObject(reader);
                        break;
                    default:
                        reader.skipName();
                        reader.skipValue();
                        break;
                }
            }
            reader.endObject();
            return new PointF(x * scale, y * scale);
        }
        if (token == 7) {
            float x = (float) reader.nextDouble();
            float y = (float) reader.nextDouble();
            // There is no endArray here because the two numbers sit inside a container the caller
            // opened and closes; the rest of that container is skipped.
            while (reader.hasNext()) {
                reader.skipValue();
            }
            return new PointF(x * scale, y * scale);
        }
        throw new IllegalArgumentException("Unknown point starts with " + ComposerHelper.tokenName(token));
    }

    /**
     * Reads a member as either a number or an array whose first number is taken and whose rest is
     * skipped, so [3, 9] gives 3.
     */
    private static float valueFromObject(JsonStreamer reader) {
        int token = reader.peek();
        if (token == 7) {
            return (float) reader.nextDouble();
        }
        if (token == 1) {
            reader.beginArray();
            float value = (float) reader.nextDouble();
            while (reader.hasNext()) {
                reader.skipValue();
            }
            reader.endArray();
            return value;
        }
        throw new IllegalArgumentException("Unknown value for token of type " + ComposerHelper.tokenName(token));
    }
}
