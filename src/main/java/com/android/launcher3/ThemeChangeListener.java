package com.android.launcher3;

/**
 * The listener ThemeStateHolder.initTheme adds to the colour holder's pending list: for each one,
 * MonetColorRefreshContinuation runs every action in ThemeStateHolder.listeners when the holder's
 * colours change.
 */
public final class ThemeChangeListener {
}
