package com.android.launcher3;

import android.graphics.Color;
import android.util.SparseIntArray;

import java.util.Map;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Forwards to the delegate through a wrapper whose tag is picked by stage. Stages 0 to 8 map to
 * tags 11 to 19, and any other stage uses tag 20.
 */
public final class StageInvoker implements Flow {
    public final int stage;
    public final Flow delegate;

    public StageInvoker(Flow delegate, int stage) {
        this.stage = stage;
        this.delegate = delegate;
    }

    @Override
    public final Object collect(FlowCollector resultTransformer, Continuation valueBuilder) {
        // Each branch differs only in its tag, so adding a stage means adding one case with the
        // next tag.
        switch (stage){
            case 0:
                Object invoke = delegate.collect(new ThemeColorPicker(resultTransformer, 11), valueBuilder);
                // If the delegate suspends, the suspension marker is passed back up. Otherwise
                // Unit is returned and the delegate's own result is dropped.
                return invoke != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : invoke;
            case 1:
                Object invoke2 = delegate.collect(new ThemeColorPicker(resultTransformer, 12), valueBuilder);
                return invoke2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : invoke2;
            case 2:
                Object invoke3 = delegate.collect(new ThemeColorPicker(resultTransformer, 13), valueBuilder);
                return invoke3 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : invoke3;
            case 3:
                Object invoke4 = delegate.collect(new ThemeColorPicker(resultTransformer, 14), valueBuilder);
                return invoke4 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : invoke4;
            case 4:
                Object invoke5 = delegate.collect(new ThemeColorPicker(resultTransformer, 15), valueBuilder);
                return invoke5 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : invoke5;
            case 5:
                Object invoke6 = delegate.collect(new ThemeColorPicker(resultTransformer, 16), valueBuilder);
                return invoke6 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : invoke6;
            case 6:
                Object invoke7 = delegate.collect(new ThemeColorPicker(resultTransformer, 17), valueBuilder);
                return invoke7 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : invoke7;
            case 7:
                Object invoke8 = delegate.collect(new ThemeColorPicker(resultTransformer, 18), valueBuilder);
                return invoke8 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : invoke8;
            case 8:
                Object invoke9 = delegate.collect(new ThemeColorPicker(resultTransformer, 19), valueBuilder);
                return invoke9 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : invoke9;
            default:
                Object invoke10 = delegate.collect(new ThemeColorPicker(resultTransformer, 20), valueBuilder);
                return invoke10 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : invoke10;
        }
    }

    /**
     * Hands each theme state (ThemeColors) on as one of its colours: tags 11 to 19 pick, in
     * order, elevation, level, accentColor, surfaceColor, backgroundColor, contentColor,
     * outlineColor, tintColor and highlightColor; tag 20 the system palette table.
     */
    static final class ThemeColorPicker implements FlowCollector {
        final FlowCollector downstream;
        final int tag;

        ThemeColorPicker(FlowCollector downstream, int tag) {
            this.downstream = downstream;
            this.tag = tag;
        }

        @Override
        public Object emit(Object value, Continuation continuation) {
            int color;
            switch (tag) {
                case 11: color = ((ThemeColors) value).getElevation(); break;
                case 12: color = ((ThemeColors) value).getLevel(); break;
                case 13: color = ((ThemeColors) value).getAccentColor(); break;
                case 14: color = ((ThemeColors) value).getSurfaceColor(); break;
                case 15: color = ((ThemeColors) value).getBackgroundColor(); break;
                case 16: color = ((ThemeColors) value).getContentColor(); break;
                case 17: color = ((ThemeColors) value).getOutlineColor(); break;
                case 18: color = ((ThemeColors) value).getTintColor(); break;
                case 19: color = ((ThemeColors) value).getHighlightColor(); break;
                default: return downstream.emit(systemColors(), continuation);
            }
            return downstream.emit(color, continuation);
        }
    }

    /**
     * Tag 20: the table of the system palette colours (android.R.color.system_accent1_0 ...
     * system_neutral2_1000) for the colour holder's current colours, as widgets' colour resources
     * take it. Shade 0 is white and 1000 black in every row; the value received is not read.
     */
    static SparseIntArray systemColors() {
        CurveBase tones = ThemedIconHolder.Companion.getInstance().getIcon();
        Map[] rows = {tones.getAliases(), tones.getDefaults(), tones.getOverrides(), tones.getSettings(), tones.getValues()};
        SparseIntArray colors = new SparseIntArray();
        for (int row = 0; row < rows.length; row++) {
            for (int i = 0; i < PaletteTones.SHADES.length; i++) {
                int shade = PaletteTones.SHADES[i];
                int color = shade == 0 ? Color.WHITE : shade == 1000 ? Color.BLACK
                        : ((Integer) rows[row].get(shade)) | 0xFF000000;
                colors.append(SYSTEM_COLORS[row][i], color);
            }
        }
        return colors;
    }

    static final int[][] SYSTEM_COLORS = {
            {android.R.color.system_accent1_0, android.R.color.system_accent1_10, android.R.color.system_accent1_50,
                    android.R.color.system_accent1_100, android.R.color.system_accent1_200, android.R.color.system_accent1_300,
                    android.R.color.system_accent1_400, android.R.color.system_accent1_500, android.R.color.system_accent1_600,
                    android.R.color.system_accent1_700, android.R.color.system_accent1_800, android.R.color.system_accent1_900,
                    android.R.color.system_accent1_1000},
            {android.R.color.system_accent2_0, android.R.color.system_accent2_10, android.R.color.system_accent2_50,
                    android.R.color.system_accent2_100, android.R.color.system_accent2_200, android.R.color.system_accent2_300,
                    android.R.color.system_accent2_400, android.R.color.system_accent2_500, android.R.color.system_accent2_600,
                    android.R.color.system_accent2_700, android.R.color.system_accent2_800, android.R.color.system_accent2_900,
                    android.R.color.system_accent2_1000},
            {android.R.color.system_accent3_0, android.R.color.system_accent3_10, android.R.color.system_accent3_50,
                    android.R.color.system_accent3_100, android.R.color.system_accent3_200, android.R.color.system_accent3_300,
                    android.R.color.system_accent3_400, android.R.color.system_accent3_500, android.R.color.system_accent3_600,
                    android.R.color.system_accent3_700, android.R.color.system_accent3_800, android.R.color.system_accent3_900,
                    android.R.color.system_accent3_1000},
            {android.R.color.system_neutral1_0, android.R.color.system_neutral1_10, android.R.color.system_neutral1_50,
                    android.R.color.system_neutral1_100, android.R.color.system_neutral1_200, android.R.color.system_neutral1_300,
                    android.R.color.system_neutral1_400, android.R.color.system_neutral1_500, android.R.color.system_neutral1_600,
                    android.R.color.system_neutral1_700, android.R.color.system_neutral1_800, android.R.color.system_neutral1_900,
                    android.R.color.system_neutral1_1000},
            {android.R.color.system_neutral2_0, android.R.color.system_neutral2_10, android.R.color.system_neutral2_50,
                    android.R.color.system_neutral2_100, android.R.color.system_neutral2_200, android.R.color.system_neutral2_300,
                    android.R.color.system_neutral2_400, android.R.color.system_neutral2_500, android.R.color.system_neutral2_600,
                    android.R.color.system_neutral2_700, android.R.color.system_neutral2_800, android.R.color.system_neutral2_900,
                    android.R.color.system_neutral2_1000},
    };
}
