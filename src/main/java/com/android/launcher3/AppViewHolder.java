/*
 * Holds the views of one row in the icon pack list and handles taps on it. Position 0 only
 * notifies the adapter's listener. The last position also posts a task, built with the adapter, to
 * the main thread 200 ms later. Other rows turn their item into an icon pack name and, if that
 * differs from the saved preference, apply it through the icons handler and redraw the list.
 */
package com.android.launcher3;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import projekt.launcher.R;

public final class AppViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final IconPackAdapter adapter;
    public final ImageView iconView;
    public final TextView titleView;
    public final ImageView selectedIndicator;

    public AppViewHolder(IconPackAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        view.setOnClickListener(this);
        this.iconView = view.findViewById(R.id.app_icon);
        this.titleView = view.findViewById(R.id.app_title);
        this.selectedIndicator = view.findViewById(R.id.selected_indicator);
    }

    @Override
    public final void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        final IconPackAdapter adapter = this.adapter;
        // The result can change while items move, so it is read at tap time rather than cached
        // when the row is bound.
        final int adapterPosition = getBindingAdapterPosition();
        String iconPack = null;
        if (adapterPosition == 0) {
            adapter.listener.onItemClick();
        } else if (adapterPosition == CollectionsKt.getLastIndex(adapter.items)) {
            new Handler(Looper.getMainLooper()).postDelayed(new BinderDeathTask(20, adapter), 200L);
            adapter.listener.onItemClick();
        } else {
            // Only positions 0 to size minus 3 are handled here. With 6 items, positions 1 to 3
            // apply a pack, 5 went to the branch above, and 4 does nothing.
            if (0 <= adapterPosition && adapterPosition < adapter.items.size() - 2) {
                Object item = adapter.items.get(adapterPosition);
                if (item == null) {
                    return;
                }
                // The default entry becomes an empty pack name and a PackageEntry becomes its
                // package name. Any other item type ends the tap with no effect.
                if (item instanceof DefaultIconPack) {
                    iconPack = "";
                } else {
                    if (!(item instanceof PackageEntry)) {
                        return;
                    }
                    iconPack = ((PackageEntry) item).packageName;
                }
                // Tapping the pack that is already saved skips both the reload and the redraw.
                if (!Intrinsics.areEqual(iconPack, LauncherHelper.getPrefsHolder().getIconPack())) {
                    IconsHandler iconsHandler = AppComponentProvider.getInstance().getIconsHandler();
                    Intrinsics.checkNotNullExpressionValue(iconsHandler, "getIconsHandler(...)");
                    iconsHandler.setIconPack(iconPack, false);
                    // The whole list is refreshed so that every row's selected indicator can be
                    // updated, not just this row.
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
