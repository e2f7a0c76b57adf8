package com.android.launcher3;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.android.launcher3.widget.WidgetsFullSheet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/**
 * The widget picker's sections come from the widgets model (LauncherHelper2 kind 13). Its own class:
 * the launcher's singletons (the AppWidgetManager wrapper among them) outlive a test's application.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class WidgetsModelTest {

    /** The widgets model leaves out a widget whose smallest size is wider and taller than the grid. */
    @Test
    public void aWidgetLargerThanTheGridIsNotListed() {
        Application app = RuntimeEnvironment.getApplication();
        WidgetAddTest.installForecast(app);
        WidgetAddTest.installWidget(app, "com.example.weather.Banner", "Banner", 100000);
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        WidgetsFullSheet sheet = WidgetsFullSheet.show(launcher, false);
        assertEquals(1, sheet.adapter.sections.size());
        WidgetSection section = (WidgetSection) sheet.adapter.sections.get(0);
        assertEquals(1, section.items.size());
        assertEquals("Forecast", ((WidgetListItem) section.items.get(0)).label);
    }
}
