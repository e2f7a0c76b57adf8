package com.android.launcher3;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.launcher3.folder.Folder;

import projekt.launcher.R;

/**
 * The open folder's action row, the owner of its FolderActionClickListeners: its sort button puts
 * the folder's items in title order (action 0), its edit button opens the folder's edit sheet
 * (action 2).
 */
public final class FolderActionHost extends LinearLayout {
    public final Folder folder;
    public final TextView sortButton;
    public final TextView editButton;

    public FolderActionHost(Folder folder) {
        super(folder.getContext());
        this.folder = folder;
        sortButton = new TextView(getContext());
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        sortButton.setPadding(padding, padding, padding, padding);
        sortButton.setText(R.string.folder_sort);
        sortButton.setOnClickListener(new FolderActionClickListener(this, 0));
        addView(sortButton);
        editButton = new TextView(getContext());
        editButton.setPadding(padding, padding, padding, padding);
        editButton.setText(R.string.edit_drop_target_label);
        editButton.setOnClickListener(new FolderActionClickListener(this, 2));
        addView(editButton);
    }
}
