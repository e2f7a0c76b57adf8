package com.android.launcher3;

import android.content.ComponentName;

/**
 * An item on its way onto the home screen (a widget or a shortcut dragged in from outside the
 * workspace): the component it comes from, and where it is dropped once it is.
 */
public class PendingAddItemInfo extends ItemInfo {
    public ComponentName componentName;

    @Override
    public ComponentName getTargetComponent() {
        return componentName;
    }
}
