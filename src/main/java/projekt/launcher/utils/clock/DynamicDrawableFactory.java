/*
 * Chooses the drawable shown for a launcher item by layering icon-pack dynamic clocks and a
 * built-in clock rendering over the base DrawableFactory result. createItemDrawable resolves the
 * item's activity and reads its icon-cache entry to decide whether the icon was customised. It
 * then asks getThemedIcon for an icon-pack clock built from the item's bitmap. When the default
 * icon pack is active and the item is the current user's app matching BufferedSource's default
 * component, bitmapIconFactory renders the clock instead. Any case left unmatched falls through to
 * the superclass drawable.
 */
package projekt.launcher.utils.clock;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Process;

import com.android.launcher3.AppInfo;
import com.android.launcher3.BitmapIconFactory;
import com.android.launcher3.BufferedSource;
import com.android.launcher3.DynamicIconDrawable;
import com.android.launcher3.FastBitmapDrawable;
import com.android.launcher3.FeatureFlags;
import com.android.launcher3.IconCache;
import com.android.launcher3.IconsHandler;
import kotlin.jvm.internal.Intrinsics;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.ItemInfoWithIcon;
import com.android.launcher3.LauncherComponentsHolder;
import com.android.launcher3.AppComponentProvider;
import com.android.launcher3.LauncherMultiHelper;
import com.android.launcher3.CacheEntry;
import com.android.launcher3.DefaultComponents;
import com.android.launcher3.IconStyle;
import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.graphics.DrawableFactory;

import java.util.HashMap;

public final class DynamicDrawableFactory extends DrawableFactory {
    /**
     * Kept for the singleton lookups (LauncherAppsCompat, AppComponentProvider, IconCache) made on
     * every createItemDrawable call.
     */
    public final Context context;
    public final LauncherMultiHelper themedIconHelper;
    public final BitmapIconFactory bitmapIconFactory;

    public DynamicDrawableFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // Both helpers are built in the constructor, once per factory, from the same context.
        themedIconHelper = new LauncherMultiHelper(context);
        bitmapIconFactory = new BitmapIconFactory(context);
    }

    // Builds a dynamic clock icon from the icon pack entry for this item, or returns null if none applies.
    public final DynamicIconDrawable getThemedIcon(ItemInfoWithIcon source, boolean hasCustomIcon, IconsHandler iconsHandler, Bitmap originalBitmap) {
        // Only application items of the current user qualify, so work-profile copies keep
        // their static icon.
        if (!FeatureFlags.DYNAMIC_CLOCKS || source.itemType != ItemInfo.ITEM_TYPE_APPLICATION || !Intrinsics.areEqual(source.user, Process.myUserHandle())) {
            return null;
        }
        // A customised icon (the z2 flag computed in createItemDrawable) takes priority over any
        // icon-pack clock.
        if (hasCustomIcon) {
            return null;
        }
        // The pack's name map is keyed by the string form of the component name; when the
        // component has no entry, iconName is null and the clock map below is queried with a null
        // key.
        String iconName = (String) iconsHandler.getIconNames().get(String.valueOf(source.componentName()));
        HashMap hashMap = iconsHandler.getDynamicClocks();
        if (source.componentName() != null) {
            // Only names that the pack lists as dynamic clocks yield an IconStyle; every other
            // icon returns null here.
            IconStyle themedIconInfo = (IconStyle) hashMap.get(iconName);
            if (themedIconInfo != null) {
                Drawable drawable = iconsHandler.loadDrawable(null, iconName);
                // Throws if the pack lists a clock whose drawable cannot be loaded, instead of
                // handing null to createIcon.
                Intrinsics.checkNotNull(drawable);
                // The clock is composed from the item's current bitmap, the pack drawable and the
                // style that describes it.
                return themedIconHelper.createIcon(originalBitmap, drawable, themedIconInfo);
            }
        }
        return null;
    }

    @Override // com.android.launcher3.graphics.DrawableFactory
    public final FastBitmapDrawable createItemDrawable(ItemInfoWithIcon info) {
        Intrinsics.checkNotNullParameter(info, "info");
        // Without a target component no activity can be resolved, so the plain base drawable is
        // used.
        if (info.getTargetComponent() == null) {
            return super.createItemDrawable(info);
        }
        Context context = this.context;
        LauncherAppsCompat launcherApps = LauncherAppsCompat.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(launcherApps, "getInstance(...)");
        LauncherActivityInfo activityInfo = launcherApps.resolveActivity(info.getTargetComponent(), info.user);
        AppComponentProvider appComponentProvider = AppComponentProvider.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(appComponentProvider, "getInstance(...)");
        LauncherComponentsHolder iconCache = appComponentProvider.componentsHolder;
        Intrinsics.checkNotNullExpressionValue(iconCache, "getIconCache(...)");
        // The entry can be null, which the check below treats as not customised.
        CacheEntry cacheEntry = iconCache.getCacheEntry(activityInfo);
        // z2 marks a user-customised icon. It is true only when the entry exists, is flagged
        // changed and carries both a label and a tag. Example: changed true but tag null leaves z2
        // false, so icon-pack clocks remain allowed.
        boolean z2 = false;
        if (cacheEntry != null && cacheEntry.changed && cacheEntry.label != null && cacheEntry.tag != null) {
            z2 = true;
        }
        // AppInfo items try the built-in clock before the icon-pack clock and never reach the
        // masking branch below.
        if (info instanceof AppInfo) {
            AppComponentProvider appComponentProvider2 = AppComponentProvider.getInstance(context);
            Intrinsics.checkNotNullExpressionValue(appComponentProvider2, "getInstance(...)");
            IconsHandler iconsHandler = appComponentProvider2.getIconsHandler();
            Intrinsics.checkNotNullExpressionValue(iconsHandler, "getIconsHandler(...)");
            // The built-in clock is used only with the default icon pack; with another pack, that
            // pack's own clock entry is tried instead.
            if (iconsHandler.isDefaultIconPack()) {
                if (FeatureFlags.DYNAMIC_CLOCKS && info.itemType == ItemInfo.ITEM_TYPE_APPLICATION) {
                    ComponentName defaultComponent = DefaultComponents.defaultComponent;
                    // Matches only the component BufferedSource reports as default, and only for
                    // the current user, the same user check getThemedIcon applies.
                    if (Intrinsics.areEqual(BufferedSource.getDefaultComponent(), info.componentName()) && Intrinsics.areEqual(info.user, Process.myUserHandle())) {
                        Bitmap iconBitmap = info.iconBitmap;
                        Intrinsics.checkNotNullExpressionValue(iconBitmap, "iconBitmap");
                        // For AppInfo this return happens before z2 is consulted, so the built-in
                        // clock is shown even when the cache entry is customised.
                        return bitmapIconFactory.createDrawable(iconBitmap);
                    }
                }
            }
            AppComponentProvider appComponentProvider3 = AppComponentProvider.getInstance(context);
            Intrinsics.checkNotNullExpressionValue(appComponentProvider3, "getInstance(...)");
            IconsHandler iconsHandler2 = appComponentProvider3.getIconsHandler();
            Intrinsics.checkNotNullExpressionValue(iconsHandler2, "getIconsHandler(...)");
            Bitmap iconBitmap2 = info.iconBitmap;
            Intrinsics.checkNotNullExpressionValue(iconBitmap2, "iconBitmap");
            // Falls back to the base drawable when no icon-pack clock applies.
            DynamicIconDrawable themedIcon = getThemedIcon(info, z2, iconsHandler2, iconBitmap2);
            return themedIcon == null ? super.createItemDrawable(info) : themedIcon;
        }
        AppComponentProvider appComponentProvider4 = AppComponentProvider.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(appComponentProvider4, "getInstance(...)");
        IconsHandler iconsHandler3 = appComponentProvider4.getIconsHandler();
        Intrinsics.checkNotNullExpressionValue(iconsHandler3, "getIconsHandler(...)");
        Bitmap iconBitmap3 = info.iconBitmap;
        Intrinsics.checkNotNullExpressionValue(iconBitmap3, "iconBitmap");
        // Other items try the icon-pack clock first, the reverse of the AppInfo order.
        DynamicIconDrawable themedIcon2 = getThemedIcon(info, z2, iconsHandler3, iconBitmap3);
        if (themedIcon2 != null) {
            return themedIcon2;
        }
        // A customised icon skips the built-in clock and gets the base drawable.
        if (z2) {
            return super.createItemDrawable(info);
        }
        AppComponentProvider appComponentProvider5 = AppComponentProvider.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(appComponentProvider5, "getInstance(...)");
        IconsHandler iconsHandler4 = appComponentProvider5.getIconsHandler();
        Intrinsics.checkNotNullExpressionValue(iconsHandler4, "getIconsHandler(...)");
        if (iconsHandler4.isDefaultIconPack()) {
            if (FeatureFlags.DYNAMIC_CLOCKS && info.itemType == ItemInfo.ITEM_TYPE_APPLICATION) {
                ComponentName defaultComponent2 = DefaultComponents.defaultComponent;
                if (Intrinsics.areEqual(BufferedSource.getDefaultComponent(), info.componentName()) && Intrinsics.areEqual(info.user, Process.myUserHandle())) {
                    Bitmap iconBitmap4 = info.iconBitmap;
                    Intrinsics.checkNotNullExpressionValue(iconBitmap4, "iconBitmap");
                    DynamicIconDrawable createDrawable = bitmapIconFactory.createDrawable(iconBitmap4);
                    // Masked items are drawn into a bitmap once, so the result is a static
                    // snapshot that no longer ticks. The desktop container is passed to applyMask as its
                    // own case.
                    if (info.showMaskIcon) {
                        IconCache iconProcessor = IconCache.obtain(context);
                        IconCache iconProcessor2 = IconCache.obtain(context);
                        // The inner call renders the clock into a bitmap and the outer call
                        // decorates it. Its second argument is true only when info.container
                        // equals CONTAINER_DESKTOP.
                        return new FastBitmapDrawable(iconProcessor.addFolderCoverIndicatorWithoutGap(iconProcessor2.createDefaultIconBitmap(createDrawable), info.container == ItemInfo.CONTAINER_DESKTOP, true), 0);
                    }
                    // Unmasked items keep the drawable from bitmapIconFactory as it is.
                    return createDrawable;
                }
            }
        }
        // Reached when the default pack is not active, the flag is off, or the item is not the
        // matching current-user app.
        return super.createItemDrawable(info);
    }
}
