package com.android.launcher3;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.LauncherApps;
import android.os.Bundle;
import android.os.UserHandle;

import com.android.launcher3.compat.UserManagerCompat;

import java.util.Iterator;
import java.util.List;

/**
 * Composable frame for the private profile, fixed when constructed together with its quiet-mode
 * state.
 */
public final class PrivateSpaceHelper extends ComposeFrameLayout {
    public static final int $stable;
    public final UserHandle privateProfileHandle;
    public final boolean quietModeEnabled;
    public final UserManagerCompat userManager;

    static {
        $stable = 0;
    }

    public PrivateSpaceHelper(Context context) {
        super(context);
        NullChecks.checkParameter(context, "context");
        UserManagerCompat userManager = UserManagerCompat.getInstance(context);
        this.userManager = userManager;
        List<UserHandle> userProfiles = userManager.getUserProfiles();
        NullChecks.checkExpressionValue(userProfiles, "getUserProfiles(...)");
        Iterator<UserHandle> it = userProfiles.iterator();
        UserHandle found;
        // first profile that is marked as private
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            // Picks the first profile whose icon info reports it as private.
            if (userManager.getUserIconInfo(found).isPrivate()) {
                break;
            }
        }
        // Construction fails when no private profile exists, so callers must create this only when
        // one is present.
        NullChecks.checkNotNull(found);
        this.privateProfileHandle = found;
        // Captured once; later changes to quiet mode are not reflected here.
        this.quietModeEnabled = userManager.isQuietModeEnabled(this.privateProfileHandle);
    }

    /**
     * Opens the platform's private space settings; any failure fetching the intent is turned into
     * a failure value and nothing is launched.
     */
    public static final void openPrivateSpaceSettings(PrivateSpaceHelper privateSpaceHelper) {
        Object settingsIntent;
        privateSpaceHelper.getClass();
        try {
            Context context = privateSpaceHelper.getContext();
            NullChecks.checkExpressionValue(context, "getContext(...)");
            LauncherApps launcherApps = (LauncherApps) ContextServices.getSystemService(context, LauncherApps.class);
            if (launcherApps != null) {
                settingsIntent = launcherApps.getPrivateSpaceSettingsIntent();
            } else {
                settingsIntent = null;
            }
        } catch (Throwable th) {
            settingsIntent = CommonUtils.createFailure(th);
        }
        // A failure value or a missing LauncherApps service both end in no launch.
        IntentSender intentSender = (IntentSender) (ResultState.isFailure(settingsIntent) ? null : settingsIntent);
        if (intentSender != null) {
            privateSpaceHelper.launchIntentSender(intentSender);
        }
    }

    public final void launchIntentSender(IntentSender intentSender) {
        // Launch options are prepared from the basic options before being turned into a bundle.
        Bundle bundle = LaunchOptionsUtils.prepare(ApiCompatKt.makeBasicOptions()).toBundle();
        try {
            getContext().startIntentSender(intentSender, new Intent(), 0, 0, 0, bundle);
        } catch (Exception unused) {
        }
    }

    @Override
    public final void Content(int i, UiComposer composer) {
        composer.startReplaceGroup(1162381276);
        // Flag 48 and default mask 1 are passed straight to renderContent with no modifier.
        ComposeUtils.renderContent(null, ArgumentChecks.rememberLambda(1539653307, new PrivateSpaceContent(this, 1), composer), composer, 48, 1);
        composer.end(false);
    }
}
