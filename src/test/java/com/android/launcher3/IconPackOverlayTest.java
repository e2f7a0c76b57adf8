package com.android.launcher3;

import static com.android.launcher3.ComposeNodes.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLauncherApps;
import org.robolectric.util.ReflectionHelpers;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;
import projekt.launcher.views.EditBottomSheet;

/** The show_iconpack gesture opens the icon pack overlay, whose list picks a pack; an app's edit sheet lists the packs, a tapped pack shows its icons and a tapped icon becomes the app's and shows in the drawer once the sheet closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class IconPackOverlayTest {
    @Test
    public void theGestureShowsTheInstalledPacksAndATapChoosesOne() {
        IconPackTest.installPack(RuntimeEnvironment.getApplication(), new LayerDrawable(new Drawable[0]));
        LauncherHelper.getPrefsHolder().preferences.edit().putString("pref_double_tap_action", "show_iconpack").commit();
        ProjektLauncher launcher = SearchBarsTest.start();
        long t = SystemClock.uptimeMillis();
        float x = launcher.dragLayer.getWidth() / 2f, y = launcher.dragLayer.getHeight() / 2f;
        for (long at : new long[] {t, t + 150}) {
            launcher.dragLayer.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, x, y, 0));
            launcher.dragLayer.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, x, y, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        View overlay = launcher.rootView.findViewById(R.id.icon_pack_view);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        RecyclerView list = overlay.findViewById(R.id.recycler_view);
        // a strip over the dock: back, the default icons, the installed pack, a divider and the market
        assertEquals(launcher.hotseat.getHeight(), list.getHeight());
        assertEquals(5, list.getChildCount());
        View pack = list.getChildAt(2);
        assertEquals("com.example.iconpack", ((TextView) pack.findViewById(R.id.app_title)).getText().toString());

        pack.performClick();
        // a quick second tap, before the refreshed list is laid out again (no position yet): skipped
        list.getChildAt(1).performClick();
        assertEquals("com.example.iconpack", LauncherHelper.getPrefsHolder().getIconPack());
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(overlay.getVisibility() != View.VISIBLE);
    }

    /** With no pack installed the overlay's list still holds back, the default icons, the divider and the market. */
    @Test
    public void withNoPackTheListKeepsItsFixedRows() {
        ProjektLauncher launcher = SearchBarsTest.start();
        assertEquals(4, new IconPackAdapter(launcher, null).getItemCount());
    }

    /** Opens the edit sheet of the drawer's Mail and taps the pack there: the sheet shows the pack's icons. */
    private static EditBottomSheet packIcons(ProjektLauncher launcher) throws Exception {
        // the drawer's Mail (an app: its sheet shows the packs; a home screen shortcut's does not)
        launcher.stateManager.goToState(DragSource.typeB);
        RecyclerView grid = launcher.allAppsView.getRecyclerView();
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        EditBottomSheet edit = PopupSheetsTest.openFromPopup(launcher, grid.getChildAt(0), 1, EditBottomSheet.class);
        for (int i = 0; i < 100 && ComposeNodes.find(edit, "com.example.iconpack.Icons", false) == null; i++) {
            Thread.sleep(20);
            ComposeNodes.idle(launcher.getWindow().getDecorView());
        }
        // a tap on the pack shows its icons; a tap on one gives it to the app
        click(ComposeNodes.find(edit, "com.example.iconpack.Icons", true));
        for (int i = 0; i < 100 && ComposeNodes.find(edit, "maps_blue", true) == null; i++) {
            Thread.sleep(20);
            ComposeNodes.idle(launcher.getWindow().getDecorView());
        }
        return edit;
    }

    @Test
    public void anAppsEditSheetListsThePacksAndATappedPackIconBecomesTheApps() throws Exception {
        IconPackTest.installPack(RuntimeEnvironment.getApplication(), new LayerDrawable(new Drawable[0]));
        ProjektLauncher launcher = IconPopupTest.launcherWithMailIcon(ItemInfo.ITEM_TYPE_APPLICATION);
        EditBottomSheet edit = packIcons(launcher);
        assertNotNull(ComposeNodes.find(edit, "mail_red", true));
        click(ComposeNodes.find(edit, "maps_blue", true));
        // the app's entry is stored with the pack's icon and name
        CacheEntry stored = new CacheEntry();
        assertTrue(AppComponentProvider.getInstance(launcher).componentsHolder.loadItem(null,
                new PackageUserKey(IconPopupTest.MAIL, Process.myUserHandle()), stored, false));
        assertEquals("maps_blue", stored.label);
        assertEquals(Color.BLUE, stored.icon.getPixel(stored.icon.getWidth() / 2, stored.icon.getHeight() / 2));
        // the sheet closes, the launcher comes back: the drawer's Mail shows the chosen icon
        edit.close(false);
        IconPopupTest.controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = launcher.allAppsView.getRecyclerView();
        grid.layout(0, 0, 1080, 1920);
        Bitmap shown = ((FastBitmapDrawable) ((TextView) grid.getChildAt(0)).getCompoundDrawables()[1]).bitmap;
        assertEquals(Color.BLUE, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
    }

    /** The chosen pack's icons keep their scale after its icons were listed in an edit sheet. */
    @Test
    public void listingTheChosenPacksIconsKeepsItsScale() throws Exception {
        IconPackTest.installPack(RuntimeEnvironment.getApplication(), new LayerDrawable(new Drawable[0]));
        LauncherHelper.getSharedPrefs().edit().putString("pref_icon_pack", "com.example.iconpack").commit();
        ProjektLauncher launcher = IconPopupTest.launcherWithMailIcon(ItemInfo.ITEM_TYPE_APPLICATION);
        IconsHandler icons = AppComponentProvider.getInstance(launcher).getIconsHandler();
        // a day change loads the chosen pack again
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));
        IconPackTest.waitFor(() -> launcher.getLauncherHelper().appModel.state == -1);
        assertEquals(0.5f, icons.iconScale, 0f);
        packIcons(launcher);
        assertEquals(0.5f, icons.iconScale, 0f);
    }

    /** An app removed while its edit sheet is open: a tapped pack icon changes nothing. */
    @Test
    public void aTappedPackIconForARemovedAppChangesNothing() throws Exception {
        IconPackTest.installPack(RuntimeEnvironment.getApplication(), new LayerDrawable(new Drawable[0]));
        ProjektLauncher launcher = IconPopupTest.launcherWithMailIcon(ItemInfo.ITEM_TYPE_APPLICATION);
        EditBottomSheet edit = packIcons(launcher);
        LauncherComponentsHolder holder = AppComponentProvider.getInstance(launcher).componentsHolder;
        PackageUserKey mail = new PackageUserKey(IconPopupTest.MAIL, Process.myUserHandle());
        CacheEntry before = new CacheEntry(), after = new CacheEntry();
        holder.loadItem(null, mail, before, false);
        // the device's launcher service no longer lists Mail
        ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getStaticField(ShadowLauncherApps.class, "activityList"), "clear");
        click(ComposeNodes.find(edit, "maps_blue", true));
        holder.loadItem(null, mail, after, false);
        assertEquals(before.label, after.label);
    }
}
