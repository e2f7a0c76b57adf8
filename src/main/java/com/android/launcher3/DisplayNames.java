package com.android.launcher3;

import kotlin.text.StringsKt;

/** The name a picked backup archive is shown under on the restore page. */
public final class DisplayNames {
    private DisplayNames() {
    }

    /** The archive's file name without its ".backup" extension; null stays null. */
    public static String fromFileName(String fileName) {
        return fileName == null ? null : StringsKt.removeSuffix(fileName, ".backup");
    }
}
