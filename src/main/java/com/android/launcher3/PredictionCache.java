package com.android.launcher3;

import android.content.Context;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import projekt.launcher.appprediction.LaunchedAppsLogger;

/**
 * The last app predictions that the update worker ranked (LaunchedAppsLogger.UpdatePredictionWorker):
 * the packages, most likely first. The drawer's prediction row shows them; the screen going off
 * drops them and asks for a new ranking (LauncherBroadcastReceiver).
 */
public final class PredictionCache {
    public static volatile PredictionCache cachedInstance;

    public final List<String> packages;
    public final long rankedAt;

    public PredictionCache(List<String> packages, long rankedAt) {
        this.packages = new ArrayList<>(packages);
        this.rankedAt = rankedAt;
    }

    /** Runs the update worker once now (moved from ProtoWriter, an R8 class merged with protobuf code). */
    public static void schedulePredictionUpdate(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(LaunchedAppsLogger.UpdatePredictionWorker.class).build();
        WorkManager.getInstance(context).enqueueUniqueWork("pred_manual_update", ExistingWorkPolicy.APPEND, work);
    }
}
