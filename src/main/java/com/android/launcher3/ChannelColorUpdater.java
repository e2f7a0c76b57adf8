package com.android.launcher3;

import androidx.compose.runtime.MutableState;
import kotlin.text.StringsKt;

/**
 * Turns text typed for one color channel into a new color and passes it to the target. Channel 0
 * is the whole hex string, 1 to 3 are red, green and blue, and any other value is alpha.
 */
public final class ChannelColorUpdater implements ValueHandler {
    public final ValueHandler target;
    public final long color;
    public final MutableState input;
    public final int channel;

    public ChannelColorUpdater(ValueHandler target, long color, MutableState input, int channel) {
        this.channel = channel;
        this.target = target;
        this.color = color;
        this.input = input;
    }

    @Override
    public final Object applyValue(Object value) {
        try {
            switch (channel) {
                case 0:
                    String newHex = (String) value;
                    ObjectChecks.checkParameterNotNull(newHex, "newValue");

                    // Input longer than six characters is cut to six before filtering.
                    String filtered = StringMatchUtils.clip(6, newHex);

                    // 只保留 "1234567890ABCDEF" 中包含的字符
                    StringBuilder cleaned = new StringBuilder();
                    int length = filtered.length();
                    for (int i = 0; i < length; i++) {
                        char c = filtered.charAt(i);
                        // Only uppercase hex digits are kept, so lowercase letters are silently
                        // dropped rather than converted.
                        if (StringsKt.contains((CharSequence) "1234567890ABCDEF", c, false)) {
                            cleaned.append(c);
                        }
                    }

                    // 设置hex值
                    MutableState hexHolder = input;
                    // The cleaned text is stored even when incomplete, so the field reflects what
                    // is kept.
                    hexHolder.setValue(cleaned.toString());

                    // 如果hex大小为6，就可以进行update操作
                    if (((String) hexHolder.getValue()).length() == 6) {
                        String hexValue = (String) hexHolder.getValue();

                        // 将字符串转换为整数颜色值
                        ComposeUtils.checkRadix(16);
                        // The parsed RGB value keeps the current alpha from color. For example,
                        // "FF0000" is red with the old alpha.
                        long newColor = DrawForeground.copy(ColorFactory.fromInt(Integer.parseInt(hexValue, 16)), DrawForeground.alphaOf(color), 0.0f, 0.0f, 0.0f, 14);

                        // 包装成DrawForeground对象并传递给目标
                        DrawForeground drawForeground = new DrawForeground(newColor);
                        target.applyValue(drawForeground);
                    }
                    return VoidResult.INSTANCE;

                case 1:
                    String redInput = (String) value;
                    ObjectChecks.checkParameterNotNull(redInput, "newValue");

                    // 将值除以255后获得比率
                    MutableState redHolder = input;
                    // Blank text is stored but leaves the color unchanged.
                    redHolder.setValue(redInput);
                    if (!StringsKt.isBlank((String) redHolder.getValue())) {
                        // Converts 0–255 to 0–1. For example, "128" gives about 0.502. Non-numeric
                        // text throws NumberFormatException.
                        float redRatio = Float.parseFloat((String) redHolder.getValue()) / 255.0f;
                        long newColor = DrawForeground.copy(color, 0.0f, redRatio, 0.0f, 0.0f, 13);

                        DrawForeground drawForeground = new DrawForeground(newColor);
                        target.applyValue(drawForeground);
                    }
                    return VoidResult.INSTANCE;

                case 2:
                    String greenInput = (String) value;
                    ObjectChecks.checkParameterNotNull(greenInput, "newValue");

                    // 将值除以255后获得比率
                    MutableState greenHolder = input;
                    greenHolder.setValue(greenInput);
                    if (!StringsKt.isBlank((String) greenHolder.getValue())) {
                        float greenRatio = Float.parseFloat((String) greenHolder.getValue()) / 255.0f;
                        long newColor = DrawForeground.copy(color, 0.0f, 0.0f, greenRatio, 0.0f, 11);

                        DrawForeground drawForeground = new DrawForeground(newColor);
                        target.applyValue(drawForeground);
                    }
                    return VoidResult.INSTANCE;

                case 3:
                    String blueInput = (String) value;
                    ObjectChecks.checkParameterNotNull(blueInput, "newValue");

                    // 将值除以255后获得比率
                    MutableState blueHolder = input;
                    blueHolder.setValue(blueInput);
                    if (!StringsKt.isBlank((String) blueHolder.getValue())) {
                        float blueRatio = Float.parseFloat((String) blueHolder.getValue()) / 255.0f;
                        long newColor = DrawForeground.copy(color, 0.0f, 0.0f, 0.0f, blueRatio, 7);

                        DrawForeground drawForeground = new DrawForeground(newColor);
                        target.applyValue(drawForeground);
                    }
                    return VoidResult.INSTANCE;

                default:
                    String alphaInput = (String) value;
                    ObjectChecks.checkParameterNotNull(alphaInput, "newValue");

                    MutableState alphaHolder = input;
                    alphaHolder.setValue(alphaInput);
                    if (!StringsKt.isBlank((String) alphaHolder.getValue())) {
                        // Alpha uses the same 0–255 scale. For example, "255" gives 1.0.
                        float alphaRatio = Float.parseFloat((String) alphaHolder.getValue()) / 255.0f;
                        long newColor = DrawForeground.copy(color, alphaRatio, 0.0f, 0.0f, 0.0f, 14);

                        DrawForeground drawForeground = new DrawForeground(newColor);
                        target.applyValue(drawForeground);
                    }
                    return VoidResult.INSTANCE;
            }
        } catch (Throwable throwable) {
            // Parse failures reach the caller unwrapped, as their original type.
            throw sneakyThrow(throwable);
        }
    }

    // 不做包装地重新抛出任意异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
