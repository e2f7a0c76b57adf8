package com.android.launcher3;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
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

    /**
     * Items whose row insert has been queued (by any writer) but has not yet given them an id; guards
     * their id.
     */
    private static final Set<ItemInfo> sPendingInserts = Collections.newSetFromMap(new IdentityHashMap<>());

    public ModelWriter(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Adds the item's row to the favourites; the item takes the new row's id. */
    public void addItemToDatabase(ItemInfo item) {
        synchronized (sPendingInserts) {
            sPendingInserts.add(item);
        }
        MODEL_EXECUTOR.execute(() -> {
            Uri uri = context.getContentResolver().insert(FavoritesContract.CONTENT_URI,
                    new ContentValuesSource(item).getValues(context));
            synchronized (sPendingInserts) {
                if (uri != null) {
                    item.id = ContentUris.parseId(uri);
                }
                sPendingInserts.remove(item);
            }
        });
    }

    /** Writes the item's row (its _id) with the item's place, title, intent and icon as they are now. */
    public void updateItemInDatabase(ItemInfo item) {
        synchronized (sPendingInserts) {
            if (sPendingInserts.contains(item)) {
                // the row's id is known once the queued insert has run, so the task is made then
                MODEL_EXECUTOR.execute(() -> new ContentUpdateTask(this, item, new ContentValuesSource(item)).run());
                return;
            }
        }
        MODEL_EXECUTOR.execute(new ContentUpdateTask(this, item, new ContentValuesSource(item)));
    }

    /**
     * Puts the item at the given place on the home screen or in the dock and writes its row (Launcher3's
     * addOrMoveItemInDatabase): the row is added when the item has none yet, else moved.
     */
    public void addItemToWorkspace(ItemInfo item, long container, long screenId, int cellX, int cellY, int hotseatPageId) {
        item.container = container;
        item.screenId = screenId;
        item.cellX = cellX;
        item.cellY = cellY;
        item.hotseatPageId = hotseatPageId;
        synchronized (sPendingInserts) {
            if (item.id == ItemInfo.NO_ID && !sPendingInserts.contains(item)) {
                addItemToDatabase(item);
            } else {
                updateItemInDatabase(item);
            }
        }
    }

    /** Deletes the item's row (its _id) from the favourites. */
    public void deleteItemFromDatabase(ItemInfo item) {
        long itemId = item.id;
        MODEL_EXECUTOR.execute(() -> context.getContentResolver().delete(FavoritesContract.getContentUri(itemId), null, null));
    }

    /**
     * Deletes the rows of every item the matcher takes, folder contents included (Launcher3's
     * deleteItemsFromDatabase(ItemInfoMatcher)); the rows are read as the loader reads them.
     */
    public void enqueue(UpdateTask matcher) {
        MODEL_EXECUTOR.execute(() -> {
            ContentResolver resolver = context.getContentResolver();
            try (Cursor c = resolver.query(FavoritesContract.CONTENT_URI, new String[]{"_id", "intent"},
                    "intent IS NOT NULL", null, null)) {
                ArrayList<ShortcutInfo> items = new ArrayList<>();
                while (c != null && c.moveToNext()) {
                    ShortcutInfo item = new ShortcutInfo();
                    try {
                        item.intent = Intent.parseUri(c.getString(1), 0);
                    } catch (URISyntaxException e) {
                        continue;
                    }
                    item.id = c.getLong(0);
                    items.add(item);
                }
                for (Object item : matcher.filterItemInfos(items)) {
                    resolver.delete(FavoritesContract.getContentUri(((ItemInfo) item).id), null, null);
                }
            }
        });
    }
}
