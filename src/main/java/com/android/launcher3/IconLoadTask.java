/*
 * Callable that returns an icon bitmap for a package/user key: it wraps the key in a new
 * AppItemInfoWithIcon, has the provider's component holder fill its icon info, and returns the
 * item's bitmap.
 */
package com.android.launcher3;

import android.graphics.Bitmap;

import java.util.concurrent.Callable;

import projekt.launcher.providers.google.search.AppSearchProvider;
import projekt.launcher.utils.AppItemInfoWithIcon;

public final class IconLoadTask implements Callable {
   public final int taskType;
   public final AppSearchProvider provider;
   public final PackageUserKey itemInfo;

   public IconLoadTask(AppSearchProvider provider, PackageUserKey itemInfo, int taskType) {
      this.taskType = taskType;
      this.provider = provider;
      this.itemInfo = itemInfo;
   }

   @Override
   public final Object call() {
      switch(this.taskType) {
      // Type 0 uses the provider's componentProvider as already set and does not fetch one.
      case 0: {
         ItemInfoWithIcon icon = new AppItemInfoWithIcon(this.itemInfo);
         this.provider.componentProvider.componentsHolder.fillIconInfo((AppInfo) icon, false);
         return icon.iconBitmap;
      }
      default: {
         ItemInfoWithIcon icon = new AppItemInfoWithIcon(this.itemInfo);
         // Any other type stores the fetched instance on the provider, so later tasks skip
         // getInstance.
         AppSearchProvider provider = this.provider;
         Bitmap iconBitmap;
         // Fetch the component provider lazily; without one the icon stays unloaded.
         if(provider.componentProvider == null
               && (provider.componentProvider = AppComponentProvider.getInstance()) == null) {
            // fillIconInfo is not called on this path, so this is the bitmap the new item already
            // holds.
            iconBitmap = icon.iconBitmap;
         } else {
            provider.componentProvider.componentsHolder.fillIconInfo((AppInfo) icon, false);
            iconBitmap = icon.iconBitmap;
         }
         return iconBitmap;
      }
      }
   }
}
