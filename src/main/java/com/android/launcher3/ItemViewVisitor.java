/*
 * Callback with one method for each launcher item view: bubble text and folder icon.
 */
package com.android.launcher3;

import com.android.launcher3.folder.FolderIcon;

public interface ItemViewVisitor {
    void visitBubbleText(BubbleTextView bubbleTextView);

    void visitFolderIcon(FolderIcon folderIcon);
}
