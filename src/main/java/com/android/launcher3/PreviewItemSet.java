package com.android.launcher3;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The icons a folder icon shows in its preview, in the folder's order: the first MAX_ITEMS of its
 * items. Made from a first set of icons, or from null to start empty.
 */
public final class PreviewItemSet {
    public static final int MAX_ITEMS = 4;
    private final ArrayList<Drawable> items = new ArrayList<>();

    public PreviewItemSet(Collection<Drawable> first) {
        if (first != null) {
            for (Drawable item : first) {
                add(item);
            }
        }
    }

    /** Adds the icon while the preview has room for it. */
    public void add(Drawable item) {
        if (items.size() < MAX_ITEMS) {
            items.add(item);
        }
    }

    public List<Drawable> getItems() {
        return items;
    }
}
