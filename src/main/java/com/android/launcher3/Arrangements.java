package com.android.launcher3;

import androidx.compose.foundation.layout.Arrangement;

/** Compose's vertical arrangements as the project names them. */
public final class Arrangements {
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();

    private Arrangements() {
    }
}
