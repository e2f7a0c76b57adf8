package com.android.launcher3;

/** The overlay callbacks' type (EmptyOverlayCallbacks; SpecialEffectsUtils checks an argument of it). */
public interface Marker4 {
}
