package com.android.launcher3;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.android.launcher3.compat.LauncherAppsCompat;

import java.time.LocalDate;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;


import java.util.Set;
import java.util.TimeZone;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.utils.DynamicIconProvider;
import projekt.launcher.views.qsb.HotseatQsbWidget;
import projekt.launcher.views.smartspace.IcuDateTextView;
import projekt.launcher.views.smartspace.SmartspaceView;
/**
 * LauncherBroadcastReceiver's kinds 0, 1, 3, 5, 8, 11 and 13 (the default branch), moved here verbatim
 * from the R8-merged receiver so that its date kind (4) can build. Nothing creates these kinds, and
 * their pieces (BaseSegmentFinder, IntentHandler, MultiHelper2, kind 5's QsbAnimatorListener, OverlayManager's
 * first/second/dispatch/reload, SmartspaceView, FieldHolder) stand in no built file (kind 7, the prediction cache's
 * screen-off reset, builds again in LauncherBroadcastReceiver since PredictionCache stands). This class stays out of the build.
 */
final class LauncherBroadcastReceiverLeftOut extends BroadcastReceiver {
    public final int kind;
    public final Object target;


    /**
     * Fixes kind at 13 so the receiver takes the default branch that handles the measurement
     * trigger broadcast.
     */
    public LauncherBroadcastReceiverLeftOut(FieldHolder holder) {
        this.kind = 13;
        this.target = holder;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Object obj = this.target;
        // Every branch returns, so no case falls through into the next.
        switch (this.kind) {
            case 0:
                ((BaseSegmentFinder) obj).reset();
                return;
            case 1:
                ((IntentHandler) obj).handle(intent);
                return;
            case 3:
                String stringExtra2 = intent.getStringExtra("time-zone");
                MultiHelper2 multiHelper2 = (MultiHelper2) obj;
                // Same rule as case 2, applied to the clock set held by MultiHelper2.
                TimeZone timeZone2 = stringExtra2 == null ? TimeZone.getDefault() : TimeZone.getTimeZone(stringExtra2);
                for (ClockDrawable drawable2 : (Set<ClockDrawable>) multiHelper2.clocks) {
                    ClockIconState clockState2 = drawable2.clock;
                    if (clockState2 != null) {
                        clockState2.calendar.setTimeZone(timeZone2);
                        drawable2.invalidateSelf();
                    }
                }
                return;
            case 5:
                StringBuilder sb = new StringBuilder();
                sb.append(getResultCode());
                sb.append(' ');
                sb.append(getResultData());
                Log.e("HotseatQsbSearch", sb.toString());
                // A non-zero result code means the ordered broadcast was handled elsewhere; the
                // widget then only updates its own search state.
                if (getResultCode() != 0) {
                    HotseatQsbWidget hotseatQsbWidget = (HotseatQsbWidget) obj;
                    // With window focus the state change is deferred by marking it pending instead
                    // of animating now.
                    if (hotseatQsbWidget.hasWindowFocus()) {
                        hotseatQsbWidget.pending = true;
                        return;
                    }
                    hotseatQsbWidget.pending = false;
                    hotseatQsbWidget.searching = true;
                    hotseatQsbWidget.updateState(true, true);
                    return;
                }
                HotseatQsbWidget hotseatQsbWidget2 = (HotseatQsbWidget) obj;
                try {
                    // 268468224 is FLAG_ACTIVITY_NEW_TASK with FLAG_ACTIVITY_CLEAR_TASK, needed
                    // when starting from a view context.
                    hotseatQsbWidget2.getContext().startActivity(new Intent("com.google.android.googlequicksearchbox.TEXT_ASSIST").addFlags(268468224).setPackage("com.google.android.googlequicksearchbox"));
                    return;
                } catch (ActivityNotFoundException unused) {
                    // Fall back to Search Lite, then the browser, then the Google app's details page.
                    Intent putExtra = new Intent("com.google.android.apps.searchlite.WIDGET_ACTION").setComponent(ComponentName.unflattenFromString("com.google.android.apps.searchlite/.ui.SearchActivity")).setFlags(268468224).putExtra("showKeyboard", true).putExtra("contentType", 12);
                    Context context2 = hotseatQsbWidget2.getContext();
                    // The activity is started from an animator listener, so the search animation
                    // plays before launch.
                    if (!context2.getPackageManager().queryIntentActivities(putExtra, 0).isEmpty()) {
                        hotseatQsbWidget2.pending = false;
                        hotseatQsbWidget2.searching = true;
                        hotseatQsbWidget2.updateState(true, true);
                        hotseatQsbWidget2.animator.addListener(new QsbAnimatorListener(4, context2, putExtra, false));
                        return;
                    }
                    try {
                        // Browser fallback; state is updated only after startActivity succeeds.
                        context2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://google.com")));
                        hotseatQsbWidget2.pending = false;
                        hotseatQsbWidget2.searching = true;
                        hotseatQsbWidget2.updateState(true, true);
                        return;
                    } catch (ActivityNotFoundException unused2) {
                        try {
                            // Confirms the package is installed first; if it is not,
                            // NameNotFoundException ends the chain with nothing shown.
                            hotseatQsbWidget2.getContext().getPackageManager().getPackageInfo("com.google.android.googlequicksearchbox", 0);
                            LauncherAppsCompat.getInstance(hotseatQsbWidget2.getContext()).showAppDetailsForProfile(new ComponentName("com.google.android.googlequicksearchbox", ".SearchActivity"), android.os.Process.myUserHandle(), null, null);
                            return;
                        } catch (PackageManager.NameNotFoundException unused3) {
                            return;
                        }
                    }
                }
            case 8:
                Uri data = intent.getData();
                // Only package broadcasts for the Google search app refresh the overlay; all other
                // packages and data-less intents are ignored.
                if (data != null && "com.google.android.googlequicksearchbox".equals(data.getSchemeSpecificPart())) {
                    OverlayManager overlayManager = (OverlayManager) obj;
                    overlayManager.first.update();
                    overlayManager.second.update();
                    OverlayManager.dispatch(context);
                    // Flag bit 2 also requests a full reload after the updates and dispatch.
                    if ((overlayManager.flags & 2) != 0) {
                        overlayManager.reload();
                        return;
                    }
                    return;
                }
                return;
            case 11:
                SmartspaceView smartspaceView = (SmartspaceView) obj;
                // The subtitle is copied into the title only in two-line mode with loaded data and
                // an existing title view.
                if (smartspaceView.useTwoLines && smartspaceView.smartspaceData.isLoaded()) {
                    TextView textView = smartspaceView.titleText;
                    if (textView != null) {
                        textView.setText(smartspaceView.smartspaceData.getSubtitle());
                        return;
                    }
                    return;
                }
                return;
            default:
                FieldHolder fieldHolder = (FieldHolder) obj;
                // Null intents, null actions and unknown actions are only logged.
                if (intent == null) {
                    DataSource dataSource = fieldHolder.source;
                    FieldHolder.checkSource(dataSource);
                    dataSource.logger.log("App receiver called with null intent");
                } else {
                    String action3 = intent.getAction();
                    if (action3 == null) {
                        DataSource dataSource2 = fieldHolder.source;
                        FieldHolder.checkSource(dataSource2);
                        dataSource2.logger.log("App receiver called with null action");
                    } else if (!action3.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                        DataSource dataSource3 = fieldHolder.source;
                        FieldHolder.checkSource(dataSource3);
                        dataSource3.logger.log("App receiver called with unknown action");
                    } else {
                        TriggerState.update();
                        // Trigger state is updated first; the logging and queued request then run
                        // only when the helper reports enabled.
                        if (fieldHolder.helper.isEnabled(null, PrefsKeys.defaultPrefs)) {
                            DataSource dataSource4 = fieldHolder.source;
                            FieldHolder.checkSource(dataSource4);
                            dataSource4.info.log("App receiver notified triggers are available");
                            Cursor2 cursor2 = fieldHolder.cursor;
                            FieldHolder.checkSource(cursor2);
                            Request request = new Request(9);
                            request.holder = fieldHolder;
                            cursor2.process(request);
                        }
                    }
                }
                return;
        }
    }
}
