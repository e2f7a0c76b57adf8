package com.android.launcher3;

import android.content.DialogInterface;
import android.os.UserHandle;

import java.util.HashSet;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final Launcher launcher;
    public final String packageName;

    public DialogClickListener(Launcher launcher, String packageName) {
        this.launcher = launcher;
        this.packageName = packageName;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Workspace workspace = launcher.workspace;
        UserHandle myUserHandle = android.os.Process.myUserHandle();
        // The set holds only this package, paired with the current process's user.
        HashSet hashSet = new HashSet(1);
        hashSet.add(packageName);
        UpdateTask updateTask = new UpdateTask(hashSet, myUserHandle, 1);
        // The same task instance is queued on the model and then handed to the workspace refresh.
        workspace.host.model.enqueue(updateTask);
        workspace.refresh(updateTask);
    }
}
