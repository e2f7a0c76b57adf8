/*
 * Draws a folder icon's preview onto a canvas shifted by a fixed offset.
 */
package com.android.launcher3;

import android.graphics.Canvas;

import com.android.launcher3.folder.FolderIcon;

public final class FolderIconOffsetDrawer implements BitmapRenderer {
    public final FolderIcon folderIcon;
    public final float offsetX;
    public final float offsetY;

    public FolderIconOffsetDrawer(float offsetX, float offsetY, FolderIcon folderIcon) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.folderIcon = folderIcon;
    }

    @Override // com.android.launcher3.BitmapRenderer
    public final void draw(Canvas canvas) {
        // Saving, then restoring to this count, keeps the translation, and any saves left open
        // inside drawPreview, from affecting what the canvas draws next.
        int save = canvas.save();
        canvas.translate(this.offsetX, this.offsetY);
        this.folderIcon.preview.drawPreview(canvas);
        canvas.restoreToCount(save);
    }
}
