package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;
import projekt.launcher.views.qsb.FallbackAppsSearchView;
import projekt.launcher.views.qsb.HotseatQsbWidget;

/** The dock's search bar, the drawer's search field and the app_search gesture. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class SearchBarsTest {

    /** The launcher that is up (a first start recreates it), with what the start opened dropped. */
    static ProjektLauncher start() {
        Robolectric.buildActivity(ProjektLauncher.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ProjektLauncher launcher = (ProjektLauncher) AppComponentProvider.getInstance().launcher;
        while (shadowOf(launcher).getNextStartedActivity() != null) {
        }
        return launcher;
    }

    static List<HotseatQsbWidget> dockBars(ProjektLauncher launcher) {
        List<HotseatQsbWidget> bars = new ArrayList<>();
        collect(launcher.hotseat, bars);
        return bars;
    }

    private static void collect(View view, List<HotseatQsbWidget> bars) {
        if (view instanceof HotseatQsbWidget) {
            bars.add((HotseatQsbWidget) view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), bars);
            }
        }
    }

    /** The drawer's field once it has the focus (the drawer open). */
    static FallbackAppsSearchView focusedField(ProjektLauncher launcher) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Search.FOCUS_DELAY_MS + 50));
        assertTrue(launcher.isInState(DragSource.typeB));
        View field = launcher.allAppsView.findViewById(R.id.fallback_search_view);
        assertTrue(field.isFocused());
        return (FallbackAppsSearchView) field;
    }

    private static List<String> gridTitles(ProjektLauncher launcher) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = launcher.allAppsView.getRecyclerView();
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (grid.getChildAt(i) instanceof TextView) {
                titles.add(((TextView) grid.getChildAt(i)).getText().toString());
            }
        }
        return titles;
    }

    @Test
    public void theDockHoldsOneSearchBarInTheGoogleContainer() {
        ProjektLauncher launcher = start();
        assertEquals(1, dockBars(launcher).size());
        // the Google search bar's container is the bar itself, not the dock search bar's frame
        assertSame(launcher.hotseat, dockBars(launcher).get(0).getParent());
        assertNull(launcher.hotseat.findViewById(R.id.search_container_hotseat));
    }

    /** The dock is as tall as its icons' row and its search bar (DeviceProfile.hotseatBarSizePx): the bar stands under the icons. */
    @Test
    public void theDocksSearchBarStandsUnderItsIcons() {
        ProjektLauncher launcher = start();
        assertTrue(dockBars(launcher).get(0).getTop() >= launcher.hotseat.content.getBottom());
        assertEquals(launcher.deviceProfile.hotseatBarSizePx, launcher.hotseat.getHeight());
    }

    @Test
    public void typingInTheDrawersFieldFiltersTheGrid() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String mail = InstalledApps.install(app, new ComponentName("com.example.mail", "com.example.mail.Mail"));
        String maps = InstalledApps.install(app, new ComponentName("com.example.maps", "com.example.maps.Maps"));
        String notes = InstalledApps.install(app, new ComponentName("com.example.notes", "com.example.notes.Notes"));
        ProjektLauncher launcher = start();
        dockBars(launcher).get(0).performClick();
        FallbackAppsSearchView field = focusedField(launcher);

        // the titles are the package names: "ma" starts a word of the mail and maps apps only
        field.setText("ma");
        assertEquals(List.of(mail, maps), gridTitles(launcher));
        field.setText("zq");
        assertEquals(List.of(), gridTitles(launcher));
        field.setText("");
        assertEquals(List.of(mail, maps, notes), gridTitles(launcher));
    }

    /** A search sent from the drawer's field (the keyboard's search key) looks the query up in the store. */
    @Test
    public void theDrawersFieldSendsItsSearchToTheStore() {
        ProjektLauncher launcher = start();
        dockBars(launcher).get(0).performClick();
        FallbackAppsSearchView field = focusedField(launcher);
        field.setText("maps");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(ByteReader.getMarketSearchIntent(launcher, "maps").getData(), started.getData());
    }
}
