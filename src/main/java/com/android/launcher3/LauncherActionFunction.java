/*
 * Two-argument function that does one of three jobs chosen by kind. Kind 0 writes two floats into
 * a color picker's MutableState and passes the resulting color to a callback. Kind 1 renames a
 * drawer folder and swaps it into a snapshot list, then runs a callback. Any other kind merges a
 * custom action's target into its stored preference value. The first and second fields hold
 * different objects for each kind.
 */
package com.android.launcher3;

import android.content.SharedPreferences;

import java.util.Iterator;

import projekt.launcher.providers.DrawerFolderInfo;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Color;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class LauncherActionFunction implements Function2 {
    /**
     * Color callback for kind 0, folder list for kind 1, SharedPreferences otherwise.
     */
    public final Object first;
    public final int kind;
    /**
     * MutableState for kind 0, a Function0 run after a swap for kind 1, SharedPreferences.Editor
     * otherwise.
     */
    public final Object second;

    public LauncherActionFunction(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                float floatValue = ((Float) obj).floatValue();
                float floatValue2 = ((Float) obj2).floatValue();
                MutableState state = (MutableState) this.second;
                // The two incoming floats fill the second and third arguments of the copy; the
                // state is read back below to get the color.
                state.setValue(ColorPickerState.copy$default((ColorPickerState) state.getValue(), 0.0f, floatValue, floatValue2, 0.0f, 9));
                long color = ((ColorPickerState) state.getValue()).toColor();
                ((Function1) this.first).invoke(ComposeCalls.call(Color.class, "box-impl", color));
                return unit;
            case 1:
                DrawerFolderInfo item = (DrawerFolderInfo) obj;
                String newName = (String) obj2;
                Intrinsics.checkNotNullParameter(item, "item");
                Intrinsics.checkNotNullParameter(newName, "newName");
                // The item is renamed even when no folder in the list matches.
                item.title = newName;
                SnapshotStateList event = (SnapshotStateList) this.first;
                Iterator it = event.iterator();
                // Find the folder that shares the renamed item's tab id
                while (true) {
                    Iterator typedIterator = it;
                    if (!typedIterator.hasNext()) {
                        // obj2 is reused for the match: null when no folder shares the tab id,
                        // otherwise the first one that does.
                        obj2 = null;
                        break;
                    }
                    obj2 = typedIterator.next();
                    if (((DrawerFolderInfo) obj2).tabIdForFolder == item.tabIdForFolder) {
                        break;
                    }
                }
                // event.add appends, so the renamed folder moves to the end of the list; with no
                // match nothing is removed and the callback does not run.
                if (TypeIntrinsics.asMutableCollection(event).remove(obj2)) {
                    event.add(item);
                    ((Function0) this.second).invoke();
                }
                return unit;
            default:
                String keyAction = (String) obj;
                String keyTargetPkg = (String) obj2;
                Intrinsics.checkNotNullParameter(keyAction, "actionKey");
                Intrinsics.checkNotNullParameter(keyTargetPkg, "packageKey");
                SharedPreferences sharedPreferences = (SharedPreferences) this.first;
                // A missing key yields "", which matches neither custom value, so nothing is
                // edited.
                String action = sharedPreferences.getString(keyAction, "");
                if (Intrinsics.areEqual(action, "custom_app") || Intrinsics.areEqual(action, "custom_shortcut")) {
                    // Custom actions keep their target appended after a ';'
                    String pkg = sharedPreferences.getString(keyTargetPkg, "");
                    Intrinsics.checkNotNull(pkg);
                    boolean isBlank = StringsKt.isBlank(pkg);
                    SharedPreferences.Editor editor = (SharedPreferences.Editor) this.second;
                    if (!isBlank) {
                        // Example: "custom_shortcut" with target "abc" becomes
                        // "custom_shortcut;abc".
                        String actionWithData = action + ';' + pkg;
                        editor.putString(keyAction, actionWithData);
                    } else {
                        // A blank target drops the action key entirely.
                        editor.remove(keyAction);
                    }
                    // The target key is removed in both branches; this method never calls apply or
                    // commit, so the edits stay staged on the editor.
                    editor.remove(keyTargetPkg);
                }
                return unit;
        }
    }
}
