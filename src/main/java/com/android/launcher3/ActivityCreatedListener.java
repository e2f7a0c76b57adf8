/*
 * On each activity creation, requires a non-null activity through Kotlin's parameter check, reads
 * FlagsHolder.value, then hands the activity to ActivityHelper.apply.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedListener extends ActivityLifecycleAdapter {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        int i = FlagsHolder.value;
        ActivityHelper.apply(activity);
    }
}
