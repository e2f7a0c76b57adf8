package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.views.HotseatPagedView;

/** Issue 22, the paged dock: with two dock pages set, the icons of page 1 show after a swipe. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class HotseatPagesTest {

    @Test
    public void aSwipeTurnsTheDockToItsSecondPage() {
        LauncherHelper.getPrefsHolder().preferences.edit().putInt("pref_hotseat_pages", 2).commit();
        SQLiteDatabase db = AppComponentProvider.getInstance(RuntimeEnvironment.getApplication())
                .launcherProvider.dbHelper.getWritableDatabase();
        String mail = new Intent(Intent.ACTION_MAIN).setClassName("com.example.mail", "com.example.mail.Inbox").toUri(0);
        for (int page = 0; page < 2; page++) {
            ContentValues values = new ContentValues();
            values.put("_id", page + 1);
            values.put("title", "Mail " + page);
            values.put("intent", mail);
            values.put("container", ItemInfo.CONTAINER_HOTSEAT);
            values.put("screen", page);
            values.put("cellX", 0);
            values.put("cellY", 0);
            values.put("spanX", 1);
            values.put("spanY", 1);
            values.put("itemType", ItemInfo.ITEM_TYPE_SHORTCUT);
            db.insert("favorites", null, values);
        }
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        HotseatPagedView dock = launcher.hotseat.pagedView;
        dock.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        dock.layout(0, 0, 1000, 200);
        assertEquals("Mail 0", label(launcher.hotseat.getCurrentPage()));

        long t = 0;
        dock.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 900, 100, 0));
        for (int x = 800; x >= 100; x -= 100) {
            dock.dispatchTouchEvent(MotionEvent.obtain(t, t += 100, MotionEvent.ACTION_MOVE, x, 100, 0));
        }
        dock.dispatchTouchEvent(MotionEvent.obtain(t, t += 100, MotionEvent.ACTION_UP, 100, 100, 0));

        assertEquals(1, dock.currentPage);
        assertEquals("Mail 1", label(launcher.hotseat.getCurrentPage()));
    }

    private static String label(CellLayout page) {
        return ((TextView) page.shortcutsContainer.getChildAt(0, 0)).getText().toString();
    }
}
