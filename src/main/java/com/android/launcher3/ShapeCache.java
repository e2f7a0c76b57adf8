/*
 * Returns a ShapeKey for a shape and corner during a Compose composition. The pair
 * DefaultShapes.DEFAULT with LauncherHelper.TOP reuses one static instance; any other pair is
 * remembered in the composer and rebuilt only when an argument changes.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;

public abstract class ShapeCache {
    public static final ShapeKey defaultTreatment = new ShapeKey(DefaultShapes.DEFAULT, LauncherHelper.TOP);

    public static final ShapeKey getOrCreate(NestedScrollParticipant shape,
            HorizontalAlignment corner, GroupComposer $composer, int $changed) {
        ShapeKey treatment;
        if (EqualityUtils.valuesEqual(shape, DefaultShapes.DEFAULT) && corner.equals(LauncherHelper.TOP)) {
            // Each branch opens its own replaceable group key, so switching between the default
            // and custom paths replaces the group instead of reading the other branch's remembered
            // slot.
            $composer.startReplaceableGroup(345962472);
            $composer.endReplaceableGroup();
            treatment = ShapeCache.defaultTreatment;
        } else {
            $composer.startReplaceableGroup(346016319);
            // The remembered key is rebuilt when either argument is reported as changed
            boolean invalid$iv = (((($changed & 14) ^ 6) > 4 && $composer.changed(shape)) || ($changed & 6) == 4)
                    | (((($changed & 112) ^ 48) > 32 && $composer.changed(corner)) || ($changed & 48) == 32);
            // Reads the value stored at this position by an earlier composition.
            Object value$iv = $composer.rememberedValue();
            // A stored Composer.Companion.getEmpty() counts as no remembered value, so the
            // first pass also builds the key.
            if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
                value$iv = new ShapeKey(shape, corner);
                $composer.updateRememberedValue(value$iv);
            }
            treatment = (ShapeKey) value$iv;
            $composer.endReplaceableGroup();
        }
        return treatment;
    }
}
