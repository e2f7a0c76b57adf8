/*
 * Turns drawables, shortcut data and raw bitmaps into square launcher icon bitmaps of iconSize
 * pixels, fitting their scale to a shape and adding profile badges, shortcut badges or a
 * folder-cover indicator. Most paths run normalizeIcon for a drawable and a scale, then
 * createScaledBitmap to draw it, then wrap the result in a BitmapInfo with an extracted color or
 * pass it to a renderer that composes the final bitmap. Every draw reuses the instance's one
 * Canvas and tempBounds, so calls on one instance are not independent of each other. Instances are
 * pooled: obtain takes one from a static linked free list under sPoolLock or builds one, and
 * recycle or close puts it back.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.PaintDrawable;
import android.os.Process;
import android.os.UserHandle;
import android.text.TextUtils;

import androidx.core.graphics.PathParser;

import com.android.launcher3.graphics.FixedScaleDrawable;
import com.android.launcher3.model.PackageItemInfo;

import java.util.HashSet;

import projekt.launcher.App;
import projekt.launcher.R;

public final class IconCache implements AutoCloseable {
    /**
     * Guards sPool and every nextInPool link, so taking and returning pooled instances never
     * overlap.
     */
    public static final Object sPoolLock = new Object();
    /**
     * Head of the singly linked free list. It is null when the pool is empty.
     */
    public static IconCache sPool;
    public final Context context;
    /**
     * density is the dpi used to load shortcut and resource drawables. iconSize is the width and
     * height of every bitmap this class builds.
     */
    public final int density, iconSize;
    /**
     * Shared by each draw. It is pointed at a target bitmap, used, then detached again.
     */
    public final Canvas canvas;
    public final PackageManager packageManager;
    /**
     * Holds a drawable's original bounds while it is drawn at other bounds, so the caller's
     * drawable is left as it was.
     */
    public final Rect tempBounds = new Rect();
    /**
     * Background color placed behind legacy icons when normalizeIcon wraps them into a shape.
     */
    public int fallbackColor = Color.WHITE;
    /**
     * Next free instance while this one sits in the pool. It is null while the instance is handed
     * out.
     */
    public IconCache nextInPool;
    public PaintHolder iconNormalizer;
    /**
     * Created on first use by getMaskHelper.
     */
    public IconNormalizer maskHelper;

    public IconCache(Context context) {
        // Keeping the application context means a pooled instance, which outlives its caller,
        // holds no shorter-lived context.
        this.context = context.getApplicationContext();
        packageManager = this.context.getPackageManager();
        GridProfile profile = AppComponentProvider.getGridProfile(this.context);
        density = profile.fillResIconDpi;
        iconSize = profile.iconBitmapSize;
        canvas = new Canvas();
        // Clears dithering and forces bitmap filtering on every draw through this canvas, so
        // scaled icons are smoothed.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(Paint.DITHER_FLAG, Paint.FILTER_BITMAP_FLAG));
    }

    /**
     * A pooled instance keeps the context it was built with, so the argument is only used when the
     * pool is empty.
     */
    public static IconCache obtain(Context context) {
        synchronized (sPoolLock) {
            if (sPool != null) {
                IconCache result = sPool;
                sPool = result.nextInPool;
                // Unlinks the taken instance so it no longer points into the rest of the free
                // list.
                result.nextInPool = null;
                return result;
            }
        }
        // Construction happens outside the lock, so a slow build does not block other threads that
        // are returning instances.
        return new IconCache(context);
    }

    public final BitmapInfo getFullResIcon(ShortcutInfoWrapper info) {
        return getIconInternal(info, true, null);
    }

    /**
     * Fits the drawable into an iconSize square, keeping its aspect ratio and centring it, then
     * draws it scaled by scale about the centre. Example with iconSize 192 and intrinsic size
     * 200×100: ratio 2.0, height 96, width 192, r = 48, l = 0, so it is drawn at (0,48)–(192,144).
     */
    public final Bitmap createScaledBitmap(Drawable icon, float scale) {
        int r, l;
        if (icon instanceof PaintDrawable) {
            PaintDrawable painter = (PaintDrawable) icon;
            // A PaintDrawable has no natural size, so it is given the full icon size to fill.
            painter.setIntrinsicWidth(iconSize);
            painter.setIntrinsicHeight(iconSize);
        } else if (icon instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) icon;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            if (bitmap != null) {
                // Draws from a mutable ARGB_8888 copy, so the source bitmap is never drawn from
                // directly.
                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                icon = new BitmapDrawable(context.getResources(), bitmap);
            }
            if (bitmap != null && bitmap.getDensity() == Bitmap.DENSITY_NONE) {
                bitmapDrawable.setTargetDensity(context.getResources().getDisplayMetrics());
            }
        }
        int width = icon.getIntrinsicWidth();
        int height = icon.getIntrinsicHeight();
        if (width > 0 && height > 0) {
            float ratio = (float) width / height;
            if (width > height) {
                height = (int) (iconSize / ratio);
                width = iconSize;
            } else if (height > width) {
                width = (int) (iconSize * ratio);
                height = iconSize;
            } else {
                height = width = iconSize;
            }
        } else {
            // A drawable with no positive intrinsic size, such as a plain color, fills the whole
            // square.
            height = width = iconSize;
        }
        Bitmap bitmap = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888);
        Canvas canvas = this.canvas;
        canvas.setBitmap(bitmap);
        r = (iconSize - height) / 2;
        l = (iconSize - width) / 2;
        Rect old = icon.getBounds();
        tempBounds.set(old);
        if (icon instanceof Pair3 || (Utilities.isAtLeastAndroid8 && AndroidApiCompat.isAdaptiveIcon(icon))) {
            // Shaped icons keep a small inset of 3.5% of the icon size.
            int inset = Math.max((int) Math.ceil(iconSize * 0.035F), Math.max(l, r));
            int rightOut = Math.max(width, height) - inset;
            icon.setBounds(inset, inset, rightOut, rightOut);
        } else {
            icon.setBounds(l, r, l + width, r + height);
        }
        // Save and restore keep the scale from staying on the shared canvas for the next call.
        canvas.save();
        canvas.scale(scale, scale, iconSize / 2, iconSize / 2);
        icon.draw(canvas);
        canvas.restore();
        icon.setBounds(tempBounds);
        // Detaches the canvas so it keeps no reference to the returned bitmap.
        canvas.setBitmap(null);
        return bitmap;
    }

    public final IconNormalizer getMaskHelper() {
        if (maskHelper == null) {
            // The icon size is read again from the grid profile when the helper is first created.
            maskHelper = new IconNormalizer(context, AppComponentProvider.getGridProfile(context).iconBitmapSize);
        }
        return maskHelper;
    }

    public final Bitmap createNormalizedBitmap(Drawable icon) {
        RectF rect = new RectF();
        float[] out = new float[1];
        // normalizeIcon fills rect with the icon's bounds and out[0] with its scale. The smaller
        // of that scale and the one PaintHolder derives from rect is used.
        return createScaledBitmap(normalizeIcon(icon, rect, out, false), Math.min(out[0], PaintHolder.getRectScale(rect)));
    }

    /**
     * Normalizes the shortcut's own bitmap, then resolves which app it stands for. A non-empty
     * sesame component name overrides the shortcut's component. The holder fills that app's icon
     * info, the app's color is used, and BadgeRenderer composes the final bitmap with the app.
     */
    public final BitmapInfo createShortcutIcon(ShortcutInfo info) {
        AppInfo appInfo;
        Drawable unbadgedDrawable = new FastBitmapDrawable(info.iconBitmap, 0);
        LauncherComponentsHolder holder = AppComponentProvider.getInstance(context).componentsHolder;
        Bitmap bitmap = createNormalizedBitmap(unbadgedDrawable);
        BitmapInfo bitmapInfo = new BitmapInfo(0);
        String sesameComponentName = info.sesameShortcutComponentName;
        ComponentName componentName;
        if (TextUtils.isEmpty(sesameComponentName)) {
            componentName = info.getComponentName();
        } else {
            componentName = ComponentName.unflattenFromString(sesameComponentName);
        }
        appInfo = new AppInfo();
        appInfo.user = info.user;
        appInfo.componentName = componentName;
        // Builds a launcher intent for the component, the same way getItemInfoWithIcon does.
        appInfo.intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(componentName);
        holder.fillIconInfo(appInfo, false);
        bitmapInfo.iconColor = appInfo.iconColor;
        BadgeRenderer shortcutRenderer = new BadgeRenderer(this, bitmap, appInfo, 3);
        bitmapInfo.icon = BitmapRenderer.createBitmap(iconSize, iconSize, shortcutRenderer);
        return bitmapInfo;
    }

    public final Bitmap addFolderCoverIndicatorWithoutGap(Bitmap bitmap, boolean isWorkspace, boolean folderCoverEnabled) {
        return addFolderCoverIndicator(bitmap, isWorkspace, folderCoverEnabled, false);
    }

    public final Bitmap createDefaultIconBitmap(Drawable icon) {
        // Shaped and adaptive icons take their scale from an empty rect through PaintHolder. Every
        // other drawable is drawn at scale 1.
        return createScaledBitmap(icon, icon instanceof Pair3 || (Utilities.isAtLeastAndroid8 && AndroidApiCompat.isAdaptiveIcon(icon)) ? PaintHolder.getRectScale(new RectF(0, 0, 0, 0)) : 1);
    }

    /** Whether the item's full-resolution icon is already loaded (IconFetcher returns it only then). */
    public final boolean isCached(ShortcutInfo info) {
        return info.iconBitmap != null && !info.usingLowResIcon;
    }

    public final void recycle() {
        synchronized (sPoolLock) {
            // Pushes this instance onto the head of the free list. Once recycled it may be handed
            // to another caller by obtain, so the caller must stop using it.
            nextInPool = sPool;
            sPool = this;
        }
    }


    public final BitmapInfo createUserBadgedIcon(Drawable drawable, UserHandle user) {
        float[] scale = new float[1];
        // Passing false means only a drawable that is already a Pair3 is scaled against a shape
        // path, and nothing is rewrapped.
        drawable = normalizeIcon(drawable, null, scale, false);
        Bitmap bitmap = createScaledBitmap(drawable, scale[0]);
        if (!(drawable instanceof Pair3) && Utilities.isAtLeastAndroid8) {
            // The API 26 outline that PlatformApi holds: the adaptive-icon check, its answer discarded.
            PlatformApi.isAdaptiveIcon(drawable);
        }
        // A null user or the current process's own user gets no badge. Only other profiles are
        // badged by the platform.
        if (user != null && !Process.myUserHandle().equals(user)) {
            BitmapIconDrawable iconDrawable = new BitmapIconDrawable(null, bitmap);
            Drawable badged = packageManager.getUserBadgedIcon(iconDrawable, user);
            if (badged instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) badged).getBitmap();
            } else {
                // The platform may return a composite drawable, which is drawn back into an
                // iconSize bitmap at scale 1.
                bitmap = createScaledBitmap(badged, 1);
            }
        }
        BitmapInfo info = new BitmapInfo(0);
        info.icon = bitmap;
        info.iconColor = DelayUtils.extractColor(bitmap, 20);
        return info;
    }

    /**
     * Decides whose icon represents a shortcut. Only the package named by the whitelist resource
     * may swap in the package in its "badge_package" extra.
     */
    public final ItemInfoWithIcon getItemInfoWithIcon(ShortcutInfoWrapper info, LauncherComponentsHolder holder) {
        ComponentName componentName = ShortcutApiCompat.getActivity(info.shortcutInfo);
        String packageName;
        if (context.getString(R.string.shortcutinfocompat_badgepkg_whitelist).equals(ShortcutApiCompat.getPackage(info.shortcutInfo)) && ShortcutApiCompat.getExtras(info.shortcutInfo).containsKey("badge_package")) {
            packageName = ShortcutApiCompat.getExtras(info.shortcutInfo).getString("badge_package");
        } else {
            packageName = ShortcutApiCompat.getPackage(info.shortcutInfo);
        }
        // This is true when no swap happened, or when the swap names the shortcut's own package.
        boolean getPackageEntryForComponent = packageName.equals(ShortcutApiCompat.getPackage(info.shortcutInfo));
        // With no target activity, or with a swapped package, the icon is looked up by package
        // alone. Otherwise it is looked up by the activity.
        if (componentName == null || !getPackageEntryForComponent) {
            PackageItemInfo packageItemInfo = new PackageItemInfo(packageName);
            holder.fillPackageInfo(packageItemInfo, false);
            return packageItemInfo;
        } else {
            AppInfo appInfo = new AppInfo();
            appInfo.user = ShortcutApiCompat.getUserHandle(info.shortcutInfo);
            appInfo.componentName = componentName;
            appInfo.intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(componentName);
            holder.fillIconInfo(appInfo, false);
            return appInfo;
        }
    }

    public final BitmapInfo createUserIcon(Drawable drawable, UserHandle user, int backgroundColor) {
        return createUserBadgedIcon(drawable, user);
    }

    public final BitmapInfo createIconFromBitmap(Bitmap bitmap) {
        BitmapInfo info;
        // Only a bitmap that is not already iconSize by iconSize is redrawn, aspect kept, at scale
        // 1. A bitmap of the right size is used as it is.
        if (iconSize != bitmap.getWidth() || iconSize != bitmap.getHeight()) {
            bitmap = createScaledBitmap(new BitmapDrawable(context.getResources(), bitmap), 1);
            info = new BitmapInfo(0);
            info.icon = bitmap;
            info.iconColor = DelayUtils.extractColor(bitmap, 20);
            return info;
        }
        info = new BitmapInfo(0);
        info.icon = bitmap;
        info.iconColor = DelayUtils.extractColor(bitmap, 20);
        return info;
    }

    @Override
    public final void close() {
        recycle();
    }

    public final Bitmap addFolderCoverIndicator(Bitmap bitmap, boolean isWorkspace, boolean folderCoverEnabled, boolean addGap) {
        // When covers are disabled, the input bitmap is returned unchanged and no new bitmap is
        // made.
        if (!folderCoverEnabled) {
            return bitmap;
        }
        // Hardware bitmaps cannot be drawn from, so work on a software copy.
        if (Utilities.isAtLeastAndroid8 && bitmap.getConfig() == ReflectionCompat.getHardwareConfig()) {
            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, bitmap.isMutable());
        }

        LayerDrawable indicator = (LayerDrawable) context.getDrawable(R.drawable.ic_folder_cover_indicator);
        Drawable indicatorBg = indicator.findDrawableByLayerId(R.id.folder_mask_indicator_bg);
        Drawable indicatorFg = indicator.findDrawableByLayerId(R.id.folder_mask_indicator_fg);

        // The background layer gets the first theme color derived from the icon's extracted color.
        // The foreground layer then gets the first theme color derived from that background color,
        // so the two stay related.
        int color = (int) ArrayUtils.first(ThemeStateHolder.getThemeColorsAt(DelayUtils.extractColor(bitmap, 20)));
        indicatorBg.setTint(color);
        indicatorFg.setTint((int) ArrayUtils.first(ThemeStateHolder.getThemeColors(color)));

        int iconInset = context.getResources().getDimensionPixelSize(R.dimen.cover_badge_icon_size);
        HashSet prefs = App.pendingPackages;
        LauncherPreferences prefsCustomizer = LauncherHelper.getPrefsHolder();
        float scale = isWorkspace ? prefsCustomizer.getCustomWorkspaceIconScale() : prefsCustomizer.getCustomDockIconScale();
        // The compound assignment truncates to int. For example, 48 px at scale 1.1 gives 52.8,
        // which becomes 52.
        iconInset *= scale;

        FolderBadgeRenderer badgeRenderer = new FolderBadgeRenderer(this, addGap, bitmap, indicator, iconInset);
        // Composes the icon and indicator on a fresh iconSize bitmap, so the input bitmap is not
        // drawn onto.
        return BitmapRenderer.createBitmap(iconSize, iconSize, badgeRenderer);
    }

    public final BitmapInfo getIconNoBadge(ShortcutInfoWrapper info) {
        return getIconInternal(info, false, null);
    }

    public final BitmapInfo createUserIconCompat(Drawable drawable, UserHandle user, int backgroundColor) {
        return createUserBadgedIcon(drawable, user);
    }

    /**
     * Returns the drawable to draw and writes its scale to outScale[0]. outIconBounds may be null,
     * as createUserBadgedIcon passes. A Pair3 is measured against its own path. With
     * isAdaptiveIcon set, the icon is measured against the chosen shape, and if outShape reports
     * that it does not match, it is rebuilt as a Pair3 in that shape. Anything else is measured
     * with no shape.
     */
    public final Drawable normalizeIcon(Drawable icon, RectF outIconBounds, float[] outScale, boolean isAdaptiveIcon) {
        float scale;
        boolean[] outShape;
        if (icon instanceof Pair3) {
            outScale[0] = getMaskHelper().getScale(icon, outIconBounds, ((Pair3) icon).getPath(), new boolean[1]);
            return icon;
        } else if (isAdaptiveIcon) {
            outShape = new boolean[1];
            HashSet prefs = App.pendingPackages;
            LauncherPreferences prefsCustomizer = LauncherHelper.getPrefsHolder();
            String path = prefsCustomizer.getIconShapeOverride();
            // An empty override falls back to the system icon shape path.
            path = path.length() == 0 ? prefsCustomizer.getSystemIconShapePath() : path;
            Path pathObj = PathParser.createPathFromPathData(path);
            scale = getMaskHelper().getScale(icon, outIconBounds, pathObj, outShape);
            if (!outShape[0]) {
                boolean adaptive = Utilities.isAtLeastAndroid8 && AndroidApiCompat.isAdaptiveIcon(icon);
                Drawable newIcon;
                if (adaptive) {
                    Drawable bgDrawable = AndroidApiCompat.getBackgroundDrawable(AndroidApiCompat.asAdaptiveIcon(icon));
                    // Adaptive icons are rebuilt from their own background and foreground layers,
                    // clipped by the chosen path.
                    newIcon = new Pair3(bgDrawable, AndroidApiCompat.getForegroundDrawable(AndroidApiCompat.asAdaptiveIcon(icon)), pathObj);
                } else {
                    // Wrap the legacy icon, scaled down and kept in proportion, on a plain background.
                    FixedScaleDrawable fsd = new FixedScaleDrawable();
                    Drawable previous = fsd.wrappedDrawable;
                    if (previous != null) {
                        previous.setCallback(null);
                    }
                    fsd.wrappedDrawable = icon;
                    if (icon != null) {
                        icon.setCallback(fsd);
                    }
                    float height = fsd.wrappedDrawable.getIntrinsicHeight();
                    float width = fsd.wrappedDrawable.getIntrinsicWidth();
                    float legacyScale = scale * 0.46669F;
                    fsd.scaleX = legacyScale;
                    fsd.scaleY = legacyScale;
                    // Keeps the legacy icon in proportion by shrinking its narrower axis. Example
                    // with scale 1, width 100 and height 200: scaleX = 0.5 × 0.46669 ≈ 0.233, and
                    // scaleY stays 0.46669.
                    if (height > width && width > 0.0F) {
                        fsd.scaleX = width / height * legacyScale;
                    } else if (width > height && height > 0.0F) {
                        fsd.scaleY = height / width * legacyScale;
                    }
                    newIcon = new Pair3(new ColorDrawable(fallbackColor), fsd, pathObj);
                }
                // The rebuilt composite is measured again with no path, and that scale replaces
                // the first one.
                scale = getMaskHelper().getScale(newIcon, outIconBounds, null, null);
                icon = newIcon;
            }
        } else {
            scale = getMaskHelper().getScale(icon, outIconBounds, null, null);
        }
        outScale[0] = scale;
        return icon;
    }

    public final BitmapInfo loadIconResource(Intent.ShortcutIconResource iconResource) {
        try {
            // The resource name is resolved with no type or package, so it must be fully
            // qualified. A missing package, a missing resource or any other exception yields null.
            Resources resources = packageManager.getResourcesForApplication(iconResource.packageName);
            if (resources != null) {
                // Badging against the process's own user means the icon is normalized and scaled
                // but gets no profile badge.
                return createUserBadgedIcon(resources.getDrawableForDensity(resources.getIdentifier(iconResource.resourceName, null, null), density), Process.myUserHandle());
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    public final BitmapInfo getIconInternal(ShortcutInfoWrapper info, boolean addBadge, ValueProvider fallbackBitmap) {
        Context appContext = context;
        // Loads the shortcut's own icon at this instance's density.
        Drawable icon = DeepShortcutManager.getInstance(appContext).loadIcon(info, density);
        LauncherComponentsHolder iconCache = AppComponentProvider.getInstance(appContext).componentsHolder;
        Bitmap normal;
        BitmapInfo bitmapInfo;
        if (icon != null) {
            normal = createNormalizedBitmap(icon);
        } else {
            // When the shortcut has no icon, a bitmap from the fallback provider is returned right
            // away through createIconFromBitmap, with no badge even if addBadge is set. If the
            // provider gives null, the default icon for the current user is used instead.
            if (fallbackBitmap != null) {
                normal = (Bitmap) fallbackBitmap.get();
                if (normal != null) {
                    return createIconFromBitmap(normal);
                }
            }
            normal = iconCache.getDefaultIcon(Process.myUserHandle()).icon;
        }
        bitmapInfo = new BitmapInfo(0);
        if (!addBadge) {
            // An unbadged icon is colored with the theme accent, not with a color taken from the
            // icon.
            bitmapInfo.iconColor = ThemeAttrs.resolveColor(appContext, R.attr.colorAccent);
            bitmapInfo.icon = normal;
            return bitmapInfo;
        } else {
            BadgeRenderer renderer;
            // A badged icon takes its color from the app or package that getItemInfoWithIcon
            // picks, and BadgeRenderer composes it on a fresh iconSize bitmap.
            ItemInfoWithIcon itemInfoWithIcon = getItemInfoWithIcon(info, iconCache);
            bitmapInfo.iconColor = itemInfoWithIcon.iconColor;
            renderer = new BadgeRenderer(this, normal, itemInfoWithIcon, 2);
            bitmapInfo.icon = BitmapRenderer.createBitmap(iconSize, iconSize, renderer);
            return bitmapInfo;
        }
    }

    /**
     * Places the badge in the bottom-right corner of the given canvas, not the shared one. Example
     * with iconSize 192 and a badge size of 64: the bounds are (128,128)–(192,192).
     */
    public final void drawProfileBadge(Canvas canvas, Drawable badge) {
        int badgeSize = context.getResources().getDimensionPixelSize(R.dimen.profile_badge_size);
        int badgeLocationX = iconSize - badgeSize;
        int badgeLocationY = iconSize - badgeSize;
        badge.setBounds(badgeLocationX, badgeLocationY, iconSize, iconSize);
        badge.draw(canvas);
    }
}
