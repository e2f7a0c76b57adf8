/*
 * Pushes one launcher item's values into its favorites row through the content resolver, then
 * reports the update. The row id is copied from the item when the task is built, so a later change
 * to item.id does not change which row run() writes.
 */
package com.android.launcher3;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

public final class ContentUpdateTask extends BaseItemUpdateTask {
    public final ModelWriter host;
    public final ItemInfo item;
    public final long itemId;
    public final ContentValuesSource valueFactory;

    public ContentUpdateTask(ModelWriter host, ItemInfo item, ContentValuesSource valueFactory) {
        super(host);
        this.host = host;
        this.item = item;
        this.valueFactory = valueFactory;
        this.itemId = item.id;
    }

    @Override
    public final void run() {
        Uri uri = FavoritesContract.getContentUri(itemId);
        ContentResolver contentResolver = host.context.getContentResolver();
        Context context = host.context;
        // Values are built only now, from the host's context, and the update has no selection, so
        // only the row named by the URI changes.
        contentResolver.update(uri, valueFactory.getValues(context), null, null);
        onItemUpdated(item, itemId);
    }
}
