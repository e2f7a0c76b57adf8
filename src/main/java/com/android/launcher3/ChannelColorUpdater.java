/*
 * Handles edits to one text field of a color editor. The typed text is always stored in the shared
 * state, and when it forms a usable value a new color is derived from the base color and passed to
 * target. Channel 0 takes a six-digit hex code; 1, 2 and 3 take red, green and blue on a 0–255
 * scale; any other channel takes alpha. The base color is fixed per instance, so each edit changes
 * one channel of that base, not of the last color sent.
 */
package com.android.launcher3;

import androidx.compose.runtime.MutableState;
import kotlin.text.StringsKt;
import kotlin.text.CharsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

public final class ChannelColorUpdater implements Function1 {
    public final Function1 target;
    /**
     * Base color as a packed Compose color value; every branch derives its result from it.
     */
    public final long color;
    /**
     * Text state for the field, written on every edit, including text that is rejected.
     */
    public final MutableState input;
    /**
     * Selects the branch in invoke.
     */
    public final int channel;

    public ChannelColorUpdater(Function1 target, long color, MutableState input, int channel) {
        this.channel = channel;
        this.target = target;
        this.color = color;
        this.input = input;
    }

    @Override
    public final Object invoke(Object value) {
        try {
            switch (channel) {
                case 0:
                    String newHex = (String) value;
                    Intrinsics.checkNotNullParameter(newHex, "newValue");

                    // Truncating before filtering means pasted text such as "12-456" keeps only
                    // "12456", which is too short to apply.
                    String filtered = StringsKt.take(newHex, 6);

                    // 只保留 "1234567890ABCDEF" 中包含的字符
                    StringBuilder cleaned = new StringBuilder();
                    int length = filtered.length();
                    for (int i = 0; i < length; i++) {
                        char c = filtered.charAt(i);
                        // The match is case-sensitive, so lowercase hex letters are dropped rather
                        // than accepted.
                        if (StringsKt.contains((CharSequence) "1234567890ABCDEF", c, false)) {
                            cleaned.append(c);
                        }
                    }

                    // 设置hex值
                    MutableState hexHolder = input;
                    // The field shows the cleaned text, so rejected characters vanish as they are
                    // typed.
                    hexHolder.setValue(cleaned.toString());

                    // 如果hex大小为6，就可以进行update操作
                    if (((String) hexHolder.getValue()).length() == 6) {
                        String hexValue = (String) hexHolder.getValue();

                        // 将字符串转换为整数颜色值
                        CharsKt.checkRadix(16);
                        // "FF8000" parses to 16744448; as an ARGB int its alpha byte is zero, so
                        // the copy puts back the base color's alpha, while mask 14 keeps red,
                        // green and blue as parsed.
                        long newColor = (Long) ComposeCalls.call(Color.class, "copy-wmQWz5c$default", ColorKt.Color(Integer.parseInt(hexValue, 16)), (Float) ComposeCalls.call(Color.class, "getAlpha-impl", color), 0.0f, 0.0f, 0.0f, 14, null);

                        // 包装成DrawForeground对象并传递给目标
                        Color drawForeground = (Color) ComposeCalls.call(Color.class, "box-impl", newColor);
                        // Target receives a boxed Color, not the raw long.
                        target.invoke(drawForeground);
                    }
                    return Unit.INSTANCE;

                case 1:
                    String redInput = (String) value;
                    Intrinsics.checkNotNullParameter(redInput, "newValue");

                    // 将值除以255后获得比率
                    MutableState redHolder = input;
                    // Text is stored before the blank check, so clearing the field empties it
                    // without changing the color.
                    redHolder.setValue(redInput);
                    if (!StringsKt.isBlank((String) redHolder.getValue())) {
                        // Converts 0–255 to 0–1. For example, "128" gives about 0.502. Non-numeric
                        // text is kept but leaves the color unchanged, like blank text.
                        float redRatio = Float.parseFloat((String) redHolder.getValue()) / 255.0f;
                        // Mask 13 supplies only red; alpha, green and blue come from the base
                        // color, so the 0.0f placeholders are ignored.
                        long newColor = (Long) ComposeCalls.call(Color.class, "copy-wmQWz5c$default", color, 0.0f, redRatio, 0.0f, 0.0f, 13, null);

                        Color drawForeground = (Color) ComposeCalls.call(Color.class, "box-impl", newColor);
                        target.invoke(drawForeground);
                    }
                    return Unit.INSTANCE;

                case 2:
                    String greenInput = (String) value;
                    Intrinsics.checkNotNullParameter(greenInput, "newValue");

                    // 将值除以255后获得比率
                    MutableState greenHolder = input;
                    greenHolder.setValue(greenInput);
                    if (!StringsKt.isBlank((String) greenHolder.getValue())) {
                        float greenRatio = Float.parseFloat((String) greenHolder.getValue()) / 255.0f;
                        // Mask 11 supplies only green; the other channels come from the base
                        // color.
                        long newColor = (Long) ComposeCalls.call(Color.class, "copy-wmQWz5c$default", color, 0.0f, 0.0f, greenRatio, 0.0f, 11, null);

                        Color drawForeground = (Color) ComposeCalls.call(Color.class, "box-impl", newColor);
                        target.invoke(drawForeground);
                    }
                    return Unit.INSTANCE;

                case 3:
                    String blueInput = (String) value;
                    Intrinsics.checkNotNullParameter(blueInput, "newValue");

                    // 将值除以255后获得比率
                    MutableState blueHolder = input;
                    blueHolder.setValue(blueInput);
                    if (!StringsKt.isBlank((String) blueHolder.getValue())) {
                        float blueRatio = Float.parseFloat((String) blueHolder.getValue()) / 255.0f;
                        // Mask 7 supplies only blue; the other channels come from the base color.
                        long newColor = (Long) ComposeCalls.call(Color.class, "copy-wmQWz5c$default", color, 0.0f, 0.0f, 0.0f, blueRatio, 7, null);

                        Color drawForeground = (Color) ComposeCalls.call(Color.class, "box-impl", newColor);
                        target.invoke(drawForeground);
                    }
                    return Unit.INSTANCE;

                // Any channel outside 0–3 lands here.
                default:
                    String alphaInput = (String) value;
                    Intrinsics.checkNotNullParameter(alphaInput, "newValue");

                    MutableState alphaHolder = input;
                    alphaHolder.setValue(alphaInput);
                    if (!StringsKt.isBlank((String) alphaHolder.getValue())) {
                        // Alpha uses the same 0–255 scale, so "255" gives full opacity 1.0.
                        float alphaRatio = Float.parseFloat((String) alphaHolder.getValue()) / 255.0f;
                        // Mask 14 supplies only alpha; red, green and blue come from the base
                        // color.
                        long newColor = (Long) ComposeCalls.call(Color.class, "copy-wmQWz5c$default", color, alphaRatio, 0.0f, 0.0f, 0.0f, 14, null);

                        Color drawForeground = (Color) ComposeCalls.call(Color.class, "box-impl", newColor);
                        target.invoke(drawForeground);
                    }
                    return Unit.INSTANCE;
            }
        } catch (NumberFormatException notANumber) {
            // Text that is not a number, such as "-", is ignored.
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Other failures reach the caller unwrapped, as their original type.
            throw sneakyThrow(throwable);
        }
    }

    // 不做包装地重新抛出任意异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave without a throws clause; the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
