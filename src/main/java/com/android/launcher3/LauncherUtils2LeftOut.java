package com.android.launcher3;

import android.app.Activity;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.UserHandle;
import android.os.UserManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.Xml;
import android.view.Display;
import android.view.WindowInsetsAnimation;
import android.view.WindowManager;

import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.UserManagerCompat;
import com.android.launcher3.folder.Folder;
import com.android.launcher3.model.GridSizeMigrationTask$DbEntry;
import com.google.android.gms.common.api.Status;



import java.io.File;
import java.io.IOException;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;

import org.xmlpull.v1.XmlPullParserException;

import projekt.launcher.R;
import projekt.launcher.views.smartspace.SmartspaceView;

/**
 * LauncherUtils2's (the first commit's LauncherUtils.2) launcher kinds, moved out verbatim: nothing
 * creates or calls them. (Kind 5, the app search, builds in LauncherUtils2.)
 * migrateWorkspace is Launcher3's multi-step grid migration: GridMigrationTask (the built
 * GridMigrationBase has none of migrateScreen, carryItems, updateOperations, applyOperations,
 * deepCopy, update), OptimalPlacementSolution, GridOccupancy, ScreenLoader and
 * WorkspaceScreensContract stand nowhere (its SettingsCall.call is SettingsQuery.querySettings). onAlarm is the folder's
 * scroll hint: AlarmListener, ScrollFinishedListener, DelayedAlarm, DragState and the folder's
 * scroll-hint members stand nowhere. withValue: ShortcutWriter and ScriptContext.copy/set stand
 * nowhere. Kind 19 and getValue: OwnerHandle stands nowhere. postSmartspaceUpdate posts to
 * SmartspaceView, which stays out (hidden strings). Stays on the left-out list.
 */
public final class LauncherUtils2LeftOut implements AlarmListener, ShortcutWriter {

    public final int kind;
    public Object first;
    public Object second;

    public LauncherUtils2LeftOut(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public LauncherUtils2LeftOut(int kind, Object second, Object first, boolean flag) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    public LauncherUtils2LeftOut(OwnerHandle owner) {
        this.kind = 19;
        this.second = owner;
    }

    public Object getValue() {
        return this.second;
    }

    /**
     * Shrinks the stored workspace grid one step at a time from sourceSize down to targetSize.
     * sourceSize is mutated as the steps run. Returns true if any step applied database
     * operations.
     */
    public boolean migrateWorkspace(Point sourceSize, Point targetSize) throws Exception {
        boolean migrated = false;
        if (!targetSize.equals(sourceSize)) {
            // A source smaller than the target on either axis is first raised to the target. After
            // that only shrinking steps remain, so the loop always ends.
            if (sourceSize.x < targetSize.x) {
                sourceSize.x = targetSize.x;
            }
            if (sourceSize.y < targetSize.y) {
                sourceSize.y = targetSize.y;
            }
            // Shrink the grid one row and one column at a time until the target is reached
            while (!targetSize.equals(sourceSize)) {
                Point nextSize = new Point(sourceSize);
                // Each step removes at most one column and one row. Going from 6x6 to 4x5 takes
                // the steps 5x5 and then 4x5.
                if (targetSize.x < nextSize.x) {
                    nextSize.x = nextSize.x - 1;
                }
                if (targetSize.y < nextSize.y) {
                    nextSize.y = nextSize.y - 1;
                }
                Context context = (Context) this.first;
                GridMigrationTask task = new GridMigrationTask(context, AppComponentProvider.getDeviceProfile(context),
                        (HashSet) this.second, sourceSize, nextSize);
                Context taskContext = task.context;
                ArrayList screenIds = ScreenLoader.loadScreenIds(taskContext);
                if (screenIds.isEmpty()) {
                    // A workspace with no screens cannot be migrated; the whole migration stops
                    // with an exception.
                    throw new Exception("Unable to get workspace screens");
                }
                Iterator it = screenIds.iterator();
                while (it.hasNext()) {
                    long screenId = ((Long) it.next()).longValue();
                    Log.d("GridSizeMigrationTask", "Migrating " + screenId);
                    task.migrateScreen(screenId);
                }
                ArrayList carryItems = task.carryItems;
                // Items that no longer fit on their screen are packed onto newly created screens,
                // repeating until every item has been placed.
                if (!carryItems.isEmpty()) {
                    LongSparseArray itemsById = new ShortcutArray(0);
                    Iterator entries = carryItems.iterator();
                    while (entries.hasNext()) {
                        GridSizeMigrationTask$DbEntry entry = (GridSizeMigrationTask$DbEntry) entries.next();
                        itemsById.put(entry.id, entry);
                    }
                    do {
                        OptimalPlacementSolution placement = new OptimalPlacementSolution(task,
                                new GridOccupancy(task.targetColumns, task.targetRows),
                                GridMigrationTask.deepCopy(carryItems), 0, true);
                        placement.find(0, 0.0f, 0.0f, new ArrayList());
                        // If even an empty screen cannot take a single item, the loop could never
                        // finish, so the migration stops here.
                        if (placement.finalPlacedItems.size() <= 0) {
                            throw new Exception("None of the items can be placed on an empty screen");
                        }
                        long newScreenId = SettingsQuery.querySettings(taskContext.getContentResolver(),
                                "generate_new_screen_id").getLong("value");
                        screenIds.add(Long.valueOf(newScreenId));
                        Iterator placed = placement.finalPlacedItems.iterator();
                        while (placed.hasNext()) {
                            GridSizeMigrationTask$DbEntry entry = (GridSizeMigrationTask$DbEntry) placed.next();
                            // Placed entries are copies from deepCopy, so they are matched back to
                            // the originals by id before being removed.
                            if (!carryItems.remove(itemsById.get(entry.id))) {
                                throw new Exception("Unable to find matching items");
                            }
                            entry.screenId = newScreenId;
                            task.update(entry);
                        }
                    } while (!carryItems.isEmpty());
                    Uri uri = WorkspaceScreensContract.CONTENT_URI;
                    ArrayList operations = task.updateOperations;
                    // The screen table is rewritten as a whole: all rows are deleted, then every
                    // screen id is reinserted with its position as its rank.
                    operations.add(ContentProviderOperation.newDelete(uri).build());
                    int size = screenIds.size();
                    for (int rank = 0; rank < size; rank++) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("_id", (Long) screenIds.get(rank));
                        contentValues.put("screenRank", Integer.valueOf(rank));
                        operations.add(ContentProviderOperation.newInsert(uri).withValues(contentValues).build());
                    }
                }
                if (task.applyOperations()) {
                    migrated = true;
                }
                // The next iteration starts from the size this step produced.
                sourceSize.set(nextSize.x, nextSize.y);
            }
        }
        return migrated;
    }

    @Override
    public ScriptContext withValue(ScriptValue value) {
        ScriptContext copy = ((ScriptContext) this.first).copy();
        copy.set((String) this.second, value);
        return copy;
    }

    @Override
    public void onAlarm() {
        Folder folder = (Folder) this.second;
        // The scroll hint direction is 0 for left and 1 for right; any other value does nothing.
        // Afterwards it is reset to -1, and a follow-up alarm fires after 900 ms.
        int scrollDir = folder.scrollHintDir;
        if (scrollDir != 0) {
            if (scrollDir != 1) {
                return;
            }
            folder.content.scrollRight();
            folder.scrollAreaOffset = -1;
        }
        else {
            folder.content.scrollLeft();
            folder.scrollAreaOffset = -1;
        }
        folder.scrollHintDir = -1;
        ScrollFinishedListener listener = new ScrollFinishedListener(folder, (DragState) this.first);
        DelayedAlarm alarm = folder.scrollHintAlarm;
        alarm.listener = listener;
        alarm.setAlarm(900L);
    }

    public void postSmartspaceUpdate(String str, Drawable drawable) {
        Activity activity = AppComponentProvider.current().activity;
        if (activity != null) {
            activity.runOnUiThread(new SmartspaceUpdateTask((SmartspaceView) this.second, str, drawable, (Context) this.first, 5));
        }
    }
}
