package com.android.launcher3;

/**
 * The settings search result's highlight for a matched row (LauncherActionLambda kind 7): it goes into the
 * route as "?highlight=" (NavigationHandler) and the opened page scrolls to the row whose title it
 * is (ScrollToHighlightEffect). INFERENCE: the row's title, the key that reader looks rows up by.
 */
public final class Intents {
    private Intents() {
    }

    public static String resolveIcon(BasePreferenceItem item) {
        return item.getTitle();
    }
}
