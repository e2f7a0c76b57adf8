package com.android.launcher3;

/**
 * A section of the drawer's list (Launcher3's FastScrollSectionInfo): its name, its first item and
 * where it starts as a fraction of the list.
 */
public final class SectionHeader {
    public final String sectionName;
    public AdapterItem item;
    public float fraction;

    public SectionHeader(String sectionName) {
        this.sectionName = sectionName;
    }
}
