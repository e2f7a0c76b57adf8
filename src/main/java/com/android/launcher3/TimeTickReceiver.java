package com.android.launcher3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import projekt.launcher.views.smartspace.IcuDateTextView;

/**
 * Updates the date text on each minute tick (and fully on a time or zone change). This was
 * LauncherBroadcastReceiver's kind 6 (R8 had merged it there).
 */
public final class TimeTickReceiver extends BroadcastReceiver {
    public final IcuDateTextView view;

    public TimeTickReceiver(IcuDateTextView view) {
        this.view = view;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        view.updateDisplay(!"android.intent.action.TIME_TICK".equals(intent.getAction()));
    }
}
