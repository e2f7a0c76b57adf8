/*
 * Holds the picked colour in one remembered ColorPickerState that the saturation and value box and
 * the hue slider both read and write, so each control redraws from the other's change. The state
 * is made from argb on the first composition only; later calls with another argb keep the colour
 * picked so far. The box's callback is remembered as well and rebuilt whenever onColorChange
 * changes.
 */
package com.android.launcher3;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

/**
 * The HSV colour picker that the first commit's pieces make (ColorPickerState): the saturation and
 * value box (LauncherUtils.ColorSaturationPicker, its callback LauncherActionFunction kind 0) above a
 * hue slider (0 to 360 degrees). It starts at the given colour; each change hands the picked Color
 * (boxed) to onColorChange.
 */
public final class HsvColorPicker {
    private HsvColorPicker() {
    }

    public static void show(int argb, final Function1 onColorChange, Composer composer) {
        composer.startReplaceableGroup(-1403526441);
        Object remembered = composer.rememberedValue();
        // The empty marker means first composition: the colour is split into hue, saturation and
        // value once, and alpha always starts at 1.
        if (remembered == Composer.Companion.getEmpty()) {
            float[] hsv = new float[3];
            android.graphics.Color.colorToHSV(argb, hsv);
            remembered = SnapshotStateKt.mutableStateOf(new ColorPickerState(hsv[0], hsv[1], hsv[2], 1f),
                    SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        final MutableState state = (MutableState) remembered;
        // The two remembered slots are read in this fixed order on every composition, so each read
        // gets back its own value.
        boolean callbackChanged = composer.changed(onColorChange);
        Object rememberedBox = composer.rememberedValue();
        // Rebuilding when onColorChange changes keeps the box from calling a callback the caller
        // has since replaced.
        if (callbackChanged || rememberedBox == Composer.Companion.getEmpty()) {
            rememberedBox = new LauncherActionFunction(onColorChange, 0, state);
            composer.updateRememberedValue(rememberedBox);
        }
        final Function2 onSaturationValueChanged = (Function2) rememberedBox;
        composer.endReplaceableGroup();
        final Function1<Float, Unit> onHueChanged = hue -> {
            // Mask 14 (binary 1110) keeps saturation, value and alpha at the current state's
            // values, so only the hue is replaced.
            state.setValue(ColorPickerState.copy$default((ColorPickerState) state.getValue(), hue, 0f, 0f, 0f, 14));
            // Reads the state back after the write, so the reported Color already carries the new
            // hue.
            onColorChange.invoke(ComposeCalls.call(Color.class, "box-impl", ((ColorPickerState) state.getValue()).toColor()));
            return Unit.INSTANCE;
        };
        Function3<Object, Composer, Integer, Unit> content = (scope, c, ch) -> {
            ColorPickerState picked = (ColorPickerState) state.getValue();
            // The box fills the column's width and is 240 dp tall.
            Modifier box = (Modifier) ComposeCalls.call(SizeKt.class, "height-3ABfNKs",
                    SizeKt.fillMaxWidth(Modifier.Companion, 1f), 240f);
            LauncherUtils.ColorSaturationPicker(box, picked.h, picked.s, picked.v, onSaturationValueChanged, c, 0);
            // Defaults: modifier, enabled, steps, onValueChangeFinished, colours, interaction source.
            SliderKt.Slider(picked.h, onHueChanged, null, false, RangesKt.rangeTo(0f, 360f), 0, null, null, null, c, 0, 492);
            return Unit.INSTANCE;
        };
        // Defaults: modifier, arrangement, alignment.
        ColumnKt.Column(null, null, null, (Function3) content, composer, 0, 7);
    }
}
