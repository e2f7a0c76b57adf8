package projekt.launcher.utils;

import com.android.launcher3.AppInfo;
import com.android.launcher3.PackageUserKey;

/**
 * An app named by a component and user (as search results name them), with the launch intent of
 * that activity and room for its icon.
 */
public class AppItemInfoWithIcon extends AppInfo {
    public AppItemInfoWithIcon(PackageUserKey key) {
        componentName = key.componentName;
        user = key.userHandle;
        intent = AppInfo.intentForComponent(componentName);
    }
}
