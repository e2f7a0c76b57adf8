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
 * the default (WorkManager's, emoji2's and Retrofit's lambdas) stand in DispatchRunnable5Kinds;
 * kinds 0, 4 and 8, whose pieces stand nowhere, in DispatchRunnable5LeftOut. Kind 6 swaps a preview
 * row's child (DispatchLambda kind 8); kinds 9 and 10 are Launcher3's ModelWriter delete runnables (a
 * folder with its contents; a collection of items).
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
            case 6:
                LinearLayout linearLayout = (LinearLayout) this.target;
                View row = (View) this.payload;
                // The row is removed before the follow-up action runs.
                linearLayout.removeView(row);
                DispatchTask action = (DispatchTask) this.callback;
                action.invoke();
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
            synchronized (modelDbController) {
                modelDbController.deleteItemsFromDatabase(context, f);
                folderInfo.contents.clear();
            }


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
