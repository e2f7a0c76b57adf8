package com.android.launcher3;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import projekt.launcher.R;
import android.content.Context;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function3;

/** The app's Compose theme, as IntroContent and ActionChooserAction call it. */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /**
     * Runs the content inside the colour-scheme wrapper (ComposableLambdaImpl3's default lambda), within the settings repository's
     * scope (CompositionLocals.ThemedSurface):
     * a null scheme, or a defaulted one (bit 1 of defaults), is resolved from the theme state.
     */
    public static void runComposable(Object colorScheme, Function2 content, Composer composer, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            colorScheme = null;
        }
        // ComposableLambdaImpl3 (its default lambda) reads the settings repository from CompositionLocals.surfaceBorder (its dark-mode
        // setting), which ThemedSurface provides, as it does for the settings screens' content.
        CompositionLocals.ThemedSurface(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(
                -1590322158, true, new ComposableLambdaImpl3(colorScheme, -1, content), composer, 54), composer, 6);
    }

    /**
     * The theme page's seed colour choice (ThemeSettingsLambda): a row of round swatches, one per
     * colour, the one isSelected accepts ringed in the theme's primary colour; a tap hands the
     * colour to onSelect. With allowCustom (the custom seed) a last "+" swatch opens the HSV colour
     * picker (HsvColorPicker) in a dialog.
     * Defaults: bit 1 the modifier (Modifier), bit 2 allowCustom (false).
     */
    public static void colorPicker(final List colors, Modifier modifier, boolean allowCustom, final Function1 isSelected,
            final Function1 onSelect, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(-1730415107);
        final Modifier rowModifier = (defaults & 2) != 0 || modifier == null ? Modifier.Companion : modifier;
        final boolean custom = (defaults & 4) == 0 && allowCustom;
        final Shape circle = RoundedCornerShapeKt.getCircleShape();
        final long ring = (long) ComposeCalls.callOn(MaterialTheme.INSTANCE.getColorScheme(composer, 6), "getPrimary-0d7_KjU");
        final long outline = (long) ComposeCalls.callOn(MaterialTheme.INSTANCE.getColorScheme(composer, 6), "getOutline-0d7_KjU");
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        final MutableState askCustom = (MutableState) remembered;
        Function4<LazyItemScope, Integer, Composer, Integer, Unit> swatch = (item, index, c, ch) -> {
            final Object color = colors.get(index);
            Modifier m = swatchModifier(circle, (Boolean) isSelected.invoke(color) ? ring : outline,
                    () -> { onSelect.invoke(color); return Unit.INSTANCE; });
            m = (Modifier) ComposeCalls.call(androidx.compose.foundation.BackgroundKt.class, "background-bw27NRU", m,
                    ColorKt.Color(((Number) color).intValue()), circle);
            androidx.compose.foundation.layout.SpacerKt.Spacer(m, c, 0);
            return Unit.INSTANCE;
        };
        Function4<LazyItemScope, Integer, Composer, Integer, Unit> plus = (item, index, c, ch) -> {
            Modifier m = swatchModifier(circle, outline, () -> { askCustom.setValue(Boolean.TRUE); return Unit.INSTANCE; });
            ComposeCalls.call(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc", AddKt.getAdd(Icons.Filled.INSTANCE),
                    StringResources_androidKt.stringResource(R.string.custom, c, 0), m, outline, c, 48, 0);
            return Unit.INSTANCE;
        };
        Function1<LazyListScope, Unit> rows = scope -> {
            scope.items(colors.size(), null, index -> null, swatch);
            if (custom) {
                scope.item(null, null, (kotlin.jvm.functions.Function3) (item, c, ch) -> plus.invoke((LazyItemScope) item, 0, (Composer) c, 0));
            }
            return Unit.INSTANCE;
        };
        Object padding = ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "PaddingValues-0680j_4", 12f);
        // Defaults: state, reverse layout, arrangement, alignment, fling, scrolling.
        LazyDslKt.LazyRow(rowModifier, null, (androidx.compose.foundation.layout.PaddingValues) padding, false, null, null, null, false,
                rows, composer, 0, 250);
        if ((Boolean) askCustom.getValue()) {
            // The custom colour: the HSV picker, starting at the theme's seed colour; each pick goes
            // straight into the seed (CallbackLambda's default kind), OK closes the dialog.
            final LauncherPreferences2 prefs = (LauncherPreferences2) composer.consume(CompositionLocals.surfaceBorder);
            final String title = StringResources_androidKt.stringResource(R.string.custom, composer, 0);
            Function0<Unit> close = () -> { askCustom.setValue(Boolean.FALSE); return Unit.INSTANCE; };
            Function2<Composer, Integer, Unit> titleSlot = (c, ch) -> {
                ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", title, null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 0x1fffe);
                return Unit.INSTANCE;
            };
            Function2<Composer, Integer, Unit> pickerSlot = (c, ch) -> {
                c.startReplaceableGroup(-1730402211);
                Object onPick = c.rememberedValue();
                if (c.changed(prefs) || onPick == Composer.Companion.getEmpty()) {
                    onPick = new CallbackLambda(2, prefs);
                    c.updateRememberedValue(onPick);
                }
                c.endReplaceableGroup();
                HsvColorPicker.show(((Number) prefs.themeColorSeed.get()).intValue(), (Function1) onPick, c);
                return Unit.INSTANCE;
            };
            // Defaults: modifier, dismiss button, icon, shape, the four colours, elevation, properties.
            DialogComposables.alertDialog(close, new ButtonContent(close, 11), null, null, null, titleSlot, pickerSlot, null, 0L, 0L, 0L,
                    0L, 0f, null, composer, 0, 0, 16284);
        }
        composer.endReplaceableGroup();
    }

    /**
     * One row of an app picker page (ItemListLambda): the app's icon, its label and a checkbox
     * showing checked; tapping the row runs onClick (the page's selection model flips the app).
     */
    public static void animateItem(Modifier modifier, final ImageBitmap icon, final String label, final boolean checked,
            final Function0 onClick, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1346502311);
        Modifier row = (Modifier) ComposeCalls.call(androidx.compose.foundation.selection.ToggleableKt.class, "toggleable-XHw0xAI",
                modifier, checked, true, null, (Function1<Boolean, Unit>) value -> { onClick.invoke(); return Unit.INSTANCE; });
        Function2<Composer, Integer, Unit> headline = (c, ch) -> {
            ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", label, null, 0L, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> leading = icon == null ? null : (c, ch) -> {
            Modifier size = (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.SizeKt.class, "size-3ABfNKs", Modifier.Companion, 40f);
            ComposeCalls.call(androidx.compose.foundation.ImageKt.class, "Image-5h-nEew", icon, null, size, null, null, 1f, null, 1, c, 48, 248);
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> trailing = (c, ch) -> {
            androidx.compose.material3.CheckboxKt.Checkbox(checked, null, null, true, null, null, c, 48, 52);
            return Unit.INSTANCE;
        };
        // Overline and supporting content, colours and elevations take their defaults.
        ComposeCalls.call(androidx.compose.material3.ListItemKt.class, "ListItem-HXNGIdc", headline, row, null, null, leading, trailing,
                null, 0f, 0f, composer, 0, 460);
        // Recomposed on its own with the same arguments (ActionInvoker kind 0).
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionInvoker(modifier, icon, label, checked, onClick, changed));
        }
    }

    /** One 48 dp round swatch with 6 dp around it, ringed in the given colour, tapping runs onClick. */
    private static Modifier swatchModifier(Shape circle, long ring, Function0<Unit> onClick) {
        Modifier m = (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-3ABfNKs", Modifier.Companion, 6f);
        m = (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.SizeKt.class, "size-3ABfNKs", m, 48f);
        m = (Modifier) ComposeCalls.call(androidx.compose.foundation.BorderKt.class, "border-xT4_qwU", m, 3f, ring, circle);
        m = androidx.compose.ui.draw.ClipKt.clip(m, circle);
        return (Modifier) ComposeCalls.call(androidx.compose.foundation.ClickableKt.class, "clickable-XHw0xAI$default", m, false, null, null,
                onClick, 7, null);
    }

    /** Logs a caught failure under the tag, with its stack (the root-service server's IPC errors). */
    public static void logError(String tag, Throwable error) {
        android.util.Log.e(tag, String.valueOf(error.getMessage()), error);
    }

    /**
     * The colour nearest to color (in lightness) whose contrast against other reaches minRatio
     * (Launcher3's NotificationColorUtil.findContrastColor): a notification's icon tint on the popup.
     */
    public static int findContrastColor(int color, int other, double minRatio) {
        if (androidx.core.graphics.ColorUtils.calculateContrast(color, other) >= minRatio) {
            return color;
        }
        double[] lab = new double[3];
        androidx.core.graphics.ColorUtils.colorToLAB(other, lab);
        boolean darkBackground = lab[0] < 50;
        androidx.core.graphics.ColorUtils.colorToLAB(color, lab);
        double low = darkBackground ? lab[0] : 0;
        double high = darkBackground ? 100 : lab[0];
        for (int i = 0; i < 15 && high - low > 0.00001; i++) {
            double l = (low + high) / 2;
            int candidate = androidx.core.graphics.ColorUtils.LABToColor(l, lab[1], lab[2]);
            boolean enough = androidx.core.graphics.ColorUtils.calculateContrast(candidate, other) > minRatio;
            if (enough == darkBackground) {
                high = l;
            } else {
                low = l;
            }
        }
        return androidx.core.graphics.ColorUtils.LABToColor(darkBackground ? high : low, lab[1], lab[2]);
    }

    /** A rectangle's edges as a platform RectF (Compose's Rect.toAndroidRectF; CursorAnchorInfoUtils' editor bounds). */
    public static android.graphics.RectF toRectF(BoundsRect rect) {
        return new android.graphics.RectF(rect.left, rect.top, rect.right, rect.bottom);
    }

    /**
     * The theme colour page (route "colors_theme", the colors page's
     * "theme_seed" row): the seed mode row (ThemeBackupComposable's default kind: follow system / wallpaper /
     * custom, on theme_color_mode, asking for storage access before the wallpaper mode) and below it, unless
     * the mode follows the system, the seed colour of that mode (ThemeSettingsLambda's item kind).
     */
    public static void composeRoute(final ContextCaptureKey nav, Composer composer, final int changed) {
        composer = composer.startRestartGroup(-1267103836);
        final LauncherPreferences2 prefs = (LauncherPreferences2) composer.consume(CompositionLocals.surfaceBorder);
        final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        final MutableState mode = (MutableState) PackageObserverRegistry.collectAsState(prefs.themeColorMode, composer);
        final Object modeRow = ComposableLambdaKt.rememberComposableLambda(-1782020283, true,
                new ThemeBackupComposable(prefs.themeColorMode, context, nav, 5), composer, 54);
        final Object seedRow = ComposableLambdaKt.rememberComposableLambda(271001173, true,
                new ThemeSettingsLambda(mode, prefs, 2), composer, 54);
        Function3<PaddingValues, Composer, Integer, Unit> content = (padding, c, ch) -> {
            Function1<LazyListScope, Unit> rows = scope -> {
                LazyItems.item(scope, null, null, (Function3) modeRow);
                LazyItems.item(scope, null, null, (Function3) seedRow);
                return Unit.INSTANCE;
            };
            // Defaults: modifier, state, reverse layout, arrangement, alignment, fling, scrolling.
            LazyDslKt.LazyColumn(null, null, padding, false, null, null, null, false, rows, c, 0, 251);
            return Unit.INSTANCE;
        };
        PreferenceScaffold.Screen(StringResources_androidKt.stringResource(R.string.theme_seed, composer, 0), null, null, 0, nav, null,
                content, composer, 0, 46);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, force) -> {
                composeRoute(nav, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
