package com.android.launcher3;

import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.android.launcher3.compat.UserManagerCompat;

/**
 * The widget previews (Launcher3's WidgetPreviewLoader): draws a widget's picture for its drag
 * (generateWidgetPreview: the provider's preview image, else its icon on a light box of the widget's
 * size), and holds the previews' cache database, whose stale rows the widgets model drops.
 */
public final class WidgetPreviewGenerator {
    public final Context context;
    public final UserManagerCompat userManager;
    public final PreviewCacheDb cacheDb;

    public WidgetPreviewGenerator(Context context) {
        this.context = context;
        userManager = UserManagerCompat.getInstance(context);
        cacheDb = new PreviewCacheDb(context);
    }

    /** The package's version code and last update time; both 0 for a package that isn't installed. */
    public long[] getPackageVersion(String packageName) {
        long[] versionInfo = new long[2];
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.MATCH_UNINSTALLED_PACKAGES);
            versionInfo[0] = info.getLongVersionCode();
            versionInfo[1] = info.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return versionInfo;
    }

    /** Drops the cached previews of the package for the user of that serial number. */
    public void removePackage(String packageName, long userSerial) {
        cacheDb.delete("packageName = ? AND profileId = ?", new String[]{packageName, Long.toString(userSerial)});
    }

    /**
     * The picture at most maxWidth wide (scaled down, keeping the aspect), drawn into preview when
     * it fits; preScaledWidthOut[0] gets its width before the scaling.
     */
    public Bitmap generateWidgetPreview(Launcher launcher, AppWidgetProviderInfo info, int maxWidth,
            Bitmap preview, int[] preScaledWidthOut) {
        int dpi = launcher.getResources().getDisplayMetrics().densityDpi;
        Drawable image = info.loadPreviewImage(launcher, dpi);
        int width;
        int height;
        if (image != null && image.getIntrinsicWidth() > 0 && image.getIntrinsicHeight() > 0) {
            width = image.getIntrinsicWidth();
            height = image.getIntrinsicHeight();
        } else {
            image = null;
            int[] size = launcher.workspace.estimateItemSize(new com.android.launcher3.widget.PendingAddWidgetInfo(
                    LauncherAppWidgetProviderInfo.fromProviderInfo(launcher, info)));
            width = Math.max(1, size[0]);
            height = Math.max(1, size[1]);
        }
        if (preScaledWidthOut != null) {
            preScaledWidthOut[0] = width;
        }
        float scale = width > maxWidth && maxWidth > 0 ? (float) maxWidth / width : 1f;
        int w = Math.max(1, (int) (width * scale));
        int h = Math.max(1, (int) (height * scale));
        Bitmap bitmap = preview != null && preview.getWidth() >= w && preview.getHeight() >= h
                ? preview : Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (bitmap == preview) {
            bitmap.eraseColor(Color.TRANSPARENT);
        }
        if (image != null) {
            image.setBounds(0, 0, w, h);
            image.draw(canvas);
        } else {
            canvas.drawColor(0xFFE0E0E0);
            Drawable icon = info.loadIcon(launcher, dpi);
            if (icon != null) {
                int side = Math.min(w, h) / 2;
                icon.setBounds((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
                icon.draw(canvas);
            }
        }
        return bitmap;
    }
}
