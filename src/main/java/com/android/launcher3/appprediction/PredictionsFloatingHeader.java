/*
 * Hosts the all-apps prediction row and keeps it in step with the app predictor and the
 * show-predictions preference. Inflation finds the row and hands it the predictor, and every other
 * method here dereferences that row, so inflation must come first. Attaching registers with the
 * predictor and subscribes to the preference flow, and detaching undoes both. When the recycler
 * views are set or the row is refreshed, the row's enabled flag is synced, the header's top offset
 * is copied from the row and the divider is shown or hidden from the preference.
 */
package com.android.launcher3.appprediction;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.android.launcher3.AppsDrawerController;
import com.android.launcher3.DeviceProfile;
import com.android.launcher3.FloatingHeaderView;
import com.android.launcher3.ItemSource3;
import com.android.launcher3.FlowSubscriptions;
import com.android.launcher3.Launcher;
import com.android.launcher3.LauncherHelper;
import com.android.launcher3.OpaqueMarker;
import com.android.launcher3.OutlineListener;
import com.android.launcher3.PackageObserverRegistry;
import com.android.launcher3.PropertyAdapter;
import com.android.launcher3.ResultDispatcher;

import java.util.HashSet;

import kotlinx.coroutines.flow.Flow;

import projekt.launcher.App;
import projekt.launcher.R;

public class PredictionsFloatingHeader extends FloatingHeaderView
        implements OutlineListener, OpaqueMarker {

    public static final PropertyAdapter PREDICTION_VIEW_TYPE = new PropertyAdapter(21);

    /**
     * Subscriptions added in onAttachedToWindow; cleared on detach so a detached header holds
     * none.
     */
    public final FlowSubscriptions callbacks = new FlowSubscriptions();
    public final int topPadding;
    /**
     * Looked up once at construction from the launcher's app predictor and shared with the row in
     * onFinishInflate.
     */
    public final ItemSource3 predictor;

    /**
     * Null until onFinishInflate assigns it.
     */
    public PredictionRowView predictionRow;
    /** What the header's alpha (PREDICTION_VIEW_TYPE) fades: its prediction row. */
    public View content;
    public boolean predictionsEnabled;
    public float alpha = 1;

    public PredictionsFloatingHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        topPadding =
                context.getResources().getDimensionPixelSize(R.dimen.all_apps_header_top_padding);
        predictor = Launcher.getLauncher(context).getAppPredictor().predictions;
    }

    @Override
    public final void onOutlineBounds(Rect rect) {
        DeviceProfile deviceProfile = Launcher.getLauncher(getContext()).deviceProfile;
        // Both sides get the sum, not their own value: start 16 and end 24 give 40 on the left and
        // 40 on the right.
        int padding = deviceProfile.startPadding + deviceProfile.endPadding;
        predictionRow.setPadding(padding, predictionRow.getPaddingTop(),
                padding, predictionRow.getPaddingBottom());
    }

    @Override
    public final void setRecyclerViews(
            AppsDrawerController[] recyclerViews, boolean hasScrollableHeader) {
        boolean newState = predictor.isPredictionsEnabled();
        predictionRow.floatingHeader = this;
        // Only a real change triggers onPredictionsEnabledChanged; the same check in
        // updatePredictionRow then finds the flags equal and does nothing.
        if (newState != predictionRow.predictionsEnabled) {
            predictionRow.predictionsEnabled = newState;
            predictionRow.onPredictionsEnabledChanged();
        }
        updatePredictionRow();
        // Runs last, so the base class sees a topOffset already taken from the row.
        super.setRecyclerViews(recyclerViews, hasScrollableHeader);
    }

    public final void updatePredictionRow() {
        boolean newState = predictor.isPredictionsEnabled();
        if (newState != predictionRow.predictionsEnabled) {
            predictionRow.predictionsEnabled = newState;
            predictionRow.onPredictionsEnabledChanged();
        }

        // The header's offset follows the row's own.
        topOffset = predictionRow.getTopOffset();
        // Reading this field makes sure App is initialised
        HashSet set = App.pendingPackages;
        // The preference value is unboxed, so a null value would throw here.
        setShowDivider((Boolean) LauncherHelper.getLauncherPreferences2().getShowPredictions().get());
    }

    public final void setShowDivider(boolean show) {
        PredictionRowView view = predictionRow;
        if (show) {
            // Type 2 is the only value that gets divider padding below.
            view.dividerType = 2;
        } else {
            view.dividerType = 1;
        }
        // Bottom padding is the divider height for type 2 and zero for type 1; left, top and right
        // padding are kept as they are.
        int bottomPadding = view.dividerType == 2
                ? view.getResources().getDimensionPixelSize(R.dimen.all_apps_prediction_row_divider_height) : 0;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottomPadding);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with unregister in onDetachedFromWindow.
        predictor.register(this);
        // Reading this field makes sure App is initialised
        HashSet set = App.pendingPackages;
        Flow settingsFlow = PackageObserverRegistry.asFlow(LauncherHelper.getLauncherPreferences2()
                .getShowPredictions());
        ResultDispatcher dispatcher = new ResultDispatcher(3, this);
        callbacks.add(settingsFlow, dispatcher);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        predictor.unregister(this);
        callbacks.clear();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        predictionRow = findViewById(R.id.prediction_row);
        predictionRow.predictor = predictor;
        content = predictionRow;
    }
}
