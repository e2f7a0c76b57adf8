/*
 * Writes changed launcher items to the favorites provider as one batch. Each item in updates is
 * paired by index with the ContentValues at the same position, turned into an update on that
 * item's URI and reported through onItemUpdated, and then all operations are applied together.
 */
package com.android.launcher3;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.net.Uri;

import java.util.ArrayList;

public final class BatchUpdateRunnable extends BaseItemUpdateTask {

    public final ModelWriter launcher;
    public final ArrayList contentValues;
    public final ArrayList updates;

    public BatchUpdateRunnable(ModelWriter launcher, ArrayList updates, ArrayList contentValues) {
        super(launcher);
        this.launcher = launcher;
        this.contentValues = contentValues;
        this.updates = updates;
    }

    @Override
    public final void run() {
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();

        ArrayList updates = this.updates;
        int size = updates.size();
        // Both lists are read with the same index, so contentValues needs at least as many entries
        // as updates.
        for (int i = 0; i < size; i++) {
            ItemInfo item = (ItemInfo) updates.get(i);
            long id = item.id;
            Uri uri = FavoritesContract.getContentUri(id);
            ContentValues values = (ContentValues) this.contentValues.get(i);
            ops.add(ContentProviderOperation.newUpdate(uri).withValues(values).build());
            onItemUpdated(item, id);
        }

        // onItemUpdated has already run for every item even if this batch fails; the failure is
        // only printed.
        try {
            this.launcher.context.getContentResolver().applyBatch(LauncherProvider.AUTHORITY, ops);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
