package com.android.launcher3;

import android.view.View;

import com.android.launcher3.popup.PopupContainerWithArrow;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;
import projekt.launcher.R;
import static com.android.launcher3.SettingsPages.*;

/**
 * Starting a drag of a home-screen item (Launcher3's ItemLongClickListener.canStartDrag and beginDrag),
 * as ActionLongClickListener calls them.
 */
public final class DragUtils {
    private DragUtils() {
    }

    /** Whether a new drag may start: the launcher is there and no drag runs already. */
    public static boolean isValid(Launcher launcher) {
        return launcher != null && launcher.dragController.dragObject == null && !launcher.dragController.isDragging();
    }

    /**
     * Opens the icon's popup and picks the item up: with the popup open, the drag starts only once the
     * finger moves away (the popup then closes).
     */
    public static void startDrag(View view, Launcher launcher, ItemInfo item, BindSession options) {
        startDrag(view, launcher, item, null, options);
    }

    /** As above, for an icon that origin (the drawer) shows: origin is told of the drop. */
    public static void startDrag(View view, Launcher launcher, ItemInfo item, DragOrigin origin, BindSession options) {
        PopupContainerWithArrow popup = PopupContainerWithArrow.showForIcon(view);
        launcher.dragController.startDrag(view, item, popup != null, origin, options);
    }

    /** "integrations": the Google feed page and the Sesame search. */
    public static SettingsScreenData dragRoute(Composer composer) {
        composer.startReplaceableGroup(-1733104121);
        LauncherPreferences2 prefs = prefs(composer);
        SettingsScreenData page = new SettingsScreenData("integrations", titles(composer, R.string.home_category_more_subcategory_integrations),
                CollectionsKt.listOf(new PreferenceBase[]{
                        group(composer, R.string.gesture_action_google_page,
                                sw(prefs.enableMinusOne, R.string.pref_enable_minus_one, 0, composer)),
                        group(composer, R.string.pref_sesame,
                                sw(prefs.enableSesameSearch, R.string.pref_sesame_search, 0, composer),
                                sw(prefs.enableSesameWorkspaceSearch, R.string.pref_sesame_workspace_search, 0, composer),
                                sw(prefs.enableSesameLongpress, R.string.pref_sesame_longpress, 0, composer))}));
        composer.endReplaceableGroup();
        return page;
    }
}
