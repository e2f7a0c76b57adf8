/*
 * Implements a single Kotlin one-argument callback whose behaviour depends on an integer kind
 * fixed at construction, together with one captured object that the chosen branch casts to its own
 * type. Kind 2 turns a chosen gesture action string into a shortcut intent, label and icon, then
 * passes them to ActionChooserActivity.startAction. Kind 7 turns a (group title, preference item)
 * pair into an AppShortcutItem carrying a route, title, breadcrumb and icon. The default kind
 * produces exactly such a pair from an item and its group, so its output is the input kind 7
 * expects.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;

import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import projekt.launcher.R;
import projekt.launcher.activities.ActionChooserActivity;
import projekt.launcher.activities.ActionHandlerActivity;

/**
 * One class serves several callbacks: switchId picks the behaviour. Kind 2 is the action chooser's
 * select callback (the chosen action string becomes the shortcut that ActionChooserActivity hands
 * back), kind 7 the settings search's result for one matched preference (its route, title,
 * breadcrumb of the screen titles it sits under, and icon), and the default, 8, pairs a preference
 * group's title with each of its items. Kinds 0, 1 and 3 to 6 stand in LauncherActionLambdaKinds
 * (left out).
 */
public final class LauncherActionLambda implements Function1 {
    /**
     * Chooses the branch in invoke; set once in the constructor and never changed.
     */
    public final int switchId;
    /**
     * Context for the branch: an ActionChooserActivity for kind 2, SettingsScreenData for kind 7,
     * ItemGroupInfo for the default.
     */
    public final Object captured;

    public LauncherActionLambda(int i, Object o) {
        switchId = i;
        captured = o;
    }

    /**
     * Kind 2 returns Unit, while the other kinds return the object they build.
     */
    @Override
    public final Object invoke(Object o) {
        try {
            Unit unit = Unit.INSTANCE;
            Object captured = this.captured;
            // The runtime types of both the argument and the captured object follow the kind. A
            // mismatched pair fails with ClassCastException at the first cast of that branch.
            switch (switchId) {
                case 2:
                    {
                        String action = (String) o;
                        // An empty action string starts nothing, and Unit is still returned.
                        if (action.length() != 0) {
                            boolean isCustomApp = StringsKt.startsWith(action, "custom_app;", false);
                            ActionChooserActivity activity = (ActionChooserActivity) captured;
                            if (isCustomApp) {
                                // For example, "custom_app;org.demo" gives the package name
                                // "org.demo".
                                String packageName = StringsKt.substringAfter(action, "custom_app;", action);
                                // Throws the checked NameNotFoundException if that package is not
                                // installed; the catch below rethrows it without wrapping it.
                                Context context = activity.createPackageContext(packageName, 0);
                                int initialAction = ActionHandlerActivity.INITIAL_VALUE;
                                Intent intent = StartActionIntents.createStartActionIntent("custom_app;", packageName);
                                // The label is the target app's own label, read through its
                                // package context and inserted into the dynamic gesture string.
                                String string = activity.getString(R.string.gesture_action_custom_app_dynamic,
                                        context.getApplicationInfo().loadLabel(activity.getPackageManager()));
                                Intent.ShortcutIconResource fromContext = Intent.ShortcutIconResource.fromContext(context,
                                        context.getApplicationInfo().icon);
                                ActionChooserActivity.startAction(activity, intent, string, fromContext);
                            } else {
                                int initialAction = ActionHandlerActivity.INITIAL_VALUE;
                                Intent intent = StartActionIntents.createStartActionIntent(action, null);
                                String[] stringArray = activity.getResources()
                                        .getStringArray(R.array.gesture_actions_values);
                                // The values and entries arrays are parallel: an action at index 3
                                // of the values array takes its title from index 3 of the entries
                                // array.
                                int indexOf = ArraysKt.indexOf(stringArray, action);
                                String title;
                                if (indexOf > -1) {
                                    title = activity.getResources().getStringArray(R.array.gesture_actions_entries)[indexOf];
                                } else {
                                    title = null;
                                }
                                if (title == null) {
                                    title = "null";
                                }
                                Intent.ShortcutIconResource fromContext2;
                                // Only "all_apps" gets a dedicated icon, and every other built-in
                                // action falls back to the launcher's own icon.
                                if (action.equals("all_apps")) {
                                    fromContext2 = Intent.ShortcutIconResource.fromContext(activity, R.drawable.ic_allapps);
                                } else {
                                    fromContext2 = null;
                                }
                                if (fromContext2 == null) {
                                    int initialAction2 = ActionChooserActivity.INITIAL_VALUE;
                                    fromContext2 = Intent.ShortcutIconResource.fromContext(activity, R.mipmap.ic_launcher);
                                }
                                ActionChooserActivity.startAction(activity, intent, title, fromContext2);
                            }
                        }
                        return unit;
                    }
                case 7:
                    {
                        Pair snapshot = (Pair) o;
                        String name = (String) snapshot.getFirst();
                        BasePreferenceItem item = (BasePreferenceItem) snapshot.getSecond();
                        boolean isNavigation = item instanceof NavigationPreference;
                        SettingsScreenData model = (SettingsScreenData) captured;
                        // A navigation preference opens its own destination, while any other item
                        // opens the screen that contains it.
                        String route = isNavigation ? ((NavigationPreference) item).destinationRoute : model.route;
                        String title = item.getTitle();
                        String breadcrumb = item.getTitle();
                        List titles = model.breadcrumbTitles;
                        // When the pair carries a group title, the breadcrumb list is first passed
                        // through CollectionUtils.withoutItem with that title.
                        if (name != null) {
                            titles = CollectionUtils.withoutItem((Collection) titles, name);
                        }
                        String joined;
                        // Right-to-left layouts reverse the
                        // titles and use " < ", so the trail still reads from the root outward.
                        if (Resources.getSystem().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
                            // For example, the titles ["Home", "Dock"] join as "Home > Dock".
                            joined = CollectionUtils.joinToString((Iterable) titles, " > ", null, null,
                                    null, 62);
                            // An empty join, as with no titles, leaves the breadcrumb as the
                            // item's own title.
                            if (joined.length() != 0) {
                                breadcrumb = joined;
                            }
                        } else {
                            joined = CollectionUtils.joinToString(kotlin.collections.CollectionsKt.asReversed(titles), " < ", null,
                                    null, null, 62);
                            if (joined.length() != 0) {
                                breadcrumb = joined;
                            }
                        }
                        String icon = Intents.resolveIcon(item);
                        return new AppShortcutItem(route, title, breadcrumb, icon);
                    }
                default:
                    {
                        // Pairs each item with its group's title, in the (String,
                        // BasePreferenceItem) shape that kind 7 unpacks.
                        BasePreferenceItem item = (BasePreferenceItem) o;
                        String title = ((ItemGroupInfo) captured).title;
                        return new Pair(title, item);
                    }
            }
        } catch (Throwable throwable) {
            // Any Throwable, including a checked exception, leaves invoke unchanged, because the
            // throw happens inside rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * Because of the unchecked generic cast, the compiler treats the thrown object as T, so
     * checked exceptions propagate without being declared; the return type only lets callers write
     * "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
