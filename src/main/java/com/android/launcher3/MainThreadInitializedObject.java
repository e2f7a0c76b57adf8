package com.android.launcher3;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Point;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Xml;
import android.view.Display;
import android.view.WindowManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ExecutionException;

import org.xmlpull.v1.XmlPullParserException;

import projekt.launcher.R;

/**
 * An object built once, on the main thread, when it is first asked for (the ObjectFactory's kind
 * says which: 15 is the grid profile). first holds the factory, second the built value. This was
 * LauncherUtils2's kind 9 (R8 had merged it there); it stands alone so that the grid profile and
 * the device profiles do not wait on LauncherUtils2's other kinds.
 */
public final class MainThreadInitializedObject {
    public Object first;
    public Object second;

    public MainThreadInitializedObject(ObjectFactory factory) {
        this.first = factory;
    }

    public void recreate(Context context) {
        this.second = null;
        createDeviceProfile(context);
    }

    public Object createDeviceProfile(Context context) {
        // The value is created lazily and cached in second; recreate clears it to force a rebuild.
        if (this.second == null) {
            // The profile is always built on the main thread. Other threads block on the result,
            // and an interrupt or failure is rethrown unchecked.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                try {
                    java.util.concurrent.FutureTask task = new java.util.concurrent.FutureTask(new DeferredInitCallable(this, 0, context));
                    MainThreadExecutor.INSTANCE.execute(task);
                    return task.get();
                } catch (InterruptedException | ExecutionException e) {
                    throw new RuntimeException(e);
                }
            }
            ObjectFactory factory = (ObjectFactory) this.first;
            Context appContext = context.getApplicationContext();
            Object created;
            switch (factory.kind) {
                case 15: {
                    new DisplayWatcher(appContext).register();
                    GridProfile profile = new GridProfile();
                    Display display = ((WindowManager) appContext.getSystemService("window"))
                            .getDefaultDisplay();
                    DisplayMetrics metrics = new DisplayMetrics();
                    display.getMetrics(metrics);
                    Point smallestSize = new Point();
                    Point largestSize = new Point();
                    display.getCurrentSizeRange(smallestSize, largestSize);
                    int minSize = Math.min(smallestSize.x, smallestSize.y);
                    // Converts the smallest display side from pixels to dp, because a dp is
                    // densityDpi/160 pixels. At 480 dpi the divisor is 3.0, so 1080 px gives 360
                    // dp.
                    float minWidthDps = profile.width = minSize / (metrics.densityDpi / 160.0F);
                    float minHeightDps = profile.height = Math.min(largestSize.x, largestSize.y)
                            / (metrics.densityDpi / 160.0F);
                    ArrayList profiles = new ArrayList<>();
                    try (XmlResourceParser xml = appContext.getResources().getXml(R.xml.device_profiles)) {
                        int depth = xml.getDepth();
                        while (true) {
                            int type = xml.next();
                            if (type == 3 && xml.getDepth() <= depth) {
                                break;
                            }
                            if (type == 1) {
                                break;
                            }
                            if (type == 2 && "profile".equals(xml.getName())) {
                                TypedArray attrs = appContext.obtainStyledAttributes(Xml.asAttributeSet(xml),
                                        ProfileStyleable.PROFILE_ATTRS);
                                int numRows = attrs.getInt(13, 0);
                                int numColumns = attrs.getInt(9, 0);
                                float iconSize = attrs.getFloat(4, 0.0F);
                                // GridProfile takes the height before the width and the columns before the rows.
                                profiles.add(new GridProfile(attrs.getString(8), attrs.getFloat(6, 0.0F),
                                        attrs.getFloat(7, 0.0F), numColumns, numRows, attrs.getInt(11, numRows),
                                        attrs.getInt(10, numColumns), iconSize, attrs.getFloat(3, iconSize),
                                        attrs.getFloat(2, 0.0F), attrs.getInt(12, numColumns),
                                        attrs.getResourceId(0, 0), attrs.getResourceId(1, 0)));
                                attrs.recycle();
                            }
                        }
                    } catch (IOException | XmlPullParserException e) {
                        throw new RuntimeException(e);
                    }
                    Collections.sort(profiles, new ProfileDistanceComparator(profile, minWidthDps, minHeightDps));
                    float width = profile.width;
                    float height = profile.height;
                    GridProfile interpolated = (GridProfile) profiles.get(0);
                    // Blend the closest profiles by inverse distance unless one matches exactly
                    if ((float) Math.hypot(interpolated.width - width,
                            interpolated.height - height) != 0.0F) {
                        interpolated = new GridProfile();
                        float weights = 0.0F;
                        // Only the three profiles nearest to this device are blended. The bound is
                        // compared as a float, but it acts the same as an integer bound of 3.
                        for (int index = 0; index < profiles.size() && index < 3.0F; index++) {
                            GridProfile candidate = (GridProfile) profiles.get(index);
                            float distance = (float) Math.hypot(candidate.width - width,
                                    candidate.height - height);
                            float weight;
                            // An exact match gets infinite weight, so after normalising it wins
                            // outright. The branch above already skips blending when the nearest
                            // profile matches exactly, so this case cannot be reached for index 0.
                            if (Float.compare(distance, 0.0F) == 0) {
                                weight = Float.POSITIVE_INFINITY;
                            } else {
                                // The weight falls off with the fifth power of the distance, so
                                // near profiles dominate. At distance 10 dp the weight is 100000 /
                                // 100000 = 1; at 20 dp it is about 0.031.
                                weight = (float) (100000.0F / Math.pow(distance, 5.0F));
                            }
                            weights += weight;
                            interpolated.iconSize += candidate.iconSize * weight;
                            interpolated.iconPadding += candidate.iconPadding * weight;
                            interpolated.textSize += candidate.textSize * weight;
                        }
                        // Dividing by the summed weights turns the accumulated sums into a
                        // weighted average. With weights 1 and 3 and icon sizes 48 and 56, the
                        // result is (48 + 168) / 4 = 54.
                        float scale = 1.0F / weights;
                        interpolated.iconSize *= scale;
                        interpolated.iconPadding *= scale;
                        interpolated.textSize *= scale;
                    }
                    // Grid counts and layout ids come only from the single nearest profile, never
                    // from the blend. Only the icon and text sizes are interpolated.
                    GridProfile closest = (GridProfile) profiles.get(0);
                    profile.rows = closest.rows;
                    profile.iconCount = closest.iconCount;
                    profile.columns = closest.columns;
                    profile.hotseatSize = closest.hotseatSize;
                    profile.widgetColumns = closest.widgetColumns;
                    profile.widgetRows = closest.widgetRows;
                    profile.hotseatColumns = closest.hotseatColumns;
                    profile.flags = closest.flags;
                    profile.minColumns = closest.minColumns;
                    profile.minRows = closest.minRows;
                    profile.iconSize = interpolated.iconSize;
                    profile.iconPadding = interpolated.iconPadding;
                    LauncherPreferences prefs = LauncherHelper.getPrefsHolder();
                    // The bitmap size is worked out for the largest of the three icon scales, so a
                    // single bitmap is big enough for the workspace, the dock and the drawer.
                    float maxScale = Math.max(Math.max(prefs.getCustomWorkspaceIconScale(),
                            prefs.getCustomDockIconScale()), prefs.getCustomIconScale());
                    int iconBitmapSize = profile.iconBitmapSize = Utilities.pxFromDp(profile.iconSize * maxScale,
                            metrics);
                    profile.textSize = interpolated.textSize;
                    int[] densities = {120, 160, 213, 240, 320, 480, 640};
                    int fillDpi = 640;
                    // The loop scans from the highest density down, so the last match it keeps is
                    // the lowest density whose 48 dp icon is at least iconBitmapSize pixels. A 110
                    // px icon picks 240, because 240 * 48 / 160 = 72 is too small but 320 gives
                    // 96, which is still under 110, and 480 gives 144. The fallback is 640 when
                    // none fits.
                    for (int index = 6; index >= 0; index--) {
                        int density = densities[index];
                        if (density * 48.0F / 160.0F >= iconBitmapSize) {
                            fillDpi = density;
                        }
                    }
                    profile.fillResIconDpi = fillDpi;
                    PartnerInfo partner = PartnerInfo.find(appContext.getPackageManager());
                    if (partner != null) {
                        String packageName = (String) partner.packageName;
                        Resources partnerResources = (Resources) partner.resources;
                        try {
                            int rowsId = partnerResources.getIdentifier("grid_num_rows", "integer",
                                    packageName);
                            int rows = rowsId > 0 ? partnerResources.getInteger(rowsId) : -1;
                            int columnsId = partnerResources.getIdentifier("grid_num_columns",
                                    "integer", packageName);
                            int columns = columnsId > 0 ? partnerResources.getInteger(columnsId) : -1;
                            int iconSizeId = partnerResources.getIdentifier("grid_icon_size_dp",
                                    "dimen", packageName);
                            // The partner dimension is read in pixels and turned back into dp with
                            // the same density divisor used above.
                            float partnerIconSize = iconSizeId > 0
                                    ? partnerResources.getDimensionPixelSize(iconSizeId)
                                            / (metrics.densityDpi / 160.0F)
                                    : -1.0F;
                            // Rows and columns are overridden only as a pair. A partner that sets
                            // just one of them leaves both unchanged.
                            if (rows > 0 && columns > 0) {
                                profile.rows = rows;
                                profile.columns = columns;
                            }
                            if (partnerIconSize > 0.0F) {
                                profile.iconSize = partnerIconSize;
                            }
                        } catch (Resources.NotFoundException e) {
                            Log.e("Launcher.Partner", "Invalid Partner grid resource!", e);
                        }
                    }
                    LauncherPreferences overrides = LauncherHelper.getPrefsHolder();
                    // User preferences are applied last, so they win over both the matched profile
                    // and any partner values.
                    profile.widgetColumns = overrides.getHotseatColumns(profile.widgetColumns);
                    profile.rows = overrides.getDesktopRows(profile.rows);
                    profile.columns = overrides.getDesktopColumns(profile.columns);
                    Point realSize = new Point();
                    display.getRealSize(realSize);
                    int smallSide = Math.min(realSize.x, realSize.y);
                    int largeSide = Math.max(realSize.x, realSize.y);
                    profile.landscapeProfile = new DeviceProfile(appContext, profile, smallestSize, largestSize,
                            largeSide, smallSide, true, false);
                    profile.portraitProfile = new DeviceProfile(appContext, profile, smallestSize,
                            largestSize, smallSide, largeSide, false, false);
                    // On layouts of 720 dp or more, the wallpaper width grows with the aspect
                    // ratio: (large / small * 0.3077 + 1.0077) * large. On smaller screens the
                    // width is at least twice the short side.
                    if (appContext.getResources().getConfiguration().smallestScreenWidthDp >= 720) {
                        float large = largeSide;
                        profile.defaultWallpaperSize = new Point((int) ((large / smallSide * 0.30769226F + 1.0076923F)
                                * large), largeSide);
                    } else {
                        profile.defaultWallpaperSize = new Point(Math.max(smallSide * 2, largeSide), largeSide);
                    }
                    created = profile;
                    break;
                }
                default:
                    created = new AppComponentProvider(appContext);
                    break;
            }
            this.second = created;
        }
        return this.second;
    }

    public Object getValue() {
        return this.second;
    }
}
