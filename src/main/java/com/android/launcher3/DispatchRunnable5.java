package com.android.launcher3;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Path;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import androidx.work.impl.WorkDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One Runnable that carries out one of several actions chosen by taskId; target, payload and
 * callback are plain Objects that each case casts to its own types. Kinds 1 to 3, 5, 7, 11, 12 and
 * the default (WorkManager's, emoji2's and Retrofit's lambdas) stand in DispatchRunnable5Kinds.
 */
public final class DispatchRunnable5 implements Runnable {

    // Selects which action run() performs on the three stored objects.
    public final int taskId;
    public final Object target;
    public final Object payload;
    public final Object callback;

    /**
     * taskId 10 sends run() to deleteItems().
     */
    public DispatchRunnable5(LauncherContext item, Collection items, ItemsCallback callback) {
        this.taskId = 10;
        this.target = item;
        this.payload = (Collection) items;
        this.callback = callback;
    }

    public DispatchRunnable5(Object target, Object payload, Object callback, int taskId) {
        this.taskId = taskId;
        this.target = target;
        this.payload = payload;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                DataSnapshot current = ((InstallTask) this.target).source.getSnapshot();
                DataSnapshot response = (DataSnapshot) this.payload;
                // Identity check: the snapshot is delivered only while it is still the source's
                // current one, so a stale or null snapshot is dropped without notifying.
                if (response == current && current != null) {
                    HeaderList listener = (HeaderList) this.callback;
                    listener.onSnapshot(response);
                    return;
                }
                return;
            case 4:
                ShapedIconState iconState = (ShapedIconState) ((BindWidgetTask) this.target).payload;
                iconState.shapePath = (Path) this.payload;
                // The shape is marked ready before refresh() so the refresh sees the new path.
                iconState.shapeReady = true;
                if (((ItemInfo) this.callback).isDisabled()) {
                    // The disabled color filter is taken from a throwaway drawable switched to
                    // disabled.
                    FastBitmapDrawable fastBitmapDrawable = new FastBitmapDrawable(null, 0);
                    fastBitmapDrawable.setIsDisabled(true);
                    iconState.disabledFilter = (ColorMatrixColorFilter) fastBitmapDrawable.paint.getColorFilter();
                }
                iconState.refresh();
                return;
            case 8:
                LauncherContext launcherContext = (LauncherContext) this.target;
                WidgetHost widgetHost = (WidgetHost) this.payload;
                LauncherAppWidgetInfo launcherAppWidgetInfo = (LauncherAppWidgetInfo) this.callback;
                // The update task runs only with a host, an id above -100, and restore bit 1 clear
                // or bit 16 set; bindWidget runs either way.
                if (widgetHost != null && launcherAppWidgetInfo.appWidgetId > -100 && ((launcherAppWidgetInfo.restoreStatus & 1) == 0 || (launcherAppWidgetInfo.restoreStatus & 16) == 16)) {
                    new WidgetUpdateTask(widgetHost, launcherAppWidgetInfo).executeOnExecutor(LauncherExecutors.backgroundExecutor, new Void[0]);
                }
                launcherContext.bindWidget(launcherAppWidgetInfo);
                return;
            case 9:
                removeFolder();
                return;
            case 10:
                deleteItems();
                return;
        }
    }

    private final void deleteItems() {
        LauncherContext launcherContext3 = (LauncherContext) this.target;
        launcherContext3.getClass();
        // Each item is deleted through its content URI and then through the controller under its
        // lock, and onComplete fires once per item, so an empty collection never calls it.
        for (ItemInfo itemInfo : (Collection<ItemInfo>) this.payload) {
            Uri uri2 = FavoritesContract.getContentUri(itemInfo.id);
            Context context2 = launcherContext3.context;
            context2.getContentResolver().delete(uri2, null, null);
            ModelDbController modelDbController2 = launcherContext3.dbController;
            ItemInfo[] itemInfoArr2 = {itemInfo};
            synchronized (modelDbController2) {
                modelDbController2.deleteItemsFromDatabase(context2, Arrays.asList(itemInfoArr2));
            }
            ((ItemsCallback) this.callback).onComplete();
        }
    }

    private void removeFolder(){
        {
            LauncherContext launcherContext2 = (LauncherContext) this.target;
            Context context = launcherContext2.context;
            ContentResolver contentResolver = context.getContentResolver();
            FolderInfo folderInfo = (FolderInfo) this.payload;
            // Rows whose container is the folder are deleted first, then the folder's contents
            // from the model, then the folder's own row.
            contentResolver.delete(FavoritesContract.CONTENT_URI, "container=" + folderInfo.id, null);


            ArrayList<ShortcutInfo> f = folderInfo.contents;
            ModelDbController modelDbController = launcherContext2.dbController;
            modelDbController.deleteItemsFromDatabase(context, f);
            folderInfo.contents.clear();


            Uri aa = FavoritesContract.getContentUri(folderInfo.id);
            contentResolver.delete(aa, null, null);


            ItemInfo[] itemInfoArr = {folderInfo};
            synchronized (modelDbController) {
                modelDbController.deleteItemsFromDatabase(context, Arrays.asList(itemInfoArr));
            }
            ((ItemsCallback) this.callback).onComplete();
            return;
        }
    }
}
