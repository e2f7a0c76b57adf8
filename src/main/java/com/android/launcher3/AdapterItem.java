package com.android.launcher3;

/**
 * One row item of the drawer's list (Launcher3's AlphabeticalAppsList.AdapterItem): its view type
 * (AllAppsAdapter's flags: 2 app, 4 empty search, 8 divider, 16 search action, 64 folder, 128 work or
 * private header), its place, and what it shows.
 */
public final class AdapterItem {
    public int type;
    public int position;
    public String sectionName;
    public AppInfo appInfo;
    public FolderItemHolder folderHolder;
    public int row;
    public int column;
    public SectionStyle decoration;
}
