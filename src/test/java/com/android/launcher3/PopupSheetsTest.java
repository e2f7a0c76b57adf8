/*
 * Provides two helpers that other tests reuse. openFromPopup long-presses an icon, taps one popup
 * row and returns the sheet that opens; textField finds the Compose node that accepts SetText. The
 * first test opens App info and finds the app's label in it. It then renames the icon through
 * Edit, checks the favorites row, and checks the name survives a model reload. The second test
 * swaps in a LauncherApps shadow that records the component, taps the info sheet's system settings
 * row, and checks the recorded component and that the sheet closed.
 */
package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.pm.LauncherApps;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.UserHandle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;

import com.android.launcher3.popup.PopupContainerWithArrow;

import java.io.File;
import java.util.Collections;

import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLauncherApps;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;
import projekt.launcher.views.AppInfoBottomSheet;
import projekt.launcher.views.EditBottomSheet;

/** The popup's App info opens the app's info sheet, its Edit the sheet that renames the icon. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PopupSheetsTest {

    /**
     * Returns the first drag layer child that is an instance of the wanted sheet class, and throws
     * AssertionError if none is found. In these tests row 0 is App info and row 1 is Edit. A popup
     * must open on the long click, or getOpenPopup returns nothing to tap.
     */
    static <T extends View> T openFromPopup(ProjektLauncher launcher, View icon, int row, Class<T> sheet) {
        // a long press: the finger goes down on the icon and lifts without moving
        Rect at = new Rect();
        launcher.dragLayer.getDescendantRectRelativeToSelf(icon, at);
        launcher.dragLayer.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at.centerX(), at.centerY(), 0));
        icon.performLongClick();
        // The up comes 9 ms after the down at the same point, so the finger never moves.
        launcher.dragLayer.dispatchTouchEvent(MotionEvent.obtain(0, 9, MotionEvent.ACTION_UP, at.centerX(), at.centerY(), 0));
        PopupContainerWithArrow.getOpenPopup(launcher).getChildAt(row).performClick();
        // The idle lets the tapped row open its sheet and compose it before the drag layer is
        // searched.
        ComposeNodes.idle(launcher.getWindow().getDecorView());
        for (int i = 0; i < launcher.dragLayer.getChildCount(); i++) {
            if (sheet.isInstance(launcher.dragLayer.getChildAt(i))) {
                return sheet.cast(launcher.dragLayer.getChildAt(i));
            }
        }
        throw new AssertionError("no " + sheet.getSimpleName() + " opened");
    }

    /** The text field of the view's composition (the node that takes SetText). */
    static SemanticsNode textField(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = textField(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void appInfoShowsTheLabelAndEditRenamesTheIcon() throws Exception {
        ProjektLauncher launcher = IconPopupTest.launcherWithMailIcon(ItemInfo.ITEM_TYPE_APPLICATION);
        PackageInfo mail = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(IconPopupTest.MAIL.getPackageName());
        mail.versionName = "1.0";
        // A temporary file is created so the package's source dir names a file that exists.
        mail.applicationInfo.sourceDir = File.createTempFile("base", ".apk").getPath();
        CellLayout page = launcher.workspace.workspaceScreens.get(0L);
        View icon = page.shortcutsContainer.getChildAt(1, 2);
        // an app's icon shows the app's own label (the icon cache's), which its info sheet names too
        String label = ((TextView) icon).getText().toString();

        AppInfoBottomSheet info = openFromPopup(launcher, icon, 0, AppInfoBottomSheet.class);
        assertNotNull(ComposeNodes.find(info, label, false));
        info.close(false);

        EditBottomSheet edit = openFromPopup(launcher, icon, 1, EditBottomSheet.class);
        // The sheet's main_view holds a Compose root as its first child. Its unmerged semantics
        // tree is searched so the field's own node is reached.
        SemanticsNode field = textField(((ViewRootForTest) ((ViewGroup) edit.findViewById(R.id.main_view)).getChildAt(0))
                .getSemanticsOwner().getUnmergedRootSemanticsNode());
        ((Function1<AnnotatedString, Boolean>) field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction())
                .invoke(new AnnotatedString("Post", Collections.emptyList(), Collections.emptyList()));
        ComposeNodes.idle(launcher.getWindow().getDecorView());
        edit.close(false);
        // Waiting on an empty task sent to the model executor gives the rename's write time to
        // land before the row is queried.
        ModelWriter.MODEL_EXECUTOR.submit(() -> { }).get();
        try (Cursor row = launcher.getContentResolver().query(FavoritesContract.getContentUri(1), null, null, null, null)) {
            row.moveToFirst();
            assertEquals("Post", row.getString(row.getColumnIndexOrThrow("title")));
        }
        // the model reloads: the app's title comes from the icon cache again, the label the user gave stands over it
        launcher.refreshLauncher(false, false);
        // The cell is read again after the reload instead of reusing the old icon reference.
        assertEquals("Post", ((TextView) page.shortcutsContainer.getChildAt(1, 2)).getText().toString());
    }

    /** Robolectric's LauncherApps cannot show an app's details; this records the component asked for. */
    @Implements(LauncherApps.class)
    public static class DetailsRecorder extends ShadowLauncherApps {
        /**
         * Static, so the value set by the shadow instance can be read from the test.
         */
        static ComponentName shown;

        @Implementation
        protected void startAppDetailsActivity(ComponentName component, UserHandle user, Rect sourceBounds, Bundle opts) {
            shown = component;
        }
    }

    @Test
    @Config(shadows = DetailsRecorder.class)
    public void theInfoSheetsSystemSettingsRowShowsTheAppsDetails() throws Exception {
        ProjektLauncher launcher = IconPopupTest.launcherWithMailIcon(ItemInfo.ITEM_TYPE_APPLICATION);
        PackageInfo mail = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(IconPopupTest.MAIL.getPackageName());
        mail.versionName = "1.0";
        mail.applicationInfo.sourceDir = File.createTempFile("base", ".apk").getPath();
        View icon = launcher.workspace.workspaceScreens.get(0L).shortcutsContainer.getChildAt(1, 2);
        AppInfoBottomSheet info = openFromPopup(launcher, icon, 0, AppInfoBottomSheet.class);

        ComposeNodes.click(ComposeNodes.find(info, launcher.getString(R.string.open_in_system_settings_preference_title), true), info);
        // Tapping the system settings row must ask for the details of the mail component itself.
        assertEquals(IconPopupTest.MAIL, DetailsRecorder.shown);
        // the sheet closes once the details are asked for
        assertFalse(info.isOpen);
    }
}
