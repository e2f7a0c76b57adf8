/*
 * Reacts to values pushed to a BiometricHost, with one handler per instance chosen by the type
 * fixed at construction. Type 0 takes position events, type 1 takes announce events (codes with
 * optional messages), and type 2 takes plain text. Type 3 takes failure flags, type 4 takes flags
 * that lead to the fallback or to error 13, and any other type takes completion flags. Every
 * branch works on the host and on its shared AnnouncementHost state. That state holds the
 * trackers, the errorShown flag, the reason, the executor and the cancellation, and trackers are
 * created on first use before a value is posted to them.
 */
package com.android.launcher3;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import java.util.concurrent.Executor;

import projekt.launcher.R;

public final class BiometricCallbackDispatcher implements ObserverCallback {

    /**
     * Selects the branch of accept; 0 to 4 have their own cases and every other value uses the
     * default branch.
     */
    public final int type;
    public final BiometricHost host;

    public BiometricCallbackDispatcher(BiometricHost biometricHost, int i) {
        this.type = i;
        this.host = biometricHost;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.type;
        BiometricHost biometricHost = this.host;
        switch (i) {
            case 0:
                // A null position event is ignored; otherwise the host stores the position and the
                // tracker is then posted null.
                PositionEvent positionEvent = (PositionEvent) obj;
                if (positionEvent == null) {
                    return;
                }
                biometricHost.setPosition(positionEvent);
                final AnnouncementHost announcementHost = biometricHost.state;
                // The tracker is created lazily here, so postValue is never handed a null tracker.
                if (announcementHost.positionTracker == null) {
                    announcementHost.positionTracker = new Tracker();
                }
                AnnouncementHost.postValue(announcementHost.positionTracker, null);
                return;
            case 1:
                AnnounceEvent announceEvent = (AnnounceEvent) obj;
                if (announceEvent == null) {
                    return;
                }
                int i2 = announceEvent.code;
                // Codes 1 to 5 and 7 to 15 pass through unchanged; 6 and any code outside 1 to 15,
                // such as 0 or 20, become 8.
                switch (i2) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                        break;
                    case 6:
                    default:
                        i2 = 8;
                        break;
                }
                Context hostContext = biometricHost.getContext();
                // Below API 29, codes 7 and 9 go to the fallback instead of an error, but only
                // with a context, an available BiometricLocationFilter and authenticators
                // ColorFactory allows.
                if (Build.VERSION.SDK_INT < 29 && (i2 == 7 || i2 == 9) && hostContext != null
                        && BiometricLocationFilter.isAvailable(hostContext)
                        && ColorFactory.isAllowed(biometricHost.state.getAuthenticators())) {
                    biometricHost.showFallback();
                } else {
                    boolean isVisible = biometricHost.isVisible();
                    CharSequence message = announceEvent.message;
                    if (isVisible) {
                        // A visible host with no message uses FieldReader's default for the code.
                        if (message == null) {
                            message = FieldReader.getDefaultMessage(biometricHost.getContext(), i2);
                        }
                        // Code 5 always dismisses, but sends a result first only when the state's
                        // reason is 0 or 3.
                        if (i2 == 5) {
                            int i3 = biometricHost.state.reason;
                            if (i3 == 0 || i3 == 3) {
                                biometricHost.sendResult(i2, message);
                            }
                            biometricHost.dismiss();
                        } else {
                            // Only the first error is shown as text with a deferred task; because
                            // errorShown is set true below on either path, later errors go
                            // straight to sendError.
                            if (biometricHost.state.errorShown) {
                                biometricHost.sendError(i2, message);
                            } else {
                                biometricHost.showText(message);
                                Handler handler = biometricHost.handler;
                                DeferredTextTask deferredTextTask = new DeferredTextTask(biometricHost, i2, message, 1);
                                Context context = biometricHost.getContext();
                                // Some devices hide the fingerprint dialog instantly
                                int i4 = 2000;
                                if (context != null && Build.VERSION.SDK_INT == 28) {
                                    String str = Build.MODEL;
                                    if (str != null) {
                                        for (String str2 : context.getResources().getStringArray(R.array.hide_fingerprint_instantly_prefixes)) {
                                            if (str.startsWith(str2)) {
                                                i4 = 0;
                                                break;
                                            }
                                        }
                                    }
                                }
                                handler.postDelayed(deferredTextTask, i4);
                            }
                            biometricHost.state.errorShown = true;
                        }
                    } else {
                        // A hidden host builds its message from the default error string, a space
                        // and the code, so code 8 ends in " 8".
                        if (message == null) {
                            message = biometricHost.getString(R.string.default_error_msg) + " " + i2;
                        }
                        biometricHost.sendError(i2, message);
                    }
                }
                // The cancellation is cleared after every announce event that was not null,
                // whichever path handled it.
                biometricHost.state.setCancellation(null);
                return;
            case 2:
                // Text is shown only while the host is visible, and the cancellation is cleared
                // either way; null text is ignored.
                CharSequence charSequence = (CharSequence) obj;
                if (charSequence == null) {
                    return;
                }
                if (biometricHost.isVisible()) {
                    biometricHost.showText(charSequence);
                }
                biometricHost.state.setCancellation(null);
                return;
            case 3:
                // The value is unboxed, so it must be non-null; false does nothing.
                Boolean bool = (Boolean) obj;
                if (bool.booleanValue()) {
                    if (biometricHost.isVisible()) {
                        biometricHost.showText(biometricHost.getString(R.string.fingerprint_not_recognized));
                    }
                    AnnouncementHost announcementHost2 = biometricHost.state;
                    // The failure reaches the client only while the state awaits a result, running
                    // a ResultRunnable on the state's executor or, when none is set, on a new
                    // ThreadExecutor(3).
                    if (!announcementHost2.isAwaitingClientResult) {
                        Log.w("BiometricFragment", "Failure not sent to client. Client is not awaiting a result.");
                    } else {
                        Executor executor = announcementHost2.executor;
                        if (executor == null) {
                            executor = new ThreadExecutor(3);
                        }
                        executor.execute(new ResultRunnable(biometricHost, 1));
                    }
                    final AnnouncementHost announcementHost3 = biometricHost.state;
                    if (announcementHost3.errorTracker == null) {
                        announcementHost3.errorTracker = new Tracker();
                    }
                    // The error tracker gets false after every true flag, whether or not the
                    // client was notified.
                    AnnouncementHost.postValue(announcementHost3.errorTracker, false);
                    return;
                }
                return;
            case 4:
                Boolean bool2 = (Boolean) obj;
                // On true, the host shows the fallback when device credentials are allowed;
                // otherwise it sends error 13 with the state's message or the default and moves to
                // state 2.
                if (bool2.booleanValue()) {
                    if (biometricHost.isDeviceCredentialAllowed()) {
                        biometricHost.showFallback();
                    } else {
                        CharSequence errorMessage = biometricHost.state.getErrorMessage();
                        if (errorMessage == null) {
                            errorMessage = biometricHost.getString(R.string.default_error_msg);
                        }
                        biometricHost.sendError(13, errorMessage);
                        biometricHost.setState(2);
                    }
                    // Processing is cleared after both outcomes.
                    biometricHost.state.setProcessing(false);
                    return;
                }
                return;
            default:
                Boolean bool3 = (Boolean) obj;
                // On true, the host moves to state 1, dismisses, and posts false to the lazily
                // created completion tracker.
                if (bool3.booleanValue()) {
                    biometricHost.setState(1);
                    biometricHost.dismiss();
                    final AnnouncementHost announcementHost4 = biometricHost.state;
                    if (announcementHost4.completionTracker == null) {
                        announcementHost4.completionTracker = new Tracker();
                    }
                    AnnouncementHost.postValue(announcementHost4.completionTracker, false);
                    return;
                }
                return;
        }
    }
}
