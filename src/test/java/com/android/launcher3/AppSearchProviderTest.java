package com.android.launcher3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.SearchManager;
import android.content.ComponentName;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.InputStream;
import java.util.Arrays;

import projekt.launcher.App;
import projekt.launcher.providers.google.search.AppSearchProvider;

/** A search app queries the launcher's apps and loads a result's icon. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppSearchProviderTest {

    @Test
    public void aQueryListsTheMatchingAppsWhoseIconsArePngs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String mail = InstalledApps.install(app, new ComponentName("org.mail", "org.mail.Inbox"));
        String notes = InstalledApps.install(app, new ComponentName("net.notes", "net.notes.Notes"));

        Cursor rows = app.getContentResolver().query(
                Uri.parse("content://projekt.launcher.appssearch/search_suggest_query/" + Uri.encode(mail.substring(0, 3))),
                null, null, null, null);
        assertEquals(1, rows.getCount());
        rows.moveToFirst();
        assertEquals(mail, rows.getString(rows.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1)));
        assertEquals(new ComponentName("org.mail", "org.mail.Inbox"), AppSearchProvider.parseUri(app, Uri.parse(
                rows.getString(rows.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_INTENT_DATA)))).componentName);

        // the pipe's writer runs at once (Robolectric's pipe is a file that does not wait for it)
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Uri icon = Uri.parse(rows.getString(rows.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_ICON_1)));
        // not closed: closing a descriptor needs java.io opened to Robolectric, which the test JVM does not do
        InputStream in = app.getContentResolver().openInputStream(icon);
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(in.readAllBytes(), 4));
    }
}
