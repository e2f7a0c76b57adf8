package projekt.launcher.utils;

import android.content.ComponentName;
import android.content.Intent;

import com.android.launcher3.AppInfo;
import com.android.launcher3.ItemInfoWithIcon;
import com.android.launcher3.PackageUserKey;

/**
 * An app named by a component and user (as search results name them), with the launch intent of
 * that activity and room for its icon.
 */
public class AppItemInfoWithIcon extends ItemInfoWithIcon {
    public final ComponentName componentName;
    public final Intent intent;

    public AppItemInfoWithIcon(PackageUserKey key) {
        itemType = ITEM_TYPE_APPLICATION;
        componentName = key.componentName;
        user = key.userHandle;
        intent = AppInfo.intentForComponent(componentName);
    }

    @Override
    public Intent getIntent() {
        return intent;
    }

    @Override
    public ComponentName getTargetComponent() {
        return componentName;
    }
}
