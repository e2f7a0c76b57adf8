package com.android.launcher3;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The notification-dots row's click by listener status (moved out of PreferenceActions, where it was
 * kind 6, so that class compiles). Nothing creates it (NotificationAccessItems handles that click in
 * the tree), and ColorSchemeFactory.ensureChannel / FeatureFlags.enabled / ChannelFactory.addExtra stand nowhere, so it stays
 * out of the build.
 */
public final class NotificationDotsStatusAction implements Function0 {
    public final Object first;
    public final Object second;
    public final Object third;

    public NotificationDotsStatusAction(Object third, Object second, Object first) {
        this.third = third;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke() {
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
                int ordinal2 = ((ListenerStatus) third).ordinal();
                if (ordinal2 != 0) {
                    Context context = (Context) second;
                    if (ordinal2 == 1) {
                        Intent intent = new Intent("android.settings.NOTIFICATION_SETTINGS");
                        intent.addFlags(268435456);
                        ChannelFactory.addExtra(intent, "notification_badging");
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
                return Unit.INSTANCE;
    }
}
