/*
 * Backs a RecyclerView that lists installed icon packs so one can be picked. reloadIconPacks runs
 * from the constructor and can be called again. It asks IconsHandler for the packs, sorts them,
 * and loads each package's label and icon through PackageManager. It then rebuilds items as a back
 * button, a default pack, the pack entries, a divider and a market entry. getItemViewType takes
 * each item's index to choose a layout. onBindViewHolder fills each row and marks as selected the
 * pack that matches the stored icon-pack preference, or the default entry when that preference is
 * empty.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

import projekt.launcher.App;
import projekt.launcher.R;

public final class IconPackAdapter extends RecyclerView.Adapter {
   /**
    * Ordered rows shown by the list. A null entry gets view type 0 and is skipped during binding.
    */
   public final ArrayList items;
   public final InvalidateNodesRef listener;
   /**
    * Used both to inflate row layouts and to reach the PackageManager for labels and icons.
    */
   public final Context appContext;

   public IconPackAdapter(Context context, InvalidateNodesRef listener) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      this.appContext = context;
      this.listener = listener;
      this.items = new ArrayList<>();
      // Fills items right away so the adapter has rows before its first layout; the constructor
      // ignores the returned change flag.
      this.reloadIconPacks();
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final int getItemViewType(int position) {
      ButtonKey item = (ButtonKey) this.items.get(position);
      // The key's index is the view type: onCreateViewHolder treats 2 as the divider layout and
      // every other value as a pack row.
      return item != null ? item.index : 0;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      AppViewHolder viewHolder = (AppViewHolder) holder;
      ButtonKey item = (ButtonKey) this.items.get(position);
      // Divider rows and null items have no icon or title to fill, so binding ends here for them.
      if (item != null && !(item instanceof DividerKey)) {
         ImageView iconView = viewHolder.iconView;
         // Each non-divider row must have found all three views, otherwise binding fails at once
         // instead of drawing a half-filled row.
         if (iconView == null) {
            throw new IllegalStateException("Check failed.");
         }
         TextView titleView = viewHolder.titleView;
         if (titleView == null) {
            throw new IllegalStateException("Check failed.");
         }
         ImageView selectedIndicator = viewHolder.selectedIndicator;
         if (selectedIndicator == null) {
            throw new IllegalStateException("Check failed.");
         }
         if (item instanceof PackageEntry) {
            PackageEntry entry = (PackageEntry) item;
            HashSet pendingPackages = App.pendingPackages;
            String currentIconPack = LauncherHelper.getPrefsHolder().getIconPack();
            boolean selected = Intrinsics.areEqual(entry.packageName, currentIconPack);
            iconView.setImageDrawable(entry.icon);
            titleView.setText(entry.label);
            titleView.setSelected(selected);
            // 4 is View.INVISIBLE and 0 is View.VISIBLE, so a hidden indicator still keeps its
            // space and rows stay aligned.
            selectedIndicator.setVisibility(!selected ? 4 : 0);
         } else if (item instanceof DefaultIconPack) {
            HashSet pendingPackages = App.pendingPackages;
            // TextUtils.isEmpty is true for both null and "", so the default entry is selected
            // whenever no pack is stored.
            boolean selected = TextUtils.isEmpty(LauncherHelper.getPrefsHolder().getIconPack());
            iconView.setImageDrawable(((DefaultIconPack) item).icon);
            titleView.setText(R.string.icon_pack_default);
            titleView.setSelected(selected);
            selectedIndicator.setVisibility(!selected ? 4 : 0);
         } else if (item instanceof BackButtonKey) {
            iconView.setImageResource(R.drawable.ic_back);
            // The back entry shows only its icon; the title is made invisible but still takes up
            // space.
            titleView.setVisibility(4);
            selectedIndicator.setVisibility(4);
         } else if (item instanceof MarketKey) {
            iconView.setImageResource(R.drawable.ic_market);
            titleView.setText(R.string.market);
            titleView.setSelected(false);
            selectedIndicator.setVisibility(4);
         }
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Type 2 gets the divider layout; all other types, including 0 for null items, get the pack
      // row layout.
      int layout = viewType == 2 ? R.layout.market_divider : R.layout.icon_pack_item;
      View view = LayoutInflater.from(this.appContext).inflate(layout, null);
      Intrinsics.checkNotNull(view);
      return new AppViewHolder(this, view);
   }

   public final boolean reloadIconPacks() {
      IconsHandler iconsHandler = AppComponentProvider.getInstance().getIconsHandler();
      Intrinsics.checkNotNullExpressionValue(iconsHandler, "getIconsHandler(...)");
      // The packs must be loaded before packageInfos is read for sorting below.
      iconsHandler.loadIconPacks();
      ArrayList packageNames = new ArrayList<>();
      ArrayList labels = new ArrayList<>();
      Collection packInfos = iconsHandler.packageInfos.values();
      ArrayList sortedPacks = new ArrayList<>(packInfos);
      Collections.sort(sortedPacks, new SortComparator(11));
      for (LabelledIcon pack : (ArrayList<LabelledIcon>) sortedPacks) {
         packageNames.add(pack.packageName);
         labels.add(pack.label.toString());
      }
      // installedPacks ends up as the package names in sorted order; only the first element of the
      // pair is read.
      List installedPacks = (List) new Pair<>(packageNames, labels).first;

      ArrayList currentEntries = new ArrayList<>();
      for (Object item : this.items) {
         if (item instanceof PackageEntry) {
            currentEntries.add(item);
         }
      }
      // Collects the package names of the pack rows shown now, in list order, to compare with the
      // installed list.
      ArrayList currentPackages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentEntries, 10));
      for (PackageEntry entry : (ArrayList<PackageEntry>) currentEntries) {
         currentPackages.add(entry.packageName);
      }
      // Nothing to do when the installed packs match the listed ones.
      if (!this.items.isEmpty() && Intrinsics.areEqual(installedPacks, currentPackages)) {
         // The lists are compared in order, so the same packs in a new order still cause a
         // rebuild; an empty items list always rebuilds, which is the case on the first call from
         // the constructor.
         return false;
      }

      Intrinsics.checkNotNull(installedPacks);
      ListBuilder entries = new ListBuilder(10);
      Iterator iterator = installedPacks.iterator();
      while (iterator.hasNext()) {
         String packageName = (String) iterator.next();
         try {
            // The lookup is done for each package. A pack whose application info cannot be found
            // is dropped, so the rebuilt rows can be fewer than installedPacks, and the next
            // reload will then see a difference and rebuild again.
            PackageManager packageManager = this.appContext.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
            PackageItemInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            Intrinsics.checkNotNullExpressionValue(applicationInfo, "getApplicationInfo(...)");
            PackageManager labelPackageManager = this.appContext.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(labelPackageManager, "getPackageManager(...)");
            CharSequence label = applicationInfo.loadLabel(labelPackageManager);
            Intrinsics.checkNotNullExpressionValue(label, "loadLabel(...)");
            PackageManager iconPackageManager = this.appContext.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(iconPackageManager, "getPackageManager(...)");
            Drawable icon = applicationInfo.loadIcon(iconPackageManager);
            Intrinsics.checkNotNullExpressionValue(icon, "loadIcon(...)");
            entries.add(new PackageEntry(packageName, label, icon));
         } catch (PackageManager.NameNotFoundException e) {
            // Packs that are no longer installed are skipped.
         }
      }
      List packEntries = CollectionsKt.build(entries);
      // The same list object is cleared and refilled in place, so the field keeps pointing at the
      // list the adapter reads.
      this.items.clear();
      this.items.addAll(packEntries);
      this.items.add(0, BackButtonKey.BACK_BUTTON);

      Drawable systemIcon;
      try {
         PackageManager packageManager = this.appContext.getPackageManager();
         Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
         // The default entry uses the system UI app's icon, falling back to a bundled drawable
         // when that package is not found.
         systemIcon = packageManager.getApplicationIcon("com.android.systemui");
      } catch (PackageManager.NameNotFoundException e) {
         systemIcon = LauncherUtils.loadDrawable(this.appContext, R.drawable.ic_framework);
         Intrinsics.checkNotNull(systemIcon);
      }
      Intrinsics.checkNotNull(systemIcon);
      this.items.add(1, new DefaultIconPack(systemIcon));
      this.items.add(DividerKey.DIVIDER);
      this.items.add(MarketKey.MARKET);
      // True tells callers that items was rebuilt and no longer matches what was shown before.
      return true;
   }
}
