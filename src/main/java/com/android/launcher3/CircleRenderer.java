/*
 * Two composable functions that draw a circle through a Composer. drawCircle sizes its modifier
 * with scaledRadius and baseRadius and passes it to ComposeUtils.CircleContent. drawCircleAt
 * remembers an EditorInfoHolder built from the circle, attaches it with ModifierKt.updateModifier,
 * and passes a ContextBlock holding scale and that modifier to clipPathAttrs. Each runs inside a
 * restart group, skips when its inputs read as unchanged, and registers an update object so the
 * Composer can re-run it with the same arguments.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class CircleRenderer {
    public static final float baseRadius = 25;
    /**
     * Works out to 50 / 2.4142137, about 20.71.
     */
    public static final float scaledRadius = (25 * 2.0f) / 2.4142137f;

    public static final void drawCircle(Modifier modifier, Composer $composer, int $changed, int $default) {
        $composer.startRestartGroup(694251107);
        int defaultModifier = $default & 1;
        // Change bits of the modifier argument, as the compose compiler encodes them
        int dirty = defaultModifier != 0 ? $changed | 6 : ($changed & 6) == 0 ? ($composer.changed(modifier) ? 4 : 2) | $changed : $changed;
        // Low bits equal to 2 mean the modifier slot reads unchanged and bit 0 is clear. For
        // example, $changed 0, $default 0 and changed() false give dirty 2, so a skipping composer
        // jumps past the body.
        if ((dirty & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (defaultModifier != 0) {
                modifier = LayoutDirection.Companion;
            }
            ComposeUtils.CircleContent($composer, BitUtils.combine(androidx.compose.foundation.layout.FsyenhgwXho7i6u2a.YvU3O4obomH(modifier, scaledRadius, baseRadius), ValueKind.defaultValue));
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = $composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            // The scope gets modifier after any default substitution above, along with the
            // caller's original $changed and $default.
            recomposeScopeEndRestartGroup.updateScope(new DrawCircleUpdate(modifier, $changed, $default));
        }
    }

    public static final void drawCircleAt(CircleSource circle, Modifier modifier, long scale, Composer $composer, int $changed) {
        $composer.startRestartGroup(1776202187);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? $composer.changed(circle) : $composer.changedInstance(circle)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 48) == 0) {
            dirty |= $composer.changed(modifier) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            dirty |= 128;
        }
        // 147 masks bit 0 and one bit of each of the circle, modifier and scale slots. A result of
        // 146 means all three slots hold their unchanged value and bit 0 is clear.
        if ((dirty & 147) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startDefaults();
            int dirtyDefaults;
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                // -897 clears bits 7 to 9, the scale slot, on both branches.
                dirtyDefaults = dirty & -897;
            } else {
                dirtyDefaults = dirty & -897;
                // Packed "unspecified" value used as the default scale
                scale = 9205357640488583168L;
            }
            $composer.endDefaults();
            int circleBits = dirtyDefaults & 14;
            boolean invalid = circleBits == 4 || ((dirtyDefaults & 8) != 0 && $composer.changedInstance(circle));
            Object value = $composer.rememberedValue();
            // The holder is rebuilt only when the circle changed or nothing is stored yet, so one
            // instance is kept across recompositions with the same circle.
            if (invalid || value == Composer.Companion.getEmpty()) {
                value = new EditorInfoHolder(2, circle);
                $composer.updateRememberedValue(value);
            }
            Modifier updatedModifier = ModifierKt.updateModifier(modifier, false, (Function1) value);
            ComposeLauncherUtils.clipPathAttrs(circle, LauncherHelper.TOP_CENTER, ArgumentChecks.checkBlock(-1653527038, new ContextBlock(0, scale, updatedModifier), $composer), $composer, circleBits | 432);
        }
        ScopeUpdateScope recomposeScopeEndRestartGroup = $composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope(new DrawCircleAtUpdate(circle, modifier, scale, $changed));
        }
    }
}
