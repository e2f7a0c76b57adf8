package com.android.launcher3;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.os.Process;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import projekt.launcher.R;

/**
 * An R8 bag of statics, named by the first commit's callers: the built members are
 * invalidateDisplayList and chooseItem (the action chooser, with its choices).
 */
public abstract class SpecUtils {
    /**
     * The context an activity attaches as its base. The launcher keeps the system's display
     * configuration, so the given context is used as it is.
     */
    public static Context invalidateDisplayList(Context base) {
        return base;
    }

    /**
     * The action chooser that ActionChooserActivity shows for a CREATE_SHORTCUT request (ActionChooserAction
     * kind 0): a dialog titled title that lists the gesture actions (R.array.gesture_actions_entries, with
     * their keys in gesture_actions_values) and then the launcher's apps. A tap hands the action to
     * onSelect: the action's key, or "custom_app;" and the package for an app (the two forms
     * LauncherActionLambda kind 2 turns into a shortcut). The arrays' first entry, "No action", hands back the empty
     * action: the gestures' default, which that kind's first-commit guard skips, so a gesture row
     * can be reset. Cancel and a tap outside run onDismiss. The flag
     * (true from the only caller) is not read: no caller shows what false would change.
     */
    public static void chooseItem(String title, Function1 onSelect, Function0 onDismiss, boolean flag, Composer composer,
            int changed, int defaults) {
        composer = composer.startRestartGroup(-1520431094);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = choices(context);
            composer.updateRememberedValue(remembered);
        }
        final List<String[]> choices = (List<String[]>) remembered;
        Function1<LazyListScope, Unit> list = scope -> {
            for (String[] choice : choices) {
                Function0<Unit> pick = () -> {
                    onSelect.invoke(choice[0]);
                    return Unit.INSTANCE;
                };
                Function3<Object, Composer, Integer, Unit> row = (item, c, ch) -> {
                    PreferenceRows.preferenceRow(null, choice[1], null, null, pick, null, c, 0, 1);
                    return Unit.INSTANCE;
                };
                scope.item(choice[0], null, (Function3) row);
            }
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> titleSlot = (c, ch) -> {
            ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", title, null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 0x1fffe);
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> textSlot = (c, ch) -> {
            // Every argument but the content takes its default (mask 0xff).
            LazyDslKt.LazyColumn(null, null, null, false, null, null, null, false, list, c, 0, 0xff);
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> cancel = (c, ch) -> {
            Function3<Object, Composer, Integer, Unit> label = (rowScope, c2, ch2) -> {
                ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", context.getString(android.R.string.cancel), null,
                        0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c2, 0, 0, 0x1fffe);
                return Unit.INSTANCE;
            };
            // Defaults: modifier, enabled, shape, colours, elevation, border, padding, interactions.
            androidx.compose.material3.ButtonKt.TextButton(onDismiss, null, false, null, null, null, null, null, null, (Function3) label,
                    c, 0, 510);
            return Unit.INSTANCE;
        };
        // Defaults: modifier, dismiss button, icon, shape, the four colours, elevation, properties.
        ComposeCalls.call(androidx.compose.material3.AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0", onDismiss, cancel,
                null, null, null, titleSlot, textSlot, null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 16284);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, force) -> {
                chooseItem(title, onSelect, onDismiss, flag, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /** Each choice is {action, label}: the gesture actions in their array order, then one row per app by label. */
    static List<String[]> choices(Context context) {
        List<String[]> choices = new ArrayList<>();
        String[] values = context.getResources().getStringArray(R.array.gesture_actions_values);
        String[] entries = context.getResources().getStringArray(R.array.gesture_actions_entries);
        for (int i = 0; i < values.length && i < entries.length; i++) {
            choices.add(new String[] {values[i], entries[i]});
        }
        Map<String, String> apps = new LinkedHashMap<>();
        LauncherApps launcherApps = context.getSystemService(LauncherApps.class);
        for (LauncherActivityInfo info : launcherApps.getActivityList(null, Process.myUserHandle())) {
            apps.putIfAbsent(info.getComponentName().getPackageName(), info.getLabel().toString());
        }
        List<String[]> appChoices = new ArrayList<>();
        for (Map.Entry<String, String> app : apps.entrySet()) {
            appChoices.add(new String[] {"custom_app;" + app.getKey(), app.getValue()});
        }
        Collections.sort(appChoices, (a, b) -> a[1].compareToIgnoreCase(b[1]));
        choices.addAll(appChoices);
        return choices;
    }
}
