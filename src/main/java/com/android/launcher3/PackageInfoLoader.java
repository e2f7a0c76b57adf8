/*
 * Feeds launcher activities to the holder one per run and reschedules itself on the holder's
 * handler, so the work is spread across separate messages. The pending stack is drained first:
 * each entry is added with the flag true and its package name is gathered. When that stack
 * empties, a single update message carries every gathered package for the user of serialNumber.
 * Deferred entries follow, added with the flag false, until their stack is empty.
 */
package com.android.launcher3;

import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.os.UserHandle;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Stack;

public final class PackageInfoLoader implements Runnable {
    public final HashMap packageInfos;
    public final HashSet pendingPackages;
    public final Stack pendingInfos;
    public final Stack deferredInfos;
    public final LauncherComponentsHolder holder;
    public final long serialNumber;

    /**
     * Keeps the given map and stacks by reference, so each run pops entries from the caller's
     * stacks.
     */
    public PackageInfoLoader(LauncherComponentsHolder launcherComponentsHolder, long serialNumber, HashMap packageInfos, Stack deferredInfos, Stack pendingInfos) {
        this.pendingPackages = new HashSet();
        this.holder = launcherComponentsHolder;
        this.serialNumber = serialNumber;
        this.packageInfos = packageInfos;
        this.deferredInfos = deferredInfos;
        this.pendingInfos = pendingInfos;
    }

    @Override
    public final void run() {
        if (!this.pendingInfos.isEmpty()) {
            LauncherActivityInfo launcherActivityInfo = (LauncherActivityInfo) this.pendingInfos.pop();
            String packageName = launcherActivityInfo.getComponentName().getPackageName();
            // This may be null; pending entries are added even then, whereas deferred entries
            // without a PackageInfo are skipped.
            PackageInfo packageInfo = (PackageInfo) this.packageInfos.get(packageName);
            long serial = this.serialNumber;
            LauncherComponentsHolder launcherComponentsHolder = this.holder;
            launcherComponentsHolder.addPackage(launcherActivityInfo, packageInfo, serial, true);
            this.pendingPackages.add(packageName);
            if (this.pendingInfos.isEmpty() && !this.pendingPackages.isEmpty()) {
                PackageListener packageUpdateSink = AppComponentProvider.getInstance(launcherComponentsHolder.context).packageListener;
                UserHandle user = launcherComponentsHolder.userManager.getUserForSerialNumber(this.serialNumber);
                packageUpdateSink.post(new PackageUpdateMessage(1, user, this.pendingPackages, 0));
            }
            // Rescheduled even after the last pending entry, so the next run moves on to the
            // deferred stack.
            scheduleNext();
            return;
        }
        if (!this.deferredInfos.isEmpty()) {
            LauncherActivityInfo deferredInfo = (LauncherActivityInfo) this.deferredInfos.pop();
            PackageInfo deferredPackageInfo = (PackageInfo) this.packageInfos.get(deferredInfo.getComponentName().getPackageName());
            if (deferredPackageInfo != null) {
                this.holder.addPackage(deferredInfo, deferredPackageInfo, this.serialNumber, false);
            }
            if (this.deferredInfos.isEmpty()) {
                return;
            }
            scheduleNext();
        }
    }

    public final void scheduleNext() {
        // Posts one millisecond ahead with the MESSAGE_NEXT token, which lets the holder's handler
        // remove queued runs by that token.
        this.holder.handler.postAtTime(this, LauncherComponentsHolder.MESSAGE_NEXT, SystemClock.uptimeMillis() + 1);
    }
}
