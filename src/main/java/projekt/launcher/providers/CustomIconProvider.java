/*
 * Chooses the drawable shown for each launcher item or activity, extending DynamicIconProvider.
 * Shortcut items can carry an icon name and icon-pack name; activities can carry a changed cache
 * entry with the same pair. Both paths try them in one order: a raw stored bitmap, another app's
 * icon, then the named pack's drawable. After that the code falls back to the parent's icon,
 * optionally masked or reshaped, or to a themed dynamic-clock drawable. Icon-pack state comes from
 * the shared IconsHandler, and cached overrides come from the shared LauncherComponentsHolder,
 * both reached through AppComponentProvider.
 */
package projekt.launcher.providers;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;

import com.android.launcher3.AppComponentProvider;
import com.android.launcher3.FastBitmapDrawable;
import com.android.launcher3.FeatureFlags;
import com.android.launcher3.IconsHandler;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.ItemInfoWithIcon;
import kotlin.jvm.internal.Intrinsics;
import com.android.launcher3.LauncherComponentsHolder;
import com.android.launcher3.LauncherMultiHelper;
import com.android.launcher3.IconCache;
import com.android.launcher3.CacheEntry;
import com.android.launcher3.ShortcutInfo;
import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.graphics.DrawableFactory;

import java.util.ArrayList;

import projekt.launcher.utils.DynamicIconProvider;

public final class CustomIconProvider extends DynamicIconProvider {

    /**
     * Used for resources, the package manager and the per-context singletons looked up on every
     * icon request.
     */
    public final Context context;

    public CustomIconProvider(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        new LauncherMultiHelper(context);
    }

    /**
     * Returns null unless custom icons are enabled, the item has an icon, a non-default pack is
     * active and the pack's icon name for this component is a dynamic-clock key. When all of these
     * hold, it builds a fresh drawable from the item. Callers treat null as "use the normal icon".
     */
    public final FastBitmapDrawable getThemedDrawable(ItemInfo itemInfo, IconsHandler iconsHandler, ComponentName componentName) {
        if (!FeatureFlags.customIconsEnabled || !(itemInfo instanceof ItemInfoWithIcon)) {
            return null;
        }
        if (iconsHandler.isDefaultIconPack()) {
            return null;
        }
        // The pack's name map is keyed by the component's string form; a component with no mapping
        // yields null, which then has to be absent from the clock map.
        String str = (String) iconsHandler.getIconNames().get(componentName.toString());
        if (!iconsHandler.getDynamicClocks().containsKey(str)) {
            return null;
        }
        return DrawableFactory.getInstance(this.context).createItemDrawable((ItemInfoWithIcon) itemInfo);
    }

    /**
     * Picks an icon for a home-screen item. Shortcuts go through their own override and masking
     * paths; every other item gets the themed clock drawable or getIcon's result. The int is
     * passed unchanged to getIcon.
     */
    public final Drawable getIconForItem(ItemInfo itemInfo, int i) {
        ComponentName componentName;
        String str2;
        FastBitmapDrawable fastBitmapDrawable;
        Intrinsics.checkNotNullParameter(itemInfo, "info");
        Context context = this.context;
        LauncherAppsCompat launcherApps = LauncherAppsCompat.getInstance(context);
        ComponentName component = itemInfo.getTargetComponent();
        // The activity is resolved up front but is only used by the fallbacks below.
        LauncherActivityInfo resolveActivity = launcherApps.resolveActivity(component, itemInfo.user);
        IconsHandler iconsHandler = AppComponentProvider.getInstance(context).getIconsHandler();
        componentName = itemInfo.getComponentName();
        if (itemInfo instanceof ShortcutInfo) {
            ShortcutInfo shortcutInfo = (ShortcutInfo) itemInfo;
            String str3 = shortcutInfo.iconName;
            // The override path runs only when both the icon name and the pack name are non-null.
            if (str3 != null && (str2 = shortcutInfo.iconPackPackageName) != null) {
                Intrinsics.checkNotNull(str2);
                // Two empty strings mark an icon stored as a bitmap on the shortcut, so that
                // bitmap is wrapped directly.
                if (str3.length() == 0 && str2.length() == 0) {
                    Resources resources = context.getResources();
                    Bitmap bitmap = shortcutInfo.iconBitmap;
                    return new BitmapDrawable(resources, bitmap);
                }
                // The pack name "Default" means the icon name is a package whose app icon should
                // be used; if that package is not installed, the code carries on to the pack
                // lookup.
                if (Intrinsics.areEqual("Default", str2)) {
                    try {
                        Drawable applicationIcon = context.getPackageManager().getApplicationIcon(str3);
                        Intrinsics.checkNotNullExpressionValue(applicationIcon, "getApplicationIcon(...)");
                        return applicationIcon;
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                }
                boolean loaded = FeatureFlags.LOADED;
                ArrayList iconsForPackage = iconsHandler.loadDrawableNames(str2);
                Intrinsics.checkNotNull(iconsForPackage);
                for (String next : (ArrayList<String>) iconsForPackage) {
                    if (next != null && Intrinsics.areEqual(next, str3)) {
                        str3 = next;
                    }
                }
                Drawable loadDrawable = iconsHandler.loadDrawable(str2, str3);
                // A null result means the pack has no such drawable, so the type-based fallback
                // below takes over.
                if (loadDrawable != null) {
                    return loadDrawable;
                }
            }
            // An application item resolves its icon through the activity; any other type uses the
            // shortcut's stored bitmap.
            if (itemInfo.itemType == ItemInfo.ITEM_TYPE_APPLICATION) {
                IconCache instance = IconCache.obtain(context);
                // super.getIcon skips this class's overrides, so the mask is applied to the plain
                // parent icon when the default pack is active.
                Drawable icon = super.getIcon(resolveActivity, i, false);
                if (icon != null && shortcutInfo.showMaskIcon && iconsHandler.isDefaultIconPack()) {
                    Bitmap maskedBitmap = instance.addFolderCoverIndicatorWithoutGap(instance.createDefaultIconBitmap(icon),
                            itemInfo.container == ItemInfo.CONTAINER_DESKTOP, shortcutInfo.showMaskIcon);
                    // Every branch recycles the IconCache instance once it has finished building
                    // bitmaps.
                    instance.recycle();
                    return new FastBitmapDrawable(maskedBitmap, 0);
                }
                // Otherwise the overriding getIcon is used, so cached overrides and pack icons
                // take part.
                Drawable icon2 = getIcon(resolveActivity, i, false);
                if (shortcutInfo.showMaskIcon) {
                    Bitmap maskedBitmap = instance.addFolderCoverIndicatorWithoutGap(instance.createDefaultIconBitmap(icon2),
                            itemInfo.container == ItemInfo.CONTAINER_DESKTOP, shortcutInfo.showMaskIcon);
                    instance.recycle();
                    icon2 = new FastBitmapDrawable(maskedBitmap, 0);
                } else {
                    instance.recycle();
                    Intrinsics.checkNotNull(iconsHandler);
                    Intrinsics.checkNotNull(componentName);
                    // Themed clock drawables replace the icon only when no mask was applied.
                    fastBitmapDrawable = getThemedDrawable(itemInfo, iconsHandler, componentName);
                    if (fastBitmapDrawable != null) {
                        icon2 = fastBitmapDrawable;
                    }
                }
                return icon2;
            }
            DrawableFactory instance2 = DrawableFactory.getInstance(context);
            Bitmap bitmap2 = shortcutInfo.iconBitmap;
            instance2.getClass();
            // Shortcuts that are not applications show their stored bitmap, with the shortcut's
            // badge colour copied onto the drawable.
            FastBitmapDrawable fastBitmapDrawable3 = new FastBitmapDrawable(bitmap2, 0);
            fastBitmapDrawable3.setBadgeColor(shortcutInfo.getBadgeColor());
            return fastBitmapDrawable3;
        }
        Intrinsics.checkNotNull(iconsHandler);
        Intrinsics.checkNotNull(componentName);
        // Non-shortcut items get the clock drawable when one applies, otherwise the activity icon.
        Drawable themedDrawable = getThemedDrawable(itemInfo, iconsHandler, componentName);
        return themedDrawable == null ? getIcon(resolveActivity, i, false) : themedDrawable;
    }

    /**
     * Resolves an activity's icon in three stages. A changed cache entry's override comes first.
     * With the default pack, the parent icon reshaped by applyIconBackShape comes next. Last comes
     * the pack's icon for the component, which is also reached when the parent returns null.
     */
    @Override
    public final Drawable getIcon(LauncherActivityInfo launcherActivityInfo, int i, boolean z) {
        ComponentName componentName;
        Context context = this.context;
        IconsHandler iconsHandler = AppComponentProvider.getInstance(context).getIconsHandler();
        LauncherComponentsHolder launcherComponentsHolder = AppComponentProvider.getInstance(context).componentsHolder;
        CacheEntry optionItem = launcherComponentsHolder.getCacheEntry(launcherActivityInfo);
        // Here the entry's label is used as the icon name and its tag as the pack name, the same
        // pair the shortcut path reads.
        if (optionItem != null && optionItem.changed) {
            String str2 = optionItem.label;
            String str3 = optionItem.tag;
            // Both strings empty means the entry's stored bitmap is the icon.
            if (str2 != null && str3 != null && str2.length() == 0 && str3.length() == 0) {
                Resources resources = context.getResources();
                Bitmap bitmap = optionItem.icon;
                return new BitmapDrawable(resources, bitmap);
            }
            if (str2 != null && Intrinsics.areEqual("Default", str3)) {
                try {
                    Drawable applicationIcon = context.getPackageManager().getApplicationIcon(str2);
                    Intrinsics.checkNotNullExpressionValue(applicationIcon, "getApplicationIcon(...)");
                    return applicationIcon;
                } catch (PackageManager.NameNotFoundException e) {
                }
            }
            ArrayList iconsForPackage = iconsHandler.loadDrawableNames(str3);
            Intrinsics.checkNotNull(iconsForPackage);
            for (String next : (ArrayList<String>) iconsForPackage) {
                if (next != null && Intrinsics.areEqual(next, str2)) {
                    str2 = next;
                }
            }
            // For example, with tag "Default" and a label naming a missing package, the lookup is
            // tried with "Default" as the pack name before falling back.
            Drawable loadDrawable = iconsHandler.loadDrawable(str3, str2);
            if (loadDrawable != null) {
                boolean loaded = FeatureFlags.LOADED;
                return loadDrawable;
            }
            Resources resources2 = context.getResources();
            // The fallback reaches the activity's user, so a null activity with a changed entry
            // fails here.
            Intrinsics.checkNotNull(launcherActivityInfo);
            UserHandle user = launcherActivityInfo.getUser();
            Bitmap bitmap2 = optionItem.icon;
            if (bitmap2 == null) {
                // An entry without its own bitmap shows the default icon for that user.
                bitmap2 = launcherComponentsHolder.getDefaultIcon(user).icon;
            }
            return new BitmapDrawable(resources2, bitmap2);
        }
        if (iconsHandler.isDefaultIconPack()) {
            Drawable icon = super.getIcon(launcherActivityInfo, i, z);
            if (icon != null) {
                Drawable adaptiveIcon = iconsHandler.applyIconBackShape(icon);
                Intrinsics.checkNotNullExpressionValue(adaptiveIcon, "createDynamicAdaptiveIcon(...)");
                return adaptiveIcon;
            }
        }
        // A null activity passes a null component to the pack lookup.
        if (launcherActivityInfo != null) {
            componentName = launcherActivityInfo.getComponentName();
        } else {
            componentName = null;
        }
        Drawable iconForPackage = iconsHandler.getIconForComponent(componentName);
        Intrinsics.checkNotNullExpressionValue(iconForPackage, "getDrawableIconForPackage(...)");
        return iconForPackage;
    }
}
