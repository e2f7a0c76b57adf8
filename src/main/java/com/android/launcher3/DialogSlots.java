package com.android.launcher3;

import kotlin.jvm.functions.Function2;

/**
 * The content slots LauncherUtils.ConfirmDialog hands its AlertDialog.
 */
public final class DialogSlots {
    /**
     * The text slot of a dialog that says everything in its title: null, so AlertDialog lays out
     * no text (an inference from the name; ConfirmDialog's callers pass a title only).
     */
    public static final Function2 NO_TEXT = null;
}
