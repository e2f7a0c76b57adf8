/*
 * Builds an immutable text-editing value. The constructors adjust the selection and composition
 * against the text length. A mask-driven copy builds a new instance from an existing one. A static
 * Saver is created once, when the class loads.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

/* A text value, a selection range inside it, and an optional composition
 * range. Compares and hashes by the three fields. */
public final class LauncherSettingsHolder {
    public static final LauncherMultiHelper Saver;
    public final TranslationText text;
    public final long selection;
    public final TextRange composition;

    static {
        SaveMode saveMode = SaveMode.DEFAULT;
        ListConstants listConstants = ListConstants.DEFAULT;
        LauncherMultiHelper defaultHelper = Defaults5.HELPER;
        Saver = new LauncherMultiHelper(saveMode, 13, listConstants);
    }

    public LauncherSettingsHolder(int defaultsMask, long selection, String text) {
        // Bit 1 of defaultsMask replaces the text with an empty string and bit 2 replaces the
        // selection with TextRange.ZERO; mask 3 gives both, and composition is always null.
        this(new TranslationText(6, (defaultsMask & 1) != 0 ? "" : text, null), (defaultsMask & 2) != 0 ? TextRange.ZERO : selection, null);
    }

    public LauncherSettingsHolder(TranslationText text, long selection, TextRange composition) {
        this.text = text;
        // Selection and composition both go through Intrinsics2.clampRange with the same text
        // length, so each is adjusted against the stored text.
        this.selection = Intrinsics2.clampRange(selection, this.text.value.length());
        this.composition = composition != null ? new TextRange(Intrinsics2.clampRange(composition.packed, this.text.value.length())) : null;
    }

    /**
     * Bit 1 of force keeps the original text, bit 2 keeps the original selection and bit 4 keeps
     * the original composition. Force 5 keeps the text and composition and takes newSelection. A
     * cleared bit 4 always drops the composition to null.
     */
    public static LauncherSettingsHolder copy(LauncherSettingsHolder original, TranslationText newText, long newSelection, int force) {
        TranslationText text = (force & 1) != 0 ? original.text : newText;
        long selection = (force & 2) != 0 ? original.selection : newSelection;
        TextRange composition = (force & 4) != 0 ? original.composition : null;
        // Throws NullPointerException for a null original even when force is 0 and no field was
        // read.
        original.getClass();
        return new LauncherSettingsHolder(text, selection, composition);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LauncherSettingsHolder)) {
            return false;
        }
        LauncherSettingsHolder launcherSettingsHolder = (LauncherSettingsHolder) other;
        long j = launcherSettingsHolder.selection;
        // Selections are compared with TextRange.rangeEquals, not ==, before composition and text
        // are checked.
        if (TextRange.rangeEquals(this.selection, j)) {
            if (!Intrinsics.areEqual(this.composition, launcherSettingsHolder.composition)) {
                return false;
            }
            return Intrinsics.areEqual(this.text, launcherSettingsHolder.text);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.text.hashCode();
        int invalid = TextRange.INVALID;
        int result2 = Long.hashCode(this.selection);
        TextRange composition = this.composition;
        int result4 = 0;
        if (composition != null) {
            result4 = Long.hashCode(composition.packed);
        }
        // A null composition adds 0, so a text hash of 1, a selection hash of 2 and no composition
        // give (1*31+2)*31 = 1023.
        return (((result * 31) + result2) * 31) + result4;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextFieldValue(text='");
        TranslationText translationText = this.text;
        sb.append(translationText);
        sb.append("', selection=");
        sb.append(TextRange.rangeToString(this.selection));
        sb.append(", composition=");
        // An absent composition is printed as null.
        sb.append(this.composition);
        sb.append(')');
        return sb.toString();
    }
}
