/*
 * Fakes an icon pack package and checks that turning on the icon shape override makes the launcher
 * parse that pack again and start a new launcher instance. The pack is an activity with the
 * "org.adw.launcher.THEMES" intent filter, plus a Resources object placed in
 * ShadowPackageManager.resources; it resolves only "appfilter", and its getXml parses whatever the
 * static appfilter string holds at call time. With the pack chosen before start, the handler holds
 * two mappings. The test then shrinks the string to one mapping and flips the shape preference. It
 * polls until the provider's launcher changes, then expects one mapping.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Looper;
import android.util.Xml;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;
import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.lang.reflect.Proxy;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/**
 * Changing the icon shape clears the icon cache, parses the chosen icon pack again
 * (LauncherSuspendLambda, IconPackRefresher) and recreates the home screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class IconShapeRecreateTest {
    private static final String PACK = "com.example.iconpack";
    /**
     * Not final, because getXml reads it on every call: the test rewrites it between the first
     * parse and the reparse.
     */
    private static String appfilter = "<resources><item component=\"ComponentInfo{a.b/a.b.C}\" drawable=\"one\"/>"
            + "<item component=\"ComponentInfo{d.e/d.e.F}\" drawable=\"two\"/></resources>";

    @Test
    public void changingTheIconShapeParsesTheChosenPackAgainAndRecreatesTheHomeScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName icons = new ComponentName(PACK, PACK + ".Icons");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(icons);
        // Gives the package's activity the themes action, so a query for that action finds the
        // pack.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(icons, new IntentFilter("org.adw.launcher.THEMES"));
        Resources own = app.getResources();
        // Built on the app's own assets, metrics and configuration; only identifier lookup and XML
        // loading differ.
        ShadowPackageManager.resources.put(PACK, new Resources(own.getAssets(), own.getDisplayMetrics(), own.getConfiguration()) {
            @Override
            public int getIdentifier(String name, String type, String pkg) {
                // Every name other than "appfilter" yields 0.
                return name.equals("appfilter") ? 1 : 0;
            }

            @Override
            public XmlResourceParser getXml(int id) {
                // A fresh parser per call, so each parse starts at the top of the current string.
                XmlPullParser parser = Xml.newPullParser();
                try {
                    parser.setInput(new StringReader(appfilter));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                // The pull parser does not implement XmlResourceParser, so a dynamic proxy of that
                // interface forwards each call reflectively to it.
                return (XmlResourceParser) Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class[] {XmlResourceParser.class}, (proxy, method, args) -> method.invoke(parser, args));
            }
        });
        // commit() writes synchronously, so the pack is already chosen when the launcher starts.
        LauncherHelper.getSharedPrefs().edit().putString("pref_icon_pack", PACK).commit();
        ProjektLauncher launcher = SearchBarsTest.start();
        IconsHandler handler = AppComponentProvider.getInstance().getIconsHandler();
        // Both items of the first string were parsed.
        assertEquals(2, handler.iconNames.size());

        // The pack app is updated (one mapping left), then the user changes the icon shape.
        appfilter = "<resources><item component=\"ComponentInfo{a.b/a.b.C}\" drawable=\"one\"/></resources>";
        LauncherHelper.getSharedPrefs().edit().putBoolean("pref_override_icon_shape", true).commit();
        // Polls at most 200 rounds of 20 ms, about 4 s, stopping early once the provider holds a
        // different launcher; each round sleeps to let background work run, then idles the main
        // looper to run what it posted.
        for (int i = 0; i < 200 && AppComponentProvider.getInstance().launcher == launcher; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertNotSame(launcher, AppComponentProvider.getInstance().launcher);
        // The same handler object is expected to have been refilled from the one-item string.
        assertEquals(1, handler.iconNames.size());
    }
}
