/*
 * Base activity for the launcher that records its lifecycle in a bit field, builds its helpers
 * lazily and sends notifications to registered listeners. Each lifecycle override sets or clears
 * bits in stateFlags before calling super, and isStarted reads those bits. getWindowHelper and
 * getUserEventDispatcher build their object on the first call and cache it in a public field. The
 * dispatcher also reads deviceProfile, so that field must be set before the first call.
 * notifyModelChanged passes deviceProfile to every entry of modelCallbacks.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.android.launcher3.logging.UserEventDispatcher;
import com.android.launcher3.util.InstantAppResolver;

import java.util.ArrayList;
import java.util.UUID;

import projekt.launcher.R;

public abstract class BaseLauncherActivity extends ComponentActivity implements
        ActivityCallbacks {

    public final ArrayList modelCallbacks = new ArrayList();
    public final ArrayList multiWindowListeners = new ArrayList();
    public DeviceProfile deviceProfile;
    public UserEventDispatcher userEventDispatcher;
    public LauncherMultiHelper windowHelper;
    // Bit 1: started, bit 2: resumed, bit 4: user active.
    public int stateFlags;

    /**
     * Returns the context itself when it is the activity; otherwise it unwraps exactly one
     * ContextWrapper layer, so a context that is not a wrapper, or one wrapped more deeply, ends
     * in ClassCastException.
     */
    public static BaseLauncherActivity fromContext(Context context) {
        if (context instanceof BaseLauncherActivity) {
            return (BaseLauncherActivity) context;
        }

        // Extract activity from ContextWrapper.
        return (BaseLauncherActivity) ((ContextWrapper) context).getBaseContext();
    }

    public void notifyModelChanged() {
        // Walks the list from the end, so a callback that removes itself from modelCallbacks
        // during onUpdate does not shift entries still to be visited; each entry must be a
        // ModelCallback.
        for (int i = modelCallbacks.size() - 1; i >= 0; i--) {
            ((ModelCallback) modelCallbacks.get(i)).onUpdate(deviceProfile);
        }
    }

    @Override
    public void onLauncherEvent(LauncherEvent event) {}

    public final LauncherMultiHelper getWindowHelper() {
        if (windowHelper == null) {
            windowHelper = new LauncherMultiHelper(getWindow());
        }
        return windowHelper;
    }

    public final UserEventDispatcher getUserEventDispatcher() {
        if (userEventDispatcher == null) {
            DeviceProfile deviceProfile = this.deviceProfile;
            boolean flagEnabled = BuildFlags.enabled;
            SharedPreferences prefs = getSharedPreferences(
                    "projekt.launcher.device.prefs",
                    Context.MODE_PRIVATE);
            // The uuid is created only when none is stored and is then saved in private
            // preferences, so later calls and later launches reuse the same value.
            String uuid = prefs.getString("uuid", null);
            if (uuid == null) {
                uuid = UUID.randomUUID().toString();
                prefs.edit().putString("uuid", uuid).apply();
            }
            UserEventDispatcher dispatcher = (UserEventDispatcher) OverrideLoader
                    .loadOverrideOrDefault(
                            UserEventDispatcher.class,
                            getApplicationContext(),
                            R.string.user_event_dispatcher_class
                    );
            dispatcher.activity = this;
            // Dereferences deviceProfile, so this method must not run before a DeviceProfile is
            // assigned.
            dispatcher.layoutState = deviceProfile.isVerticalLayout();
            dispatcher.displayMode = deviceProfile.displayMode;
            dispatcher.uuid = uuid;
            dispatcher.instantAppResolver = (InstantAppResolver) OverrideLoader
                    .loadOverrideOrDefault(
                            InstantAppResolver.class,
                            this,
                            R.string.instant_app_resolver_class
                    );
            userEventDispatcher = dispatcher;
        }
        return userEventDispatcher;
    }

    public View.AccessibilityDelegate getAccessibilityDelegate() {
        return null;
    }

    public final boolean isStarted() {
        return (stateFlags & 1) != 0;
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(SpecUtils.invalidateDisplayList(base));
    }

    @Override
    public final void onMultiWindowModeChanged(boolean isInMultiWindowMode, Configuration overrideConfig) {
        super.onMultiWindowModeChanged(isInMultiWindowMode, overrideConfig);
        for (int i = multiWindowListeners.size() - 1; i >= 0; i--) {
            ResultFormatter.requireNull(multiWindowListeners.get(i));
            throw null;
        }
    }

    @Override
    public void onPause() {
        stateFlags &= ~2;
        super.onPause();
        getWindowHelper().setBarFlag(4, 0);
    }

    @Override
    public void onResume() {
        // 6 sets both the resumed bit and the user-active bit; onStop clears 5, which is started
        // plus user active, and leaves the resumed bit to onPause.
        stateFlags |= 6;
        super.onResume();
    }

    @Override
    public void onStart() {
        stateFlags |= 1;
        super.onStart();
    }

    @Override
    public void onStop() {
        stateFlags &= ~5;
        super.onStop();
    }

    @Override
    public void onUserLeaveHint() {
        // Only the user-active bit is cleared here; the started and resumed bits stay until onStop
        // and onPause.
        stateFlags &= ~4;
        super.onUserLeaveHint();
    }
}
