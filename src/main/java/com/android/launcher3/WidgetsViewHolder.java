package com.android.launcher3;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.model.PackageItemInfo;

import projekt.launcher.R;

/**
 * One app's row of the widget picker (Launcher3's WidgetsRowViewHolder): the app's title above the
 * row of its widget cells.
 */
public final class WidgetsViewHolder extends RecyclerView.ViewHolder {
    public final ViewGroup cellList;
    public final Title helper;

    public WidgetsViewHolder(ViewGroup view) {
        super(view);
        cellList = view.findViewById(R.id.widgets_cell_list);
        helper = new Title(view.findViewById(R.id.section));
    }

    /** The row's title: the app's label (the title the icon cache loaded for the package). */
    public static final class Title {
        public final TextView view;

        public Title(TextView view) {
            this.view = view;
        }

        public void bindPackageInfo(PackageItemInfo info) {
            view.setText(info.title);
            view.setContentDescription(info.title);
        }
    }
}
