/*
 * Draws a composable selectable icon whose animated size and colour follow the selected flag z.
 * SelectableIcon resolves defaults, animates the size and the colour, and builds a clickable
 * modifier only when an action is given. It paints through a remembered draw callback. Its last
 * parameter carries Compose's per-parameter change flags. The restart scope it registers reruns
 * the function with the same arguments when state it read changes.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;

import androidx.compose.material3.MinimumInteractiveModifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;

public abstract class ToggleableComponent {
    /**
     * SMALL_SIZE and DEFAULT_SIZE are both 2 and LARGE_SIZE is 12; half of LARGE_SIZE is the size
     * animation's selected target.
     */
    public static final float DEFAULT_SIZE;
    public static final float LARGE_SIZE;
    public static final float SMALL_SIZE;

    static {
        float f = 2;
        SMALL_SIZE = f;
        float f2 = 12;
        LARGE_SIZE = f2;
        DEFAULT_SIZE = f;
    }

    public static final void SelectableIcon(boolean z, Function0 action, Modifier modifierChain, boolean z2, SelectionColors colors, Direction direction, Composer composer, int i) {
        composer.startRestartGroup(408580840);
        int i3;
        // When the caller has not already reported z's state in bits 6, the composer is asked: 4
        // marks z as changed and 2 as unchanged. Bits 48 do the same for action, using 32 and 16.
        if ((i & 6) == 0) {
            i3 = (composer.changed(z) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changedInstance(action) ? 32 : 16;
        }
        Modifier resultModifier;
        SelectionColors resultColors;
        Direction resultDirection;
        // Skip when no tracked parameter changed and the composer allows skipping.
        if (((196608 | ((i & 24576) == 0 ? i3 | 11648 : i3 | 3456)) & 74899) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resultModifier = modifierChain;
            resultColors = colors;
            resultDirection = direction;
        } else {
            composer.startDefaults();
            Modifier modifierChain2 = Modifier.Companion;
            // Bit 1 set together with valid defaults means the defaults were already resolved, so
            // the passed values are kept as they are.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resultModifier = modifierChain;
                resultColors = colors;
                resultDirection = direction;
            } else {
                ColorPalette palette = (ColorPalette) composer.consume(PaletteColors.LOCAL_PALETTE);
                // Selection colours are built once per palette and cached on it; both disabled
                // colours are token 18 at 0.38 alpha.
                resultColors = palette.cachedSelectionColors;
                if (resultColors == null) {
                    float f = SelectionTokens.ICON_SIZE;
                    long selectedColor = PaletteColors.colorForToken(palette, 26);
                    long unselectedColor = PaletteColors.colorForToken(palette, 19);
                    long disabledSelectedColor = ColorValue.copy(PaletteColors.colorForToken(palette, 18), 0.38f, 0.0f, 0.0f, 0.0f, 14);
                    long disabledUnselectedColor = ColorValue.copy(PaletteColors.colorForToken(palette, 18), 0.38f, 0.0f, 0.0f, 0.0f, 14);
                    resultColors = new SelectionColors(selectedColor, unselectedColor, disabledSelectedColor, disabledUnselectedColor);
                    palette.cachedSelectionColors = resultColors;
                }
                // Whenever defaults are resolved here, the passed modifier, direction and enabled
                // flag are replaced by Modifier.Companion, null and true.
                resultDirection = null;
                resultModifier = modifierChain2;
                z2 = true;
            }
            composer.endDefaults();
            // Animates over 100 ms to LARGE_SIZE / 2, which is 6, when selected and to 0
            // otherwise.
            State createTransitionAnimation = DynamicMealPlanProtocol.createTransitionAnimation(z ? LARGE_SIZE / 2 : 0, AnimationSpecs.tween(100, 0, null, 6), composer, 48);
            // Picks one of four colours: enabled and selected gives selectedColor, enabled and
            // unselected gives unselectedColor, and the disabled pair follows the same rule.
            long j = z2 ? z ? resultColors.selectedColor : resultColors.unselectedColor : z ? resultColors.disabledSelectedColor : resultColors.disabledUnselectedColor;
            State colorState;
            // Only an enabled icon animates its colour; a disabled one switches at once. Separate
            // replace-group keys keep the two branches' remembered state apart.
            if (z2) {
                composer.startReplaceGroup(350067971);
                colorState = ColorAnimations.animateColor(j, AnimationSpecs.tween(100, 0, null, 6), composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(350170674);
                colorState = StateUtils.rememberUpdated(new ColorValue(j), composer);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(1327106656);
            Modifier selectableModifier;
            // Without an action the icon gets no selectable behaviour, no ripple and no minimum
            // interactive size.
            if (action != null) {
                selectableModifier = androidx.compose.foundation.selection.FsyenhgwXho7i6u2a.z9DnW73YSIkQ(modifierChain2, z, resultDirection, RippleFactory.rememberRipple(false, SelectionTokens.STATE_LAYER_SIZE / 2, 0L, composer, 54, 4), z2, new SemanticRole(3), action);
            } else {
                selectableModifier = modifierChain2;
            }
            composer.endReplaceGroup();
            if (action != null) {
                CompositionKey sizeLocal = InteractiveSizeLocals.LOCAL_ENFORCEMENT;
                modifierChain2 = MinimumInteractiveModifier.OJtDJllZtsXo;
            }
            Modifier iconModifier = androidx.compose.foundation.layout.FsyenhgwXho7i6u2a.ktQsV7awVyMyul6M93s7Sdibd(androidx.compose.foundation.layout.UPvKxtElJsYWfWLV6enzF.OfTDUne13dGUxAfT(androidx.compose.foundation.layout.FsyenhgwXho7i6u2a.Hxfw2o7hBkUPX5nJsB3B(resultModifier.then(modifierChain2).then(selectableModifier), LauncherHelper.CENTER_ALIGNMENT), DEFAULT_SIZE), SelectionTokens.ICON_SIZE);
            // The draw callback is rebuilt only when either animated State object changes or
            // nothing is remembered yet, so recompositions reuse it.
            boolean stateChanged = composer.changed(colorState) | composer.changed(createTransitionAnimation);
            Object remembered = composer.rememberedValue();
            if (stateChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new TwoStateCallback(colorState, 13, createTransitionAnimation);
                composer.updateRememberedValue(remembered);
            }
            CanvasDrawing.drawCanvas(iconModifier, (Function1) remembered, composer, 0);
        }
        // When a restart scope exists, it receives a lambda holding the resolved values and the
        // original flags, so recomposition reruns this call.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SelectableIconRecomposer(z, action, resultModifier, z2, resultColors, resultDirection, i));
        }
    }

}
