package com.android.launcher3;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stores the changes made to the home screen's items in their favorites rows through
 * LauncherProvider (Launcher3's ModelWriter). The writes run in order on one background thread.
 */
public class ModelWriter {
    /** The thread that every item write runs on, one after another. */
    public static final ExecutorService MODEL_EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "launcher-model-writer");
        thread.setDaemon(true);
        return thread;
    });

    public final Context context;

    public ModelWriter(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Adds the item's row to the favourites; the item takes the new row's id. */
    public void addItemToDatabase(ItemInfo item) {
        MODEL_EXECUTOR.execute(() -> {
            Uri uri = context.getContentResolver().insert(FavoritesContract.CONTENT_URI,
                    new ContentValuesSource(item).getValues(context));
            if (uri != null) {
                item.id = ContentUris.parseId(uri);
            }
        });
    }

    /** Writes the item's row (its _id) with the item's place, title, intent and icon as they are now. */
    public void updateItemInDatabase(ItemInfo item) {
        MODEL_EXECUTOR.execute(new ContentUpdateTask(this, item, new ContentValuesSource(item)));
    }

    /** Deletes the item's row (its _id) from the favourites. */
    public void deleteItemFromDatabase(ItemInfo item) {
        long itemId = item.id;
        MODEL_EXECUTOR.execute(() -> context.getContentResolver().delete(FavoritesContract.getContentUri(itemId), null, null));
    }
}
