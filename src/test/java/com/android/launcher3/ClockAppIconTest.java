package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/**
 * The clock app's own animated icon (no icon pack: DynamicDrawableFactory's BitmapIconFactory) follows a
 * time zone change, as an icon pack's clock does. Its own class: a launcher started before IconPackTest's
 * cases keeps their pack change from reloading the model.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class ClockAppIconTest {
    @Test
    public void theClockAppsOwnIconFollowsATimeZoneChange() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName desk = DefaultComponents.defaultComponent;
        InstalledApps.install(app, desk);
        // the clock app names its animated icon and its hour layer in its metadata
        Bundle meta = new Bundle();
        meta.putInt("com.google.android.apps.nexuslauncher.LEVEL_PER_TICK_ICON_ROUND", 5);
        meta.putInt("com.google.android.apps.nexuslauncher.HOUR_LAYER_INDEX", 0);
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(desk.getPackageName()).applicationInfo.metaData = meta;
        Resources own = app.getResources();
        ShadowPackageManager.resources.put(desk.getPackageName(), new Resources(own.getAssets(), own.getDisplayMetrics(), own.getConfiguration()) {
            @Override
            public Drawable getDrawableForDensity(int id, int density, Resources.Theme theme) {
                return new LayerDrawable(new Drawable[] {new ColorDrawable(Color.GREEN)});
            }
        });
        ProjektLauncher launcher = InstalledApps.startWithDrawer();
        TextView icon = (TextView) launcher.allAppsView.getRecyclerView().getChildAt(0);
        DynamicIconDrawable clock = (DynamicIconDrawable) icon.getCompoundDrawables()[1];

        app.sendBroadcast(new Intent(Intent.ACTION_TIMEZONE_CHANGED).putExtra("time-zone", "Asia/Tokyo"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Asia/Tokyo", clock.clock.calendar.getTimeZone().getID());
    }
}
