package projekt.launcher.providers;

import com.android.launcher3.FolderInfo;

/**
 * A folder in the app drawer, kept as JSON in the settings. tabIdForFolder names the drawer tab
 * the folder shows in; an info that stands for a tab itself carries the tab's id in tabId and
 * whether it is the work tab. position orders folders within the drawer.
 */
public class DrawerFolderInfo extends FolderInfo {
    public long tabId;
    public long tabIdForFolder;
    public boolean isWorkItem;
    public int position;

    public DrawerFolderInfo() {
    }
}
