/*
 * Pushes a PromiseAppInfo's progress level to launcher views. applyTo hands a new binder for the
 * same info to the all-apps data source's updateIcons, and folder icons are left unchanged.
 */
package com.android.launcher3;

import com.android.launcher3.folder.FolderIcon;

public final class PromiseAppInfoBinder implements ItemViewVisitor, HeaderList {
    public final PromiseAppInfo info;

    public PromiseAppInfoBinder(PromiseAppInfo promiseAppInfo) {
        this.info = promiseAppInfo;
    }

    @Override
    public void applyTo(ModelCallbacks activityContext) {
        // The callbacks are cast to Launcher, so any other ModelCallbacks implementation throws
        // ClassCastException here.
        AppRepository appsStore = ((Launcher) activityContext).allAppsView.dataSource;
        appsStore.updateIcons(new PromiseAppInfoBinder(this.info));
    }

    @Override
    public void visitBubbleText(BubbleTextView bubbleTextView) {
        PromiseAppInfo promiseAppInfo = this.info;
        // Identity check on the tag, so only views bound to this exact info object get the level.
        if (bubbleTextView.getTag() == promiseAppInfo) {
            bubbleTextView.applyProgressLevel(promiseAppInfo.level);
        }
    }

    @Override
    public void visitFolderIcon(FolderIcon folderIcon) {
    }
}
