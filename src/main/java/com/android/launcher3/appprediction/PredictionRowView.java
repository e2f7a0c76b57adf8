package com.android.launcher3.appprediction;

import android.content.Context;
import android.os.Process;
import android.os.UserHandle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.android.launcher3.ActionLongClickListener;
import com.android.launcher3.AppInfo;
import com.android.launcher3.BubbleTextView;
import com.android.launcher3.ComposeLauncherUtils;
import com.android.launcher3.ItemInfo;
import com.android.launcher3.ItemSource3;
import com.android.launcher3.Launcher;
import com.android.launcher3.PredictionRowCompanion;

/**
 * The drawer's prediction row (R.id.prediction_row in its PredictionsFloatingHeader): while the
 * predictions are on, the drawer's icons of the apps the predictor ranked for now, most likely first;
 * it moves and fades with the header as the drawer's list scrolls.
 */
public class PredictionRowView extends LinearLayout {
    /** The class's companion object (PredictionRevealInterpolator reads it). */
    public static final PredictionRowCompanion Companion = new PredictionRowCompanion();

    public PredictionsFloatingHeader floatingHeader;
    public ItemSource3 predictor;
    public boolean predictionsEnabled;
    /** 2 while the header shows its divider below the row (bottom padding), 1 without. */
    public int dividerType;
    /** Whether the header scrolled the row out of sight. */
    public boolean scrolledOut;
    /** The header's scroll, which the row follows. */
    public int scrollTranslation;
    /** The row's alpha, 0 to 255 (PropertyAdapter kind 20). */
    public int alpha = 255;

    public PredictionRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Shows or hides the row as the predictions were turned on or off, and ranks the launches anew. */
    public void onPredictionsEnabledChanged() {
        setVisibility(predictionsEnabled ? VISIBLE : GONE);
        refreshPredictions();
        if (predictionsEnabled) {
            predictor.updatePredictions();
        }
    }

    /** Shows the drawer's icons (the user's own profile) of the packages ranked last. */
    public void refreshPredictions() {
        removeAllViews();
        Launcher launcher = Launcher.getLauncher(getContext());
        if (predictionsEnabled && launcher.allAppsView != null) {
            UserHandle user = Process.myUserHandle();
            for (String packageName : predictor.getPredictedPackages()) {
                for (AppInfo app : launcher.allAppsView.dataSource.appsById.values()) {
                    if (user.equals(app.user) && packageName.equals(app.componentName.getPackageName())) {
                        BubbleTextView icon = new BubbleTextView(getContext());
                        icon.displayInDrawer = true;
                        icon.bindItem(app);
                        // a tap launches the app as the drawer's icons do
                        icon.setOnClickListener(v -> ComposeLauncherUtils.launchItemIntent(v, (ItemInfo) v.getTag(), launcher));
                        icon.setOnLongClickListener(new ActionLongClickListener(1));
                        addView(icon, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                        break;
                    }
                }
            }
        }
        if (floatingHeader != null) {
            floatingHeader.updatePredictionRow();
        }
    }

    /** The room the row takes at the top of the drawer (none while the predictions are off). */
    public int getTopOffset() {
        if (!predictionsEnabled) {
            return 0;
        }
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return getMeasuredHeight();
    }

    public void setRowAlpha(int alpha) {
        this.alpha = alpha;
        updateTranslationAndAlpha();
    }

    /** Follows the header's scroll; a row scrolled out of sight is transparent. */
    public void updateTranslationAndAlpha() {
        setTranslationY(scrollTranslation);
        setAlpha(scrolledOut ? 0 : alpha / 255f);
    }

    /** Whether the row is moved from its place by the list's scroll. */
    public boolean isScrolling() {
        return scrollTranslation != 0;
    }
}
