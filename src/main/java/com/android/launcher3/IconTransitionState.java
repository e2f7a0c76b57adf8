package com.android.launcher3;

/**
 * Whether an icon's animation starts from its own start transform ({@code TranslationResetListener}
 * puts the icon there when the animation begins) or from where the icon stands.
 */
public final class IconTransitionState {
    public boolean applyStartTransform;
}
