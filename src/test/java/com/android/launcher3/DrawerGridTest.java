package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.Looper;
import android.os.Process;
import android.os.UserHandle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/** Issue 6: the drawer's grid shows a cell (title) a launcher activity; a tap on one starts it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class DrawerGridTest {

    /** Installs a launcher activity; returns its title (the label the platform gives it). */
    private static String install(Application app, ComponentName component) throws Exception {
        ActivityInfo info = shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        // the platform builds it from a LauncherActivityInfoInternal (hidden API)
        Class internal = Class.forName("android.content.pm.LauncherActivityInfoInternal");
        Object internalInfo = ReflectionHelpers.callConstructor(internal, ClassParameter.from(ActivityInfo.class, info),
                new ClassParameter(Class.forName("android.content.pm.IncrementalStatesInfo"), null),
                ClassParameter.from(UserHandle.class, Process.myUserHandle()));
        LauncherActivityInfo launcherInfo = ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ClassParameter.from(Context.class, app), new ClassParameter(internal, internalInfo));
        shadowOf(app.getSystemService(LauncherApps.class)).addActivity(Process.myUserHandle(), launcherInfo);
        return launcherInfo.getLabel().toString();
    }

    @Test
    public void theGridHasACellAnAppAndATapStartsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName mail = new ComponentName("com.example.mail", "com.example.mail.Inbox");
        ComponentName notes = new ComponentName("com.example.notes", "com.example.notes.Notes");
        String mailTitle = install(app, mail);
        String notesTitle = install(app, notes);

        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView grid = launcher.allAppsView.getRecyclerView();
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            titles.add(((TextView) grid.getChildAt(i)).getText().toString());
        }
        assertEquals(List.of(mailTitle, notesTitle), titles);

        while (shadowOf(launcher).getNextStartedActivity() != null) {
            // drops what the start itself opened (the intro)
        }
        grid.getChildAt(1).performClick();
        assertEquals(notes, shadowOf(launcher).getNextStartedActivity().getComponent());
    }
}
