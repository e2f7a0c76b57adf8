/*
 * A single Function0 class that holds several preference-screen actions, picking one by actionId
 * and reading three untyped fields whose meaning depends on that id. invoke casts the fields back
 * to the types that id expects and returns Unit in every case that does not throw. Any id without
 * its own case, including 2, falls through to the permission-request action in default.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import projekt.launcher.R;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import com.google.accompanist.permissions.PermissionState;
import com.google.accompanist.permissions.PermissionStatus;
import com.google.accompanist.permissions.PermissionsUtilKt;

public final class PreferenceActions implements Function0 {

    // Selects which action run() performs; the meaning of the other fields depends on it.
    public final int actionId;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Arguments arrive in third, second, first order; passing them in field order would swap first
     * and third.
     */
    public PreferenceActions(Object third, Object second, Object first, int actionId) {
        this.actionId = actionId;
        this.third = third;
        this.second = second;
        this.first = first;
    }

    public PreferenceActions(Object second, Function1 third, Object first, int actionId) {
        this.actionId = actionId;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * Always builds action 7; first may be null, in which case invoke skips the permission check
     * and goes straight to navigation.
     */
    public PreferenceActions(PermissionState permissionLauncher, ContextCaptureKey contextCaptureKey, Function1 function1) {
        this.actionId = 7;
        this.first = permissionLauncher;
        this.second = contextCaptureKey;
        this.third = function1;
    }

    @Override
    public final Object invoke() {
        ContextCaptureKey contextCaptureKey;
        PermissionStatus unknownResult = PermissionStatus.Granted.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.actionId) {
            case 0:
                // Case 0 keeps only selections whose value is true, so {a=true, b=false} leaves a.
                // It then passes the ids of the kept items to third and closes second.
                Map map = ((AppSelection) ((MutableState) first).getValue()).selections;
                Function1 function1 = (Function1) third;
                Map linkedHashMap = new LinkedHashMap();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    if ((Boolean) entry.getValue()) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                Set<SelectionItem> keys = linkedHashMap.keySet();
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(keys, 10));
                for (SelectionItem selectionItem : keys) {
                    arrayList.add(selectionItem.id);
                }
                function1.invoke(arrayList);
                ((ContextCaptureKey) second).close();
                return unit;
            case 1:
                // Case 1 converts the stored Compose Color to an ARGB int, hands it to third, then
                // passes false to second.
                Integer boxInt = (Integer) ComposeCalls.call(androidx.compose.ui.graphics.ColorKt.class, "toArgb-8_81llA", ComposeCalls.callOn(((MutableState) first).getValue(), "unbox-impl"));
                ((Function1) third).invoke(boxInt);
                ((Function1) second).invoke(Boolean.FALSE);
                return unit;
            // Case 3 passes the string in second to third, then runs first.
            case 3:
                ((Function1) third).invoke((String) second);
                ((Function0) first).invoke();
                return unit;
            case 4:
                // Case 4: with empty text, third receives false; otherwise first is set to the
                // empty string and third is not called.
                if (((String) second).length() == 0) {
                    ((Function1) third).invoke(Boolean.FALSE);
                } else {
                    ((Function1) first).invoke("");
                }
                return unit;
            case 5:
                // Case 5 copies the state list into a new set, so later edits to the list do not
                // change what third received; first then receives false.
                Set set = CollectionsKt.toSet((SnapshotStateList) second);
                ((Function1) third).invoke(set);
                ((Function1) first).invoke(Boolean.FALSE);
                return unit;
            case 6:
                // Case 6 acts on the status ordinal. 0 does nothing, 1 opens notification
                // settings, 2 sets first to true only when FeatureFlags.enabled, 3 calls
                // ensureChannel, and any other ordinal throws.
                int ordinal2 = ((ListenerStatus) third).ordinal();
                if (ordinal2 != 0) {
                    Context context = (Context) second;
                    if (ordinal2 == 1) {
                        Intent intent = new Intent("android.settings.NOTIFICATION_SETTINGS");
                        // NEW_TASK lets the activity start from a Context that is not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ChannelFactory.addExtra(intent, "notification_badging");
                        // If no activity handles the intent, ActivityNotFoundException is ignored
                        // and the click does nothing.
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException ignored) {
                        }
                    } else if (ordinal2 != 2) {
                        if (ordinal2 == 3) {
                            ColorSchemeFactory.ensureChannel(context);
                        } else {
                            throw new UnsupportedDrawableException();
                        }
                    } else if (FeatureFlags.enabled) {
                        ((MutableState) first).setValue(Boolean.TRUE);
                    }
                }
                return unit;
            case 7:
                PermissionState permissionLauncher = (PermissionState) first;
                if (permissionLauncher != null) {
                    contextCaptureKey = (ContextCaptureKey) second;
                    // Case 7: a present, non-granted permission shows the rationale through
                    // third(true) or launches the request, then returns. A granted or absent
                    // permission falls through to navigate to "backup" when second is non-null.
                    if (!permissionLauncher.getStatus().equals(unknownResult)) {
                        if (PermissionsUtilKt.getShouldShowRationale(permissionLauncher.getStatus())) {
                            function1 = (Function1) third;
                            function1.invoke(Boolean.TRUE);
                        } else {
                            permissionLauncher.launchPermissionRequest();
                        }
                        return unit;
                    }
                } else {
                    contextCaptureKey = (ContextCaptureKey) second;
                }
                if (contextCaptureKey != null) {
                    ContextCaptureKey.navigate(contextCaptureKey, "backup");
                }
                return unit;
            case 8:
                androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) third;
                String string = activity.getString(R.string.pref_biometrics);
                // Case 8 shows a biometric prompt whose callback wraps the preference in second,
                // then sets first to false.
                BiometricPromptHelper.showPrompt(activity, string, activity.getString(R.string.biometric_title_settings_subtitle), new BiometricCallback((Preference) second, 0), null, 8);
                ((MutableState) first).setValue(Boolean.FALSE);
                return unit;
            case 9:
                // Case 9 ignores the click while a restore is loading. Otherwise it starts
                // RestoreProfileJob on the IO dispatcher in the view model's scope, so the job is
                // cancelled with the view model.
                if (!((RestoreState) ((MutableState) first).getValue()).isLoading()) {
                    BackupCallback backupCallback = (BackupCallback) third;
                    Context context = (Context) second;
                    Launcher2.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(backupCallback), kotlinx.coroutines.Dispatchers.getIO(), null, new RestoreProfileJob(backupCallback, context, null), 2);
                }
                return unit;
            default:
                PermissionState resultLauncher = (PermissionState) second;
                Object result = resultLauncher.getStatus();
                // Default: a granted permission sets first to true, and a denied one shows the
                // rationale or launches the request as in case 7. Any other status throws.
                if (kotlin.jvm.internal.Intrinsics.areEqual(result, unknownResult)) {
                    ((MutableState) first).setValue(Boolean.TRUE);
                } else if (result instanceof PermissionStatus.Denied) {
                    if (PermissionsUtilKt.getShouldShowRationale(resultLauncher.getStatus())) {
                        ((Function1) third).invoke(Boolean.TRUE);
                    } else {
                        resultLauncher.launchPermissionRequest();
                    }
                } else {
                    throw new UnsupportedDrawableException();
                }
                return unit;
        }
    }
}
