/*
 * Turns a broadcast carrying an app URI into a launcher drag, but only while a launcher instance
 * is held in launcherRef. The URI is resolved to a component and user, then to a launcher
 * activity. That activity is wrapped in a PendingAppShortcutItem, which is attached to the
 * launcher's drag controller and set as the drag layer's listener. The broadcast result then
 * carries ClipData whose MIME type embeds the item's drag id.
 */
package projekt.launcher.providers.google;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.os.Bundle;

import com.android.launcher3.PackageUserKey;
import com.android.launcher3.DragListener;
import com.android.launcher3.DragSource;
import com.android.launcher3.PendingAppShortcutItem;
import com.android.launcher3.compat.LauncherAppsCompat;

import java.lang.ref.WeakReference;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.providers.google.search.AppSearchProvider;

/**
 * Receives a long click on a search result, starts dragging the matching app in the launcher
 * and returns the clip data for the drag to the sender.
 */
public class LongClickReceiver extends BroadcastReceiver {
    /**
     * Holds the launcher weakly. When it is empty or cleared, onReceive does nothing and sets no
     * result.
     */
    public static WeakReference launcherRef = new WeakReference<>(null);

    @Override
    public final void onReceive(Context context, Intent intent) {
        ProjektLauncher launcher = (ProjektLauncher) launcherRef.get();
        if (launcher != null) {
            PackageUserKey key = AppSearchProvider.uriToComponentKey(context, intent.getData());

            LauncherActivityInfo info = LauncherAppsCompat.getInstance(
                    context).resolveActivity(new Intent(Intent.ACTION_MAIN)
                    .setComponent(key.componentName), key.userHandle);

            // No activity for that component and user means no drag and no result.
            if (info == null) {
                return;
            }

            DragListener pendingAppInfo = new PendingAppShortcutItem(info, intent.getSourceBounds());

            pendingAppInfo.attach(launcher, launcher.getDragController());

            // The launcher switches state before the drag listener is installed on its drag layer.
            launcher.stateManager.goToState(DragSource.overviewState);
            launcher.dragLayer.setOnDragListener(pendingAppInfo);

            // Hand the drag clip data back to the sender
            ClipDescription description = new ClipDescription("", new String[]{
                    "com.android.launcher3.drag_and_drop/" + pendingAppInfo.dragId});

            Bundle data = new Bundle();
            data.putParcelable("clip_data", new ClipData(description,
                    new ClipData.Item("")));
            // The result has code RESULT_OK, no data string, and extras holding the clip under
            // "clip_data".
            setResult(Activity.RESULT_OK, null, data);
        }
    }
}
