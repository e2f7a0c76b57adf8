package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;

import java.io.Serializable;

/**
 * DispatchRunnable4's kinds 1 to 4, moved out verbatim: each copies a library class on the class
 * path, and nothing creates them. Kind 1 is AndroidX Activity's
 * {@code androidx.activity.ComponentActivity$activityResultRegistry$1.onLaunch$lambda$0} (a
 * synchronous result handed to the registry), kind 2 its {@code onLaunch$lambda$1} (a failed
 * IntentSender launch), kind 3 ProfileInstaller's
 * {@code androidx.profileinstaller.DeviceProfileWriter.lambda$result$0} (mDiagnostics.onResultReceived),
 * kind 4 {@code androidx.profileinstaller.ProfileInstaller.lambda$result$0} (the diagnostics
 * callback's onResultReceived). Stays on the left-out list.
 */
public final class DispatchRunnable4Kinds implements Runnable {
    public final int caseId;
    public final Object intArg;
    public final Object intArg2;
    public final int intArg3;

    public DispatchRunnable4Kinds(Object obj, int arg, Object arg2, int i) {
        this.caseId=i;
        this.intArg=obj;
        this.intArg3=arg;
        this.intArg2=arg2;
    }

    @Override
    public final void run() {
        ResultCallback registeredCallback = null;
        Object obj = this.intArg2;
        Object obj2 = this.intArg;
        int i = this.intArg3;
        switch (this.caseId) {

            case 1: {
                ResultRegistry resultRegistry = (LauncherResultRegistry) obj2;
                Intrinsics.checkNotNullParameter(resultRegistry, "this$0");
                Serializable result = (Serializable) ((PendingResult) obj).value;
                // An unknown request code drops the result silently.
                String remove = (String) resultRegistry.requestCodeToKey.get(i);
                if (remove != null) {
                    CallbackEntry callbackEntry = (CallbackEntry) resultRegistry.keyToCallback.get(remove);
                    if (callbackEntry != null) {
                        registeredCallback = callbackEntry.callback;
                    }
                    // With no live callback, the result is parked in pendingResults under the key,
                    // and the key leaves launchedKeys.
                    if (registeredCallback == null) {
                        resultRegistry.launchedKeys.remove(remove);
                        resultRegistry.pendingResults.put(remove, result);
                        return;
                    }
                    ResultCallback resultCallback = callbackEntry.callback;
                    // The callback fires only if the key was still waiting, so the same result
                    // cannot be delivered twice.
                    if (resultRegistry.pendingCallbacks.remove(remove)) {
                        resultCallback.onResult(result);
                        return;
                    }
                    return;
                }
                return;
            }

            case 2: {
                ResultRegistry resultRegistry = (LauncherResultRegistry) obj2;
                Intrinsics.checkNotNullParameter(resultRegistry, "this$0");
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) obj;
                Intrinsics.checkNotNullParameter(sendIntentException, "$e");
                // A failed IntentSender launch is reported as result code 0, with the exception
                // attached to the intent.
                resultRegistry.dispatchResult( i, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException));
                return;
            }

            case 3: {
                EventHandler eventHandler  =(EventHandler)obj2;

                eventHandler.listener.dispatch(  i, (Serializable) obj);
                return;
            }

            case 4:
                WindowInsetsListener windowInsetsListener =(WindowInsetsListener) obj2;
                PackageManager.NameNotFoundException e =(PackageManager.NameNotFoundException)obj;

                windowInsetsListener.onPackageNotFound(i, e);
                return;
        }
    }
}
