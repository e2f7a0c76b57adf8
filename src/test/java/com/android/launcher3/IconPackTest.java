/*
 * Sets up a fake icon pack in Robolectric's package manager, seeds the launcher database with app
 * rows, picks the pack through the pref_icon_pack setting and reads back the pixels the launcher
 * draws. installPack, which IconPackOverlayTest also calls, registers the pack's activity and
 * answers its resource lookups from NAMES and APPFILTER. After a setting change or a date-change
 * broadcast, the tests use waitFor until the app model's state reads -1. They then pause and
 * resume the launcher before reading drawer, desktop and dock cells through centre.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Looper;
import android.util.Xml;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.util.Calendar;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/**
 * A chosen icon pack draws the apps it maps in the drawer, on the home screen and in the
 * dock (and no other app); a component it maps to a dynamic clock tells the time; a day change
 * reloads the icons with the chosen pack.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconPackTest {
    /**
     * Package name of the fake pack; installPack keys its activity, resources and drawables by it.
     */
    private static final String PACK = "com.example.iconpack";
    private static final ComponentName MAIL = new ComponentName("com.example.mail", "com.example.mail.Inbox");
    private static final ComponentName MAPS = new ComponentName("com.example.maps", "com.example.maps.Maps");
    private static final ComponentName NOTES = new ComponentName("com.example.notes", "com.example.notes.Notes");
    private static final ComponentName CLOCK = new ComponentName("com.example.clock", "com.example.clock.Clock");
    /**
     * Half scale for the pack's icons and drawables for Mail, Maps and Clock, with none for Notes.
     * It also sets a dynamic clock on clock_face with the hour hand in layer 0 and the minutes in
     * layer 1.
     */
    private static final String APPFILTER = "<resources><scale factor=\"0.5\"/>"
            + "<item component=\"" + MAIL + "\" drawable=\"mail_red\"/>"
            + "<item component=\"" + MAPS + "\" drawable=\"maps_blue\"/>"
            + "<item component=\"" + CLOCK + "\" drawable=\"clock_face\"/>"
            + "<dynamic-clock drawable=\"clock_face\" hourLayerIndex=\"0\" minuteLayerIndex=\"1\"/></resources>";
    /**
     * Order matters: getIdentifier returns position plus one, so appfilter is 1, mail_red 2,
     * maps_blue 3 and clock_face 4, matching the drawable resolutions for ids 2 to 4; an unknown
     * name gives 0.
     */
    private static final String[] NAMES = {"appfilter", "mail_red", "maps_blue", "clock_face"};

    /** An icon pack app: it answers the icon-pack action, and its resources hold APPFILTER (icons at half scale) and three drawables. */
    static void installPack(Application app, LayerDrawable clockFace) {
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        ComponentName icons = new ComponentName(PACK, PACK + ".Icons");
        pm.addActivityIfNotPresent(icons);
        // Answering the icon-pack action through this filter is what marks the package as a pack.
        pm.addIntentFilterForActivity(icons, new IntentFilter("org.adw.launcher.THEMES"));
        Resources own = app.getResources();
        // The pack's resources copy the app's own assets, display metrics and configuration, with
        // two lookups overridden so the pack's identifiers and XML come from NAMES and APPFILTER.
        ShadowPackageManager.resources.put(PACK, new Resources(own.getAssets(), own.getDisplayMetrics(), own.getConfiguration()) {
            @Override
            public int getIdentifier(String name, String type, String pkg) {
                return java.util.Arrays.asList(NAMES).indexOf(name) + 1;
            }

            @Override
            public XmlResourceParser getXml(int id) {
                // Every getXml call, whatever the id, gets a fresh parser positioned at the start
                // of APPFILTER.
                XmlPullParser parser = Xml.newPullParser();
                try {
                    parser.setInput(new StringReader(APPFILTER));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                // A dynamic proxy forwards each XmlResourceParser call to the pull parser, which
                // is not an XmlResourceParser itself.
                return (XmlResourceParser) Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class[] {XmlResourceParser.class}, (proxy, method, args) -> method.invoke(parser, args));
            }
        });
        pm.addDrawableResolution(PACK, 2, new ColorDrawable(Color.RED));
        pm.addDrawableResolution(PACK, 3, new ColorDrawable(Color.BLUE));
        pm.addDrawableResolution(PACK, 4, clockFace);
    }

    /**
     * Adds a desktop or dock application row at screen 0, row 0, column cellX, titled with the
     * component's class name.
     */
    private static void row(SQLiteDatabase db, long id, ComponentName app, long container, int cellX) {
        ContentValues values = new ContentValues();
        values.put("_id", id);
        values.put("title", app.getClassName());
        values.put("intent", new Intent(Intent.ACTION_MAIN).setComponent(app).toUri(0));
        values.put("container", container);
        values.put("screen", 0);
        values.put("cellX", cellX);
        values.put("cellY", 0);
        values.put("spanX", 1);
        values.put("spanY", 1);
        values.put("itemType", ItemInfo.ITEM_TYPE_APPLICATION);
        db.insert("favorites", null, values);
    }


    /** The icon drawn at the centre of the view's icon. */
    private static int centre(View view) {
        Drawable icon = ((TextView) view).getCompoundDrawables()[1];
        // A fixed 96 px square with explicit bounds makes the result independent of the view's own
        // size, and pixel (48,48) is its middle.
        Bitmap bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, 96, 96);
        icon.draw(new Canvas(bitmap));
        return bitmap.getPixel(48, 48);
    }

    private static View[] drawer(ProjektLauncher launcher) {
        RecyclerView grid = launcher.allAppsView.getRecyclerView();
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView create its child views,
        // which are returned in child order.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        View[] cells = new View[grid.getChildCount()];
        for (int i = 0; i < cells.length; i++) {
            cells[i] = grid.getChildAt(i);
        }
        return cells;
    }

    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls for at most 200 rounds of a 20 ms sleep plus a main-looper idle, about 4 s, before
        // the final assertion fails the test.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theChosenPackDrawsTheAppsItMapsEverywhereAndItsClockTellsTheTime() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The test reads the drawer cells in this order: 0 Clock, 1 Mail, 2 Maps, 3 Notes.
        for (ComponentName c : new ComponentName[] {CLOCK, MAIL, MAPS, NOTES}) {
            InstalledApps.install(app, c);
        }
        ColorDrawable hour = new ColorDrawable(Color.GREEN);
        LayerDrawable clockFace = new LayerDrawable(new Drawable[] {hour, new ColorDrawable(Color.TRANSPARENT)});
        installPack(app, clockFace);
        SQLiteDatabase db = AppComponentProvider.getInstance(app).launcherProvider.dbHelper.getWritableDatabase();
        row(db, 1, MAIL, ItemInfo.CONTAINER_DESKTOP, 0);
        row(db, 2, NOTES, ItemInfo.CONTAINER_DESKTOP, 1);
        row(db, 3, MAPS, ItemInfo.CONTAINER_HOTSEAT, 0);

        ActivityController<ProjektLauncher> controller = Robolectric.buildActivity(ProjektLauncher.class).setup();
        ProjektLauncher launcher = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // Notes has no entry in APPFILTER, so its icon before the pack is chosen is the reference
        // for its icon afterwards.
        int notesBefore = centre(drawer(launcher)[3]);

        // the user picks the pack in the settings
        LauncherHelper.getSharedPrefs().edit().putString("pref_icon_pack", PACK).commit();
        // Picking the pack triggers a reload; waitFor polls until the app model's state reads -1,
        // and the pause and resume then let the launcher show the reloaded icons.
        waitFor(() -> launcher.getLauncherHelper().appModel.state == -1);
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();

        View[] cells = drawer(launcher);
        assertEquals(Color.RED, centre(cells[1]));
        assertEquals(Color.BLUE, centre(cells[2]));
        assertEquals(notesBefore, centre(cells[3]));
        // This keeps the unchanged-Notes check meaningful: a Notes icon that was already red would
        // pass the checks for the wrong reason.
        assertNotEquals(Color.RED, notesBefore);
        // Mail on the desktop is red, Notes keeps its icon and Maps in the dock is blue, so the
        // pack reaches all three places but changes only the apps it maps.
        CellLayout page = launcher.workspace.workspaceScreens.get(0L);
        assertEquals(Color.RED, centre(page.shortcutsContainer.getChildAt(0, 0)));
        assertEquals(notesBefore, centre(page.shortcutsContainer.getChildAt(1, 0)));
        assertEquals(Color.BLUE, centre(launcher.hotseat.content.shortcutsContainer.getChildAt(0, 0)));

        // the clock's hour hand (a layer of the pack's clock face) stands at the time
        Drawable clock = ((TextView) cells[0]).getCompoundDrawables()[1];
        assertTrue(clock instanceof DynamicIconDrawable);
        clock.draw(new Canvas(Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888)));
        Calendar now = Calendar.getInstance();
        int level = ((DynamicIconDrawable) clock).clock.getLayers().getDrawable(0).getLevel();
        // HOUR runs from 0 to 11, so at 3:25 the expected level is 3*60+25 = 205, with a tolerance
        // of one.
        assertEquals(now.get(Calendar.HOUR) * 60 + now.get(Calendar.MINUTE), level, 1);
    }

    @Test
    public void aDayChangeReloadsTheIconsWithTheChosenPack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        InstalledApps.install(app, MAIL);
        installPack(app, new LayerDrawable(new Drawable[] {new ColorDrawable(Color.GREEN)}));
        LauncherHelper.getSharedPrefs().edit().putString("pref_icon_pack", PACK).commit();
        ActivityController<ProjektLauncher> controller = Robolectric.buildActivity(ProjektLauncher.class).setup();
        ProjektLauncher launcher = controller.get();
        shadowOf(Looper.getMainLooper()).idle();

        // The date-change broadcast reloads the icons while pref_icon_pack still names the pack.
        app.sendBroadcast(new Intent(Intent.ACTION_DATE_CHANGED));
        waitFor(() -> launcher.getLauncherHelper().appModel.state == -1);
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // the reloaded drawer draws Mail with the pack's icon again (the pack is not switched off)
        assertEquals(Color.RED, centre(drawer(launcher)[0]));
    }
}
