/*
 * Two Robolectric tests give the device a private profile with user id 10, install apps through
 * InstalledApps and start the launcher through its startWithDrawer helper. The first test reads
 * the drawer grid's attached children in order, turning each into a label, and checks that the
 * main app comes before the header and the private app after it. It then checks that the header's
 * Compose content holds "Private". The second test puts the launcher in DragSource.typeB, presses
 * and long-clicks the first grid child, and reads the rows of the popup that opens.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.graphics.Rect;
import android.os.UserHandle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.popup.PopupContainerWithArrow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/** Private space: a private profile's apps show under the private space header, not in the main grid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PrivateSpaceTest {
    /**
     * Installed on the main profile only.
     */
    private static final ComponentName MAIL = new ComponentName("com.example.mail", "com.example.mail.Inbox");
    /**
     * Installed on the private profile only.
     */
    private static final ComponentName DIARY = new ComponentName("com.example.diary", "com.example.diary.Diary");

    @Test
    public void privateAppsShowUnderTheirHeader() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserHandle privateUser = InstalledApps.addPrivateProfile(app, 10);
        String mailTitle = InstalledApps.install(app, MAIL);
        String diaryTitle = InstalledApps.install(app, DIARY, privateUser);

        ProjektLauncher launcher = InstalledApps.startWithDrawer();
        RecyclerView grid = launcher.allAppsView.getRecyclerView();
        List<String> shown = new ArrayList<>();
        View header = null;
        // Only the views the RecyclerView has attached are walked, not every adapter item.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View child = grid.getChildAt(i);
            // The header is told apart by type; every other text view is taken as an app icon and
            // recorded by its title.
            if (child instanceof PrivateSpaceHelper) {
                header = child;
                shown.add("header");
            } else if (child instanceof TextView) {
                shown.add(((TextView) child).getText().toString());
            }
        }
        // This fails before the header is used if no PrivateSpaceHelper child was found and header
        // stayed null.
        assertEquals(List.of(mailTitle, "header", diaryTitle), shown);
        // The header's Compose content is idled first so that its text nodes exist before the
        // lookup.
        ComposeNodes.idle(header);
        assertNotNull(ComposeNodes.find(header, "Private", false));
    }

    /** A long press on a main-profile app in the drawer offers installing it to the private space. */
    @Test
    public void aMainAppsPopupOffersInstallingItToThePrivateSpace() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        InstalledApps.addPrivateProfile(app, 10);
        InstalledApps.install(app, MAIL);

        ProjektLauncher launcher = InstalledApps.startWithDrawer();
        launcher.stateManager.goToState(DragSource.typeB);
        // Only MAIL is installed, so the first child is the icon for that main-profile app.
        View icon = launcher.allAppsView.getRecyclerView().getChildAt(0);
        Rect at = new Rect();
        // Maps the icon's bounds into dragLayer coordinates, because the touch event is dispatched
        // to the dragLayer.
        launcher.dragLayer.getDescendantRectRelativeToSelf(icon, at);
        // A down event at the icon's centre goes through the layer before the long click, as a
        // real press would.
        launcher.dragLayer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
        icon.performLongClick();
        assertTrue(IconPopupTest.rows(PopupContainerWithArrow.getOpenPopup(launcher)).contains("Install to private space"));
    }
}
