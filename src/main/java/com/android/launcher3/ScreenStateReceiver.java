package com.android.launcher3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * After the screen went off the scrim fades in on its next draw (pendingFadeIn), unless the user
 * is already present again (USER_PRESENT). This was
 * LauncherBroadcastReceiver's kind 12 (R8 had merged it there).
 */
public final class ScreenStateReceiver extends BroadcastReceiver {
    public final AnimationStateHolder stateHolder;

    public ScreenStateReceiver(AnimationStateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action2 = intent.getAction();
        AnimationStateHolder stateHolder = this.stateHolder;
        if ("android.intent.action.SCREEN_OFF".equals(action2)) {
            stateHolder.pendingFadeIn = true;
        } else if ("android.intent.action.USER_PRESENT".equals(action2)) {
            stateHolder.pendingFadeIn = false;
        }
    }
}
