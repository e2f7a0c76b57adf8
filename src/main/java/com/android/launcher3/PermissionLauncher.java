package com.android.launcher3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The state of one runtime permission on a settings screen (accompanist's MutablePermissionState):
 * its status, refreshed when the screen resumes and after each request, and the request itself,
 * made through the activity-result launcher that {@link #rememberPermissionState} registers.
 */
public final class PermissionLauncher {
    public final String permission;
    public final Context context;
    public final Activity activity;
    /** The current {@link PermissionStatus}; a snapshot state, so readers recompose on changes. */
    public final MutableState state;
    /** The registered request launcher while the screen is composed, else null. */
    public ActivityResultLauncher guard;

    public PermissionLauncher(String permission, Context context, Activity activity) {
        this.permission = permission;
        this.context = context;
        this.activity = activity;
        this.state = SnapshotStateKt.mutableStateOf(compute(), SnapshotStateKt.structuralEqualityPolicy());
    }

    public PermissionStatus getStatus() {
        return (PermissionStatus) state.getValue();
    }

    /** The status as the system reports it now. */
    public PermissionStatus compute() {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            return PermissionStatus.GRANTED;
        }
        return PermissionStatus.denied(activity != null
                && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission));
    }

    public void refresh() {
        state.setValue(compute());
    }

    /** Asks the system for the permission; only while the screen that remembered this is shown. */
    public void request() {
        if (guard == null) {
            throw new IllegalStateException("ActivityResultLauncher cannot be null");
        }
        guard.launch(permission);
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Remembers the state of {@code permission} for the calling composable; {@code onResult} gets
     * whether a request was granted.
     */
    public static PermissionLauncher rememberPermissionState(String permission, Function1 onResult, Composer composer, int changed) {
        composer.startReplaceableGroup(-1458104306);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        composer.startReplaceableGroup(1157296644);
        boolean permissionChanged = composer.changed(permission);
        Object remembered = composer.rememberedValue();
        if (permissionChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new PermissionLauncher(permission, context, findActivity(context));
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        final PermissionLauncher permissionState = (PermissionLauncher) remembered;

        // A permission granted in the system settings shows up when the screen resumes.
        final Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner())).getLifecycle();
        composer.startReplaceableGroup(-1458091210);
        boolean stateChanged = composer.changed(permissionState);
        Object observer = composer.rememberedValue();
        if (stateChanged || observer == Composer.Companion.getEmpty()) {
            observer = (LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_RESUME && !PermissionStatus.GRANTED.equals(permissionState.getStatus())) {
                    permissionState.refresh();
                }
            };
            composer.updateRememberedValue(observer);
        }
        composer.endReplaceableGroup();
        final LifecycleEventObserver lifecycleObserver = (LifecycleEventObserver) observer;
        EffectsKt.DisposableEffect(lifecycle, lifecycleObserver, (Function1<DisposableEffectScope, DisposableEffectResult>) scope -> {
            lifecycle.addObserver(lifecycleObserver);
            return () -> lifecycle.removeObserver(lifecycleObserver);
        }, composer, 0);

        final ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                new ActivityResultContracts.RequestPermission(), (Function1<Boolean, Unit>) granted -> {
                    permissionState.refresh();
                    onResult.invoke(granted);
                    return Unit.INSTANCE;
                }, composer, 8);
        EffectsKt.DisposableEffect(permissionState, launcher, (Function1<DisposableEffectScope, DisposableEffectResult>) scope -> {
            permissionState.guard = launcher;
            return () -> permissionState.guard = null;
        }, composer, 0);
        composer.endReplaceableGroup();
        return permissionState;
    }
}
