/*
 * Each case starts AppLaunchActivity with a copy of one explicit base intent, checks that it
 * finished at once, and reads the activity it started. A launch URI with a component and a user
 * starts that app's main activity. A "query" extra opens a market search. A launch URI without a
 * component shows the not-found toast.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import projekt.launcher.App;
import projekt.launcher.R;
import projekt.launcher.activities.google.AppLaunchActivity;

/** A search app opens a result (its URI), or searches for a query, through AppLaunchActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class AppLaunchActivityTest {

    private static Intent start(Intent intent) {
        // setup() runs the activity through resume, by which point it has acted on its intent and
        // called finish.
        AppLaunchActivity activity = Robolectric.buildActivity(AppLaunchActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
        // The next started activity may be null when nothing was launched; the third case checks
        // only the toast.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aResultStartsItsAppAQueryOpensTheSearchAndAUriWithoutAppShowsTheToast() throws Exception {
        ComponentName mail = new ComponentName("com.example.mail", "com.example.mail.Inbox");
        InstalledApps.install(RuntimeEnvironment.getApplication(), mail);
        Intent base = new Intent(RuntimeEnvironment.getApplication(), AppLaunchActivity.class);

        Intent launched = start(new Intent(base).setData(Uri.parse(
                "content://projekt.launcher.appssearch/launch?component=com.example.mail/.Inbox&user=0")));
        assertEquals(mail, launched.getComponent());
        assertEquals(Intent.ACTION_MAIN, launched.getAction());

        assertEquals("market://search?q=mail", start(new Intent(base).putExtra("query", "mail")).getDataString());

        // With no component parameter there is nothing to start, so the activity_not_found toast
        // is shown.
        start(new Intent(base).setData(Uri.parse("content://projekt.launcher.appssearch/launch?user=0")));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.activity_not_found),
                ShadowToast.getTextOfLatestToast());
    }
}
