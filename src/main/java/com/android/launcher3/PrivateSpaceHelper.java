/*
 * Compose-hosted view for the private user profile. On construction it finds the first profile
 * whose icon info marks it private and records that profile's quiet-mode state once. The settings
 * and installer actions each fetch an IntentSender for that profile and hand it to
 * launchIntentSender, which adds prepared basic launch options. The lock action instead sends a
 * quiet-mode request to UserManager. Content draws its UI through PrivateSpaceContent bound to
 * this helper.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.LauncherApps;
import android.os.Bundle;
import android.os.UserHandle;
import android.os.UserManager;
import android.util.AttributeSet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.core.content.ContextCompat;

import com.android.launcher3.compat.UserManagerCompat;

import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class PrivateSpaceHelper extends AbstractComposeView {
    public static final int $stable;
    public final UserHandle privateProfileHandle;
    /**
     * Captured once and never refreshed, so toggleQuietMode always requests the opposite of the
     * state seen at construction.
     */
    public final boolean quietModeEnabled;
    public final UserManagerCompat userManager;

    static {
        $stable = 0;
    }

    public PrivateSpaceHelper(Context context) {
        super(context, (AttributeSet) null, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        UserManagerCompat userManager = UserManagerCompat.getInstance(context);
        this.userManager = userManager;
        List<UserHandle> userProfiles = userManager.getUserProfiles();
        Intrinsics.checkNotNullExpressionValue(userProfiles, "getUserProfiles(...)");
        Iterator<UserHandle> it = userProfiles.iterator();
        UserHandle found;
        // first profile that is marked as private
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (userManager.getUserIconInfo(found).isPrivate()) {
                break;
            }
        }
        // With no private profile, found stays null and this check throws. The view must therefore
        // only be built when a private profile exists.
        Intrinsics.checkNotNull(found);
        this.privateProfileHandle = found;
        this.quietModeEnabled = userManager.isQuietModeEnabled(this.privateProfileHandle);
    }

    public static final void openPrivateSpaceSettings(PrivateSpaceHelper privateSpaceHelper) {
        Object settingsIntent;
        // Calling getClass() throws on a null argument before any work starts.
        privateSpaceHelper.getClass();
        try {
            Context context = privateSpaceHelper.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            LauncherApps launcherApps = ContextCompat.getSystemService(context, LauncherApps.class);
            if (launcherApps != null) {
                settingsIntent = launcherApps.getPrivateSpaceSettingsIntent();
            } else {
                settingsIntent = null;
            }
        } catch (Throwable th) {
            // Any Throwable becomes a Result failure, which the next step turns into null so that
            // nothing is launched.
            settingsIntent = ResultKt.createFailure(th);
        }
        // A failure and a missing LauncherApps service both end here with no sender and no launch.
        IntentSender intentSender = (IntentSender) (settingsIntent instanceof kotlin.Result.Failure ? null : settingsIntent);
        if (intentSender != null) {
            privateSpaceHelper.launchIntentSender(intentSender);
        }
    }

    public final void launchIntentSender(IntentSender intentSender) {
        // Options from makeBasicOptions are prepared by LaunchOptionsUtils and then turned into a
        // Bundle for the call below.
        Bundle bundle = LaunchOptionsUtils.prepare(ApiCompatKt.makeBasicOptions()).toBundle();
        try {
            // Uses an empty fill-in Intent, zero flag mask and values, and zero extra flags. Any
            // exception is ignored, so a failed launch is silent.
            getContext().startIntentSender(intentSender, new Intent(), 0, 0, 0, bundle);
        } catch (Exception unused) {
        }
    }

    @Override
    public final void Content(Composer composer, int i) {
        composer.startReplaceGroup(1162381276);
        // Wraps PrivateSpaceContent, bound to this helper, in a remembered composable lambda and
        // runs it inside a replace group.
        ComposeUtils.runComposable(null, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1539653307, true, new PrivateSpaceContent(this, 1), composer, 54), composer, 48, 1);
        composer.endReplaceGroup();
    }

    /** Opens the app store in the private space, to install apps there (Launcher3's private space installer button). */
    public final void openInstaller() {
        // A missing LauncherApps service or a null market intent both leave this call doing
        // nothing.
        LauncherApps launcherApps = getContext().getSystemService(LauncherApps.class);
        IntentSender intentSender = launcherApps == null ? null
                : launcherApps.getAppMarketActivityIntent(getContext().getPackageName(), privateProfileHandle);
        if (intentSender != null) {
            launchIntentSender(intentSender);
        }
    }

    /** Locks the private space when it is unlocked, or asks to unlock it (the header's lock button). */
    public final void toggleQuietMode() {
        // Sends the inverse of the recorded flag. For example, when quietModeEnabled was true,
        // this asks to turn quiet mode off for the private profile.
        getContext().getSystemService(UserManager.class).requestQuietModeEnabled(!quietModeEnabled, privateProfileHandle);
    }
}
