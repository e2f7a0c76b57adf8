package com.android.launcher3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.launcher3.appprediction.PredictionsFloatingHeader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import projekt.launcher.appprediction.LaunchedAppsLogger;

/**
 * The app predictions as the drawer shows them (CustomAppPredictor.predictions; Launcher3's
 * PredictionUiStateManager): whether the "pref_show_predictions" setting is on, the packages last
 * ranked for now (PredictionCache), and the drawer headers registered while attached, whose
 * prediction rows it refreshes when a new ranking comes in.
 */
public final class ItemSource3 {
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ArrayList<PredictionsFloatingHeader> headers = new ArrayList<>();

    public ItemSource3(Context context) {
        this.context = context.getApplicationContext();
    }

    public boolean isPredictionsEnabled() {
        return (Boolean) LauncherHelper.getLauncherPreferences2().getShowPredictions().get();
    }

    public void register(PredictionsFloatingHeader header) {
        headers.add(header);
        header.predictionRow.refreshPredictions();
    }

    public void unregister(PredictionsFloatingHeader header) {
        headers.remove(header);
    }

    /** The packages ranked last, most likely first (none before the first ranking). */
    public List<String> getPredictedPackages() {
        PredictionCache cache = PredictionCache.cachedInstance;
        return cache == null ? Collections.emptyList() : cache.packages;
    }

    /**
     * Ranks the recorded launches for now on the logger's thread (after the launches it still has
     * to write) and shows the result in the registered headers' rows.
     */
    public void updatePredictions() {
        LaunchedAppsLogger.executor.execute(() -> {
            LaunchedAppsLogger.rankLaunches(context);
            mainHandler.post(() -> {
                for (PredictionsFloatingHeader header : new ArrayList<>(headers)) {
                    header.predictionRow.refreshPredictions();
                }
            });
        });
    }
}
