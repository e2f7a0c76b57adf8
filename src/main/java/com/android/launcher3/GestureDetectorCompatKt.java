package com.android.launcher3;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Modifier;

/** The app pickers' row modifier (ItemListLambda): a lazy list item that animates as it appears, moves and goes. */
public final class GestureDetectorCompatKt {
    private GestureDetectorCompatKt() {
    }

    /** LazyItemScope.animateItem on the modifier, with the library's default fade and placement springs. */
    public static Modifier modifierFor(LazyItemScope itemScope, Modifier modifier) {
        return (Modifier) ComposeCalls.call(LazyItemScope.class, "animateItem$default", itemScope, modifier, null, null, null, 7, null);
    }
}
