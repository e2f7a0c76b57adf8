/*
 * Drawing, colour and composable helpers for a switch-style control. drawRipple fills a rounded
 * rectangle into one static path that every call reuses, and rewinds it when done. getColors
 * builds a colour set once per palette taken from the composition and caches it on that palette.
 * Thumb and Ripple are composables. Each packs a per-parameter change state into a $dirty bitmask
 * so it can skip when nothing changed. Each remembers the objects it builds across recompositions,
 * and each registers a block that reruns it with the same arguments.
 */
package com.android.launcher3;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.unit.LayoutDirection;

public final class RippleDefaults {
    public static final RippleDefaults instance = new RippleDefaults();
    /**
     * A single path shared by all drawRipple calls; each call must leave it rewound.
     */
    public static final PathWrapper defaultSpec;
    public static final float defaultPadding;
    public static final float defaultSpacing;

    static {
        defaultPadding = SwitchDimensions.padding;
        // This runs after defaultPadding is assigned, so both fields hold
        // SwitchDimensions.padding.
        defaultSpacing = RippleDefaults.defaultPadding;
        defaultSpec = IntegerBoxing.createDefault();
    }

    // Fills a rounded rectangle whose left corners use startRadius and right corners use endRadius.
    public static void drawRipple(CanvasScope $this$drawRipple, long topLeft, long size, long colour, float startRadius, float endRadius) {
        // Each radius is packed as an equal x/y pair, so every corner is circular rather than
        // elliptical.
        long startCorner = ScreenContent.packFloats(startRadius, startRadius);
        long endCorner = ScreenContent.packFloats(endRadius, endRadius);
        // The rectangle keeps the x of topLeft but its top is forced to 0, and its extent comes
        // from the packed width and height.
        BoundsRect bounds = BoundsFactory.create(CommonFunctions.offset(LongHolder.x(topLeft), 0.0f),
                PackageWaitKt.packFloats(PackedSizeValue.width(size), PackedSizeValue.height(size)));
        RippleParams roundRect = new RippleParams(bounds.left, bounds.top, bounds.right, bounds.bottom, startCorner, endCorner, endCorner, startCorner);
        PathWrapper path = RippleDefaults.defaultSpec;
        Compositor.labelX(path, roundRect);
        PathPainter.length($this$drawRipple, path, colour, null, 60);
        // Rewinding empties the shared path, so the next call does not draw on top of this shape.
        path.path.rewind();
    }

    // The colors are built once per palette and cached on it.
    public static CoroutineScopeRef getColors(Composer $composer) {
        ColorPalette palette = (ColorPalette) $composer.consume(ColorFactory.localPalette);
        CoroutineScopeRef switchColors = palette.cachedSwitchColors;
        // The first call for a palette builds and stores the set; later calls return the same
        // instance.
        if (switchColors == null) {
            float baseDimension = SwitchDimensions.baseDimension;
            // Several entries reuse one palette colour at alpha 0.38 or 0.12. The sixth entry is
            // that faded colour laid over palette.surface.
            switchColors = new CoroutineScopeRef(ColorFactory.getSplineRef(palette, 26), ColorFactory.getSplineRef(palette, 26), ColorFactory.getSplineRef(palette, 32), ColorFactory.getSplineRef(palette, 32), ColorFactory.getSplineRef(palette, 26), IntegerBoxing.toStateIndex(ColorAlpha.applyAlpha(ColorFactory.getSplineRef(palette, 18), 0.38f, 0.0f, 0.0f, 0.0f, 14), palette.surface), ColorAlpha.applyAlpha(ColorFactory.getSplineRef(palette, 18), 0.38f, 0.0f, 0.0f, 0.0f, 14), ColorAlpha.applyAlpha(ColorFactory.getSplineRef(palette, 18), 0.12f, 0.0f, 0.0f, 0.0f, 14), ColorAlpha.applyAlpha(ColorFactory.getSplineRef(palette, 18), 0.12f, 0.0f, 0.0f, 0.0f, 14), ColorAlpha.applyAlpha(ColorFactory.getSplineRef(palette, 18), 0.38f, 0.0f, 0.0f, 0.0f, 14));
            palette.cachedSwitchColors = switchColors;
        }
        return switchColors;
    }

    public final void Thumb(SlideController slideController, Modifier modifier, boolean checked, CoroutineScopeRef coroutineScopeRef, Combiner combiner, CacheReader cacheReader, float width, float height, Composer $composer, int $changed) {
        $composer.startRestartGroup(49984771);
        int $dirty = $changed;
        // Each parameter has a 3-bit slot in $changed, starting at bit 1. When the caller left a
        // slot open, the slot is filled with 4 if the value changed or 2 if it did not.
        if (($changed & 6) == 0) {
            $dirty |= $composer.changed(slideController) ? 4 : 2;
        }
        // The modifier, combiner, cacheReader, width and height slots are set without comparing,
        // because the defaults block replaces those parameters.
        $dirty |= 48;
        if (($changed & 384) == 0) {
            $dirty |= $composer.changed(checked) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changedInstance(coroutineScopeRef) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= 8192;
        }
        $dirty |= 14352384;
        if (($changed & 100663296) == 0) {
            $dirty |= $composer.changedInstance(this) ? 67108864 : 33554432;
        }
        // The body is skipped only when every checked slot shows no change and the composer
        // currently allows skipping.
        if ((($dirty & 38347923) != 38347922) || !$composer.getSkipping()) {
            $composer.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            int $dirtyAfterDefaults;
            // Bit 0 of $changed means the defaults were already applied, so the defaults group is
            // skipped and the passed values are kept.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                // Clears the combiner slot (bits 13 to 15).
                $dirtyAfterDefaults = $dirty & ~57344;
            } else {
                // On this path, the modifier, combiner, cacheReader, width and height passed in
                // are all replaced by defaults.
                modifier = Modifier.Companion;
                // The remembered PanelDrawAction is rebuilt when checked is marked changed (slot
                // value 256). It is also rebuilt when the colours instance is marked changed or is
                // found changed now.
                int colorsInvalid = (($dirty & 896) == 256 ? 1 : 0) | (((($dirty & 7168) ^ 3072) > 2048
                        && $composer.changedInstance(coroutineScopeRef)) || ($dirty & 3072) == 2048 ? 1 : 0);
                Object rememberedValue = $composer.rememberedValue();
                if (colorsInvalid != 0 || rememberedValue == empty) {
                    rememberedValue = new PanelDrawAction(coroutineScopeRef, checked);
                    $composer.updateRememberedValue(rememberedValue);
                }
                combiner = (Combiner) rememberedValue;
                $dirtyAfterDefaults = $dirty & ~57344;
                ValueKind valueKind = ValueKind.Default;
                width = ThumbDefaults.Width;
                height = ThumbDefaults.Height;
                cacheReader = valueKind;
            }
            $composer.endDefaults();
            // The second argument picks the pressed colour, so both thumb colours are ready before
            // the content is remembered.
            long thumbColor = coroutineScopeRef.thumbColor(checked, false);
            long pressedThumbColor = coroutineScopeRef.thumbColor(checked, true);
            long trackColor;
            if (checked) {
                trackColor = coroutineScopeRef.checkedTrackColor;
            } else {
                trackColor = coroutineScopeRef.uncheckedTrackColor;
            }
            long borderColor;
            if (checked) {
                borderColor = coroutineScopeRef.checkedBorderColor;
            } else {
                borderColor = coroutineScopeRef.uncheckedBorderColor;
            }
            Modifier filledModifier = androidx.compose.foundation.layout.FsyenhgwXho7i6u2a.tGI8QZfjRuWHnznOZMOKnJ(modifier.then(androidx.compose.foundation.layout.FsyenhgwXho7i6u2a.z9DnW73YSIkQ),
                    ThumbDefaults.Alignment);
            // Mirror the thumb for right-to-left layouts.
            float rotation;
            if ($composer.consume(LayoutLocals.layoutDirection) == LayoutDirection.Rtl) {
                rotation = 180.0f;
            } else {
                rotation = 0.0f;
            }
            // The extra modifier is added only in the 180-degree case. Left-to-right layouts pass
            // filledModifier through unchanged.
            Modifier rotatedModifier = rotation != 0.0f
                    ? androidx.compose.ui.graphics.UPvKxtElJsYWfWLV6enzF.T66C45hdH0ndToTEmRBfXYIY(filledModifier, 0.0f, 0.0f, rotation,
                    null, false, 130815) : filledModifier;
            // The checks are joined with | rather than ||, so every composer.changed call runs.
            // Each call reads its own remembered slot, and short-circuiting would leave later
            // reads misaligned.
            boolean contentInvalid = ($dirtyAfterDefaults & 458752) == 131072 | ($composer.changed(slideController) | $composer.changed(thumbColor)
                    | $composer.changed(pressedThumbColor) | $composer.changed(trackColor)
                    | $composer.changed(borderColor) | ($dirtyAfterDefaults & 3670016) == 1048576
                    | ($dirtyAfterDefaults & 29360128) == 8388608 | $composer.changedInstance(combiner));
            Object rememberedContent = $composer.rememberedValue();
            // ThumbContent captures every colour, size and helper above. It is rebuilt only when
            // one of them changed or nothing was remembered yet.
            if (contentInvalid || rememberedContent == empty) {
                rememberedContent = new ThumbContent(slideController, thumbColor, pressedThumbColor, trackColor, borderColor, width, height, combiner, cacheReader);
                $composer.updateRememberedValue(rememberedContent);
            }
            GraphicsLayerHolder.invoke(rotatedModifier, (Callback) rememberedContent, $composer, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed. The block reruns Thumb with the
        // current values and the caller's original $changed.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ThumbRecomposeBlock(this, slideController, modifier, checked, coroutineScopeRef, combiner, cacheReader, width, height, $changed));
        }
    }

    public final void Ripple(EventChannel eventChannel, Modifier modifier, CoroutineScopeRef coroutineScopeRef, boolean checked, long size, Composer $composer, int $changed) {
        $composer.startRestartGroup(-290277409);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= $composer.changedInstance(eventChannel) ? 4 : 2;
        }
        // The modifier slot, and later the size slot (24576), are preset because the defaults
        // block may replace both values.
        $dirty |= 48;
        if (($changed & 384) == 0) {
            $dirty |= $composer.changedInstance(coroutineScopeRef) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer.changed(checked) ? 2048 : 1024;
        }
        $dirty |= 24576;
        if (($changed & 196608) == 0) {
            $dirty |= $composer.changedInstance(this) ? 131072 : 65536;
        }
        // As in Thumb, the work runs unless all checked slots are unchanged and skipping is
        // allowed.
        if ((($dirty & 74899) != 74898) || !$composer.getSkipping()) {
            $composer.startDefaults();
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            } else {
                modifier = Modifier.Companion;
                size = ThumbDefaults.PackedSize;
            }
            $composer.endDefaults();
            Object rememberedValue = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                // The state list is created once and then kept across recompositions, so events
                // collected into it survive them.
                rememberedValue = new SnapshotStateList();
                $composer.updateRememberedValue(rememberedValue);
            }
            SnapshotStateList rippleState = (SnapshotStateList) rememberedValue;
            // Slot 0 equal to 4 means eventChannel changed, so the effect is rebuilt with the new
            // channel but the same list.
            int changed = ($dirty & 14) == 4 ? 1 : 0;
            Object rememberedEffect = $composer.rememberedValue();
            if (changed != 0 || rememberedEffect == empty) {
                rememberedEffect = new EventEffect(eventChannel, rippleState, null);
                $composer.updateRememberedValue(rememberedEffect);
            }
            // The effect is started with eventChannel as its argument, and it shares rippleState
            // with this composable.
            ContextInvoker.invoke($composer, (Combiner) rememberedEffect, eventChannel);
            // While events are pending the ripple keeps the full height but only half the width.
            long rippleSize;
            if (!rippleState.isEmpty()) {
                float halfWidth = PackedDpSize.unpackWidth(size) / 2;
                float rippleHeight = PackedDpSize.unpackHeight(size);
                // The width goes in the high 32 bits and the height in the low 32. For example, a
                // 40 by 24 size becomes 20 by 24 while events are pending.
                rippleSize = (long) Float.floatToRawIntBits(halfWidth) << 32 | Float.floatToRawIntBits(rippleHeight) & 0xffffffffL;
            } else {
                rippleSize = size;
            }
            FillElement fillElement = androidx.compose.foundation.layout.FsyenhgwXho7i6u2a.z9DnW73YSIkQ;
            Modifier sizedModifier = androidx.compose.foundation.UPvKxtElJsYWfWLV6enzF.lLIlyyVPVm2(androidx.compose.foundation.layout.FsyenhgwXho7i6u2a.YvU3O4obomH(modifier,
                    PackedDpSize.unpackWidth(rippleSize),
                    PackedDpSize.unpackHeight(rippleSize)), eventChannel);
            // The colour follows checked. An empty ripple state does not change it, only the size.
            long rippleColor = checked ? coroutineScopeRef.checkedColor : coroutineScopeRef.uncheckedColor;
            float baseDimension = SwitchDimensions.baseDimension;
            BoxLayout.box($composer,
                    androidx.compose.foundation.UPvKxtElJsYWfWLV6enzF.T66C45hdH0ndToTEmRBfXYIY(sizedModifier, rippleColor,
                    RmsQChecker.canonicalize(5, $composer)));
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The recompose block captures the resolved modifier and size, so a rerun reuses the
            // defaulted values.
            RippleRecomposeBlock rippleRecomposeBlock = new RippleRecomposeBlock(this, eventChannel, modifier, coroutineScopeRef, checked, size, $changed);
            endRestartGroup.updateScope(rippleRecomposeBlock);
        }
    }
}
