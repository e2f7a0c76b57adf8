package com.android.launcher3.folder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.FolderInfo;

/**
 * A folder on the workspace or the dock: the preview of its items with the folder's name below;
 * tapping it opens the folder.
 */
public class FolderIcon extends FrameLayout {
    public FolderInfo info;
    public Folder folder;
    public BubbleTextView mFolderName;
    /** While set, the folder is drawn without its name (EditBottomSheet.bindFolder draws the preview). */
    public boolean suppressName;

    public FolderIcon(Context context) {
        this(context, null);
    }

    public FolderIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFolderName = new BubbleTextView(context);
        addView(mFolderName);
        setOnClickListener(v -> folder.animateOpen());
    }

    /** Shows info's name; a tap opens folder with info's items. */
    public void bind(FolderInfo info, Folder folder) {
        this.info = info;
        this.folder = folder;
        setTag(info);
        folder.bind(info, this);
        refresh();
    }

    /** Shows the folder's name again (after it was renamed). */
    public void refresh() {
        mFolderName.setText(info.title);
        setContentDescription(info.title);
    }
}
