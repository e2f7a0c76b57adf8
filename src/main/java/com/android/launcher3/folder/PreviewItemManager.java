package com.android.launcher3.folder;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * Draws a folder icon's preview items on its background: one item fills the middle, two sit side
 * by side, three or four fill a two-by-two grid; each item is 45% of the background's size.
 */
public final class PreviewItemManager {
    private static final float ITEM_SCALE = 0.45F;
    private final FolderIcon icon;

    public PreviewItemManager(FolderIcon icon) {
        this.icon = icon;
    }

    public void drawPreview(Canvas canvas) {
        List<Drawable> items = icon.previewItems.getItems();
        int size = icon.previewBackground.iconSize;
        int itemSize = Math.round(size * ITEM_SCALE);
        int gap = (size - 2 * itemSize) / 3;
        int left = icon.previewBackground.getLeft();
        int top = icon.previewBackground.getTop();
        for (int i = 0; i < items.size(); i++) {
            int x;
            int y;
            if (items.size() == 1) {
                x = left + (size - itemSize) / 2;
                y = top + (size - itemSize) / 2;
            } else {
                x = left + gap + (i % 2) * (itemSize + gap);
                y = items.size() == 2 ? top + (size - itemSize) / 2 : top + gap + (i / 2) * (itemSize + gap);
            }
            Drawable item = items.get(i);
            item.setBounds(x, y, x + itemSize, y + itemSize);
            item.draw(canvas);
        }
    }
}
