package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/** Issue 6, the app drawer: its grid shows a cell (title) a launcher activity, and a tap on one starts it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DrawerTest {
    private static final ComponentName MAIL = new ComponentName("com.example.mail", "com.example.mail.Inbox");
    private static final ComponentName NOTES = new ComponentName("com.example.notes", "com.example.notes.Notes");

    @Test
    public void theGridHasACellAnAppAndATapStartsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String mailTitle = InstalledApps.install(app, MAIL);
        String notesTitle = InstalledApps.install(app, NOTES);

        ProjektLauncher launcher = InstalledApps.startWithDrawer();
        RecyclerView grid = launcher.allAppsView.getRecyclerView();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(((TextView) grid.getChildAt(i)).getText().toString());
        }
        assertEquals(List.of(mailTitle, notesTitle), titles);

        while (shadowOf(launcher).getNextStartedActivity() != null) {
            // drops what the start itself opened (the intro)
        }
        grid.getChildAt(1).performClick();
        assertEquals(NOTES, shadowOf(launcher).getNextStartedActivity().getComponent());
    }
}
