/*
 * Hosts one launcher app widget. It schedules the widget's auto-advance, handles long-press and
 * drag touches, combines offsets into translation and scale, and refreshes the widget once the
 * device is back in its startup orientation. Attach, detach and each RemoteViews update call
 * updateAutoAdvance, which adds or removes the widget's ID in the static visibleWidgetIds set that
 * every instance shares. Any change to that set triggers updateVisibilityState, which recomputes
 * isVisibleToUser and reposts updateRunnable through scheduleAutoAdvance. Touch events from both
 * the intercept path and the normal path feed one LongPressDetector.
 */
package com.android.launcher3;

import android.appwidget.AppWidgetHostView;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Handler;
import android.os.SystemClock;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.AdapterView;
import android.widget.Advanceable;
import android.widget.RemoteViews;

import com.android.launcher3.dragndrop.DragLayer;

import java.util.HashSet;

import projekt.launcher.App;
import projekt.launcher.R;

public class ColorResourceTarget extends BaseWidgetHostView implements View.OnLongClickListener {
    /**
     * Keys are the app widget IDs of attached widgets that expose an Advanceable view.
     * SparseBooleanArray keeps keys sorted, so a key's index also sets that widget's delay in
     * scheduleAutoAdvance.
     */
    public static final SparseBooleanArray visibleWidgetIds = new SparseBooleanArray();

    /**
     * Layout box from the last onLayout, in parent coordinates, recorded only while the tag is a
     * LauncherAppWidgetInfo.
     */
    public final Rect bounds = new Rect();
    public float contentScale = 1.0f;
    public boolean hasAdapterView;
    public boolean isAttached;
    public boolean isVisibleToUser;
    /**
     * Set by updateAppWidget when an update arrives in an orientation other than the launcher's
     * startup one, and cleared by onConfigurationChanged when that orientation returns.
     */
    public boolean orientationChanged;
    /**
     * Created on the first visibility change and posted only through scheduleAutoAdvance.
     */
    public BinderDeathTask updateRunnable;
    public final float baseScale = 1.0f;
    /**
     * These four offsets are summed into the translation by setTouchOffset, which writes only
     * touchOffset and reads the others as they stand.
     */
    public final PointF touchOffset = new PointF(0.0f, 0.0f);
    public final PointF shiftOffset = new PointF(0.0f, 0.0f);
    public final PointF baseOffset = new PointF(0.0f, 0.0f);
    public final PointF dragOffset = new PointF(0.0f, 0.0f);
    public final Launcher widgetManager;
    public final LongPressDetector touchHelper;

    public ColorResourceTarget(Context context) {
        super(context);
        Launcher launcher = Launcher.getLauncher(context);
        this.widgetManager = launcher;
        this.touchHelper = new LongPressDetector(this, this);
        setAccessibilityDelegate(launcher.accessibilityDelegate);
        setBackgroundResource(R.drawable.widget_internal_focus_bg);
        if (Utilities.ATLEAST_Q && ThemeStateHolder.getAttrBoolean(launcher, R.attr.isWorkspaceDarkText)) {
            RenderNodeCompat.setOnLightBackground(this);
        }
    }

    /**
     * Depth-first search that includes the group itself and stops at the first AdapterView. A
     * group that is not one and has no children returns false.
     */
    public static boolean containsAdapterView(ViewGroup viewGroup) {
        if (viewGroup instanceof AdapterView) {
            return true;
        }
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childAt = viewGroup.getChildAt(i);
            if ((childAt instanceof ViewGroup) && containsAdapterView((ViewGroup) childAt)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The widget is registered exactly when an Advanceable is found, and each call that finds one
     * tells it that the host will advance it. The visibility update runs only when registration
     * actually flips, so repeated calls with no change do nothing more.
     */
    public final void updateAutoAdvance() {
        Advanceable advanceable = getAdvanceable();
        boolean z = false;
        if (advanceable != null) {
            advanceable.fyiWillBeAdvancedByHostKThx();
            z = true;
        }
        SparseBooleanArray sparseBooleanArray = visibleWidgetIds;
        // indexOfKey is non-negative only for a present key, so this compares the wanted
        // membership with the current one.
        if (z != (sparseBooleanArray.indexOfKey(getAppWidgetId()) >= 0)) {
            if (z) {
                sparseBooleanArray.put(getAppWidgetId(), true);
            } else {
                sparseBooleanArray.delete(getAppWidgetId());
            }
            updateVisibilityState();
        }
    }

    @Override
    public final AppWidgetProviderInfo getAppWidgetInfo() {
        AppWidgetProviderInfo appWidgetInfo = super.getAppWidgetInfo();
        // Null passes through; any info that is not the launcher subclass throws instead of being
        // returned.
        if (appWidgetInfo == null || (appWidgetInfo instanceof LauncherAppWidgetProviderInfo)) {
            return appWidgetInfo;
        }
        throw new IllegalStateException("Launcher widget must have LauncherAppWidgetProviderInfo");
    }

    public final Advanceable getAdvanceable() {
        int i;
        AppWidgetProviderInfo appWidgetInfo = getAppWidgetInfo();
        // Yields null when there is no provider info, when the provider names no auto-advance view
        // (-1), or when the view is detached. A found view that does not implement Advanceable
        // also yields null.
        if (appWidgetInfo == null || (i = appWidgetInfo.autoAdvanceViewId) == -1 || !this.isAttached) {
            return null;
        }
        View findViewById = findViewById(i);
        if (findViewById instanceof Advanceable) {
            return (Advanceable) findViewById;
        }
        return null;
    }

    /**
     * Example: base (10, 0), drag (5, 0), touch set to (3, -2) and shift (0, 0) give a translation
     * of (18, -2).
     */
    public final void setTouchOffset(float f, float f2) {
        this.touchOffset.set(f, f2);
        super.setTranslationX(this.baseOffset.x + this.dragOffset.x + this.touchOffset.x + this.shiftOffset.x);
        super.setTranslationY(this.baseOffset.y + this.dragOffset.y + this.touchOffset.y + this.shiftOffset.y);
    }

    @Override
    public final void cancelLongPress() {
        super.cancelLongPress();
        this.touchHelper.cancelLongPress();
    }

    public final void updateVisibilityState() {
        boolean z;
        Handler handler = getHandler();
        // Visible only when the window is VISIBLE, a handler exists, and the widget is
        // registered.
        if (getWindowVisibility() == View.VISIBLE && handler != null && visibleWidgetIds.indexOfKey(getAppWidgetId()) >= 0) {
            z = true;
        } else {
            z = false;
        }
        // Acts only on a change of state: it removes any pending post, then scheduleAutoAdvance
        // posts again only if the widget is now visible.
        if (z != this.isVisibleToUser) {
            this.isVisibleToUser = z;
            if (this.updateRunnable == null) {
                this.updateRunnable = new BinderDeathTask(21, this);
            }
            handler.removeCallbacks(this.updateRunnable);
            scheduleAutoAdvance();
        }
    }

    /**
     * Does nothing unless the view is attached and tagged. Otherwise it removes this item from the
     * launcher; if a host view comes back for the same info, it applies the info on the workspace
     * and requests layout.
     */
    public final void refreshWidget() {
        if (!isAttachedToWindow()) {
            return;
        }
        LauncherAppWidgetInfo launcherAppWidgetInfo = (LauncherAppWidgetInfo) getTag();
        if (launcherAppWidgetInfo == null) {
            return;
        }
        this.widgetManager.removeItem(this, launcherAppWidgetInfo, false);
        AppWidgetHostView widgetHostView = this.widgetManager.getWidgetHostView(launcherAppWidgetInfo);
        if (widgetHostView != null) {
            Launcher launcher = this.widgetManager;
            launcher.workspace.applyWidgetInfo(widgetHostView, launcherAppWidgetInfo);
            launcher.workspace.requestLayout();
        }
    }


    public final void scheduleAutoAdvance() {
        if (!this.isVisibleToUser) {
            return;
        }
        // Next 20 second boundary, staggered by the widget's position in the registered set.
        long uptimeMillis = SystemClock.uptimeMillis();
        // Example: uptime 45300 gives 45300 % 20000 = 5300, then 20000 - 5300 + 45300 = 60000, and
        // index 2 adds 500 for 60500. An uptime of exactly 40000 gives 60000, never the current
        // moment.
        long j = ((20000 - (uptimeMillis % 20000)) + uptimeMillis) + (visibleWidgetIds.indexOfKey(getAppWidgetId()) * 250L);
        Handler handler = getHandler();
        if (handler != null) {
            handler.postAtTime(this.updateRunnable, j);
        }
    }

    /**
     * baseScale is fixed at 1.0, so the applied scale equals f.
     */
    public final void setContentScale(float f) {
        this.contentScale = f;
        super.setScaleX(f * this.baseScale);
        super.setScaleY(f * this.baseScale);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Must be set before updateAutoAdvance, because getAdvanceable returns null while it is
        // false.
        this.isAttached = true;
        updateAutoAdvance();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Example: the launcher starts in portrait and an update arrives in landscape, which sets
        // the flag. When a later configuration is portrait again, the flag clears and the widget
        // is refreshed once.
        if (this.orientationChanged) {
            int i = this.widgetManager.getResources().getConfiguration().orientation;
            Configuration configuration2 = this.widgetManager.startupConfiguration;
            if (i == configuration2.orientation) {
                this.orientationChanged = false;
                refreshWidget();
            }
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cleared first so that updateAutoAdvance finds no Advanceable and unregisters the ID.
        this.isAttached = false;
        updateAutoAdvance();
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo accessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(accessibilityNodeInfo);
        // Reports the runtime class name to accessibility services.
        accessibilityNodeInfo.setClassName(getClass().getName());
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // On ACTION_DOWN, a widget containing a list blocks the drag layer from stealing its
        // scroll. onLongClick lifts that block again.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            DragLayer dragLayer = this.widgetManager.dragLayer;
            if (this.hasAdapterView) {
                dragLayer.requestDisallowInterceptTouchEvent(true);
            }
            // Recorded on the drag layer at the start of every gesture, whether or not the widget
            // holds a list.
            dragLayer.currentWidgetView = this;
        }
        this.touchHelper.onTouchEvent(motionEvent);
        // Children receive events until the long press fires. From then on this view takes the
        // gesture, and its onTouchEvent keeps feeding the detector.
        return this.touchHelper.hasLongPressTriggered;
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        // Recomputed on every layout, since a RemoteViews update can replace the child hierarchy.
        this.hasAdapterView = containsAdapterView(this);
        if (getTag() instanceof LauncherAppWidgetInfo) {
            this.bounds.set(i, i2, i3, i4);
        }
    }

    @Override
    public final boolean onLongClick(View view) {
        if (this.hasAdapterView) {
            this.widgetManager.dragLayer.requestDisallowInterceptTouchEvent(false);
        }
        view.performLongClick();
        // Returns true so the long click counts as handled.
        return true;
    }

    @Override
    public void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        this.touchHelper.onTouchEvent(motionEvent);
        // Always true, so this view keeps receiving the rest of a gesture even when no child took
        // its ACTION_DOWN.
        return true;
    }

    @Override
    public final void onWindowVisibilityChanged(int i) {
        super.onWindowVisibilityChanged(i);
        // Window visibility is one input to isVisibleToUser, so a hidden window stops auto-advance
        // scheduling.
        updateVisibilityState();
    }

    @Override
    public final void setAppWidget(int i, AppWidgetProviderInfo appWidgetProviderInfo) {
        super.setAppWidget(i, appWidgetProviderInfo);
        HashSet pendingPackages = App.pendingPackages;
        // With this preference on (default false), all padding is dropped so the content fills the
        // view's full bounds.
        if (LauncherHelper.getPrefsHolder().preferences.getBoolean("pref_full_width_widgets", false)) {
            setPadding(0, 0, 0, 0);
        }
        // On Android S and later, the first SparseIntArray from a StageInvoker over the theme
        // state flow is set as the widget's color resources.
        if (Utilities.ATLEAST_S) {
            StageInvoker stageInvoker = new StageInvoker(ThemeStateHolder.themeStateFlow, 9);
            PlatformApiHelper.setColorResources(this, (SparseIntArray) ArrayUtils.first(stageInvoker));
        }
    }

    @Override
    public void updateAppWidget(RemoteViews remoteViews) {
        if (SystemClock.uptimeMillis() < 0L) {
            return;
        }
        super.updateAppWidget(remoteViews);
        // New RemoteViews may add or remove the auto-advance view, so registration is re-evaluated
        // after every update.
        updateAutoAdvance();
        // Lets onConfigurationChanged refresh the widget once the startup orientation returns.
        this.orientationChanged = this.widgetManager.getResources().getConfiguration().orientation != this.widgetManager.startupConfiguration.orientation;
    }
}
