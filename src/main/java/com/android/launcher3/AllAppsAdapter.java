package com.android.launcher3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.folder.Folder;
import com.android.launcher3.folder.FolderIcon;

/**
 * The drawer grid's adapter (Launcher3's AllAppsGridAdapter): one cell a model item (an app's icon
 * and title, a drawer folder's icon); the other item types (headers, dividers, search rows) take a
 * whole row and show nothing yet. The model (AllAppsModel.adapterCallback) notifies it when it is
 * rebuilt.
 */
public class AllAppsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Launcher launcher;
    public final AllAppsModel apps;
    public final GridLayoutManager layoutManager;
    /** The focus indicator that the icons report their focus to (AppsDrawerController sets it). */
    public HeaderProvider headerProvider;

    public AllAppsAdapter(Context context, AllAppsModel apps) {
        this.launcher = Launcher.getLauncher(context);
        this.apps = apps;
        layoutManager = new GridLayoutManager(context, Math.max(1, apps.columnCount));
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return hasFlag(getItemViewType(position), 66) ? 1 : layoutManager.getSpanCount();
            }
        });
    }

    /** Whether an item's view type is one of the types in mask. */
    public static boolean hasFlag(int type, int mask) {
        return (type & mask) != 0;
    }

    @Override
    public int getItemCount() {
        return apps.adapterItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return apps.adapterItems.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == 2) {
            BubbleTextView icon = new BubbleTextView(parent.getContext());
            icon.displayInDrawer = true;
            IconStyleHelper.applyDrawerStyle(icon); // the drawer's label settings, as the iconography preview shows them
            // a tap launches the app as a workspace shortcut does (the launcher's app-lock check)
            icon.setOnClickListener(v -> ComposeLauncherUtils.launchItemIntent(v, (ItemInfo) v.getTag(), launcher));
            icon.setOnLongClickListener(new ActionLongClickListener(1));
            icon.setOnFocusChangeListener(headerProvider);
            view = icon;
        } else if (viewType == 64) {
            view = new FolderIcon(parent.getContext());
        } else if (viewType == 128) {
            // the private space's header: its label and its lock, install and settings buttons
            view = new PrivateSpaceHelper(parent.getContext());
        } else {
            view = new View(parent.getContext());
        }
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AdapterItem item = apps.adapterItems.get(position);
        if (item.type == 2) {
            ((BubbleTextView) holder.itemView).bindItem(item.appInfo);
        } else if (item.type == 64) {
            ((FolderIcon) holder.itemView).bind(item.folderHolder.folder, new Folder(launcher));
        }
    }
}
