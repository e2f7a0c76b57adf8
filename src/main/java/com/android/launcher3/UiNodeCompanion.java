package com.android.launcher3;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode.Companion for BufferedSource.kt (ComposeUiNode is Kotlin-internal; Java can name it). */
public final class UiNodeCompanion {
    public static final Object instance = ComposeUiNode.Companion;

    private UiNodeCompanion() {
    }
}
