/*
 * Hosts an app widget view and, when a launcher preference asks for it, clips the widget to
 * rounded corners. The constructor fixes the corner radius once from resources. Attaching
 * subscribes a handler to that preference's flow, and detaching cancels it. Each layout pass picks
 * the widget's background view and copies its bounds, in this view's coordinates, into
 * outlineBounds before installing the shape outline provider and clipping. If rounding is off or
 * not needed, it falls back to the background outline without clipping.
 */
package com.android.launcher3;

import android.appwidget.AppWidgetHostView;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.HashSet;

import projekt.launcher.App;
import projekt.launcher.R;

public abstract class BaseWidgetHostView extends AppWidgetHostView {
    public final LayoutInflater inflater;
    public final SubscriptionHolder subscriptions;
    public final float cornerRadius;
    public final Rect outlineBounds;
    public final ShapeOutlineProvider outlineProvider;

    public BaseWidgetHostView(Context context) {
        super(context);
        this.outlineBounds = new Rect();
        this.outlineProvider = new ShapeOutlineProvider(this, 1);
        this.subscriptions = new SubscriptionHolder(9);
        if (PlatformFeatures.CAN_SET_EXECUTOR) {
            AndroidApiHelper2.setThreadPoolExecutor(this, PlatformFeatures.THREAD_POOL_EXECUTOR);
        }
        this.inflater = LayoutInflater.from(context);
        Resources resources = getContext().getResources();
        if (PlatformFeatures.HAS_SYSTEM_WIDGET_RADIUS) {
            float dimension = resources.getDimension(android.R.dimen.system_app_widget_background_radius);
            // The radius is the smaller of the system widget radius and the enforced maximum. For
            // example, a system radius of 16 with a maximum of 24 gives 16.
            this.cornerRadius = Math.min(resources.getDimension(R.dimen.enforced_rounded_corner_max_radius), dimension);
        } else {
            this.cornerRadius = resources.getDimension(R.dimen.enforced_rounded_corner_max_radius);
        }
    }

    @Override
    public final View getErrorView() {
        return this.inflater.inflate(R.layout.appwidget_error, this, false);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        HashSet hashSet = App.pendingPackages;
        // The subscription made here is released in onDetachedFromWindow, so each attach pairs
        // with one cancel.
        this.subscriptions.subscribe(PackageObserverRegistry.asFlow(LauncherHelper.getLauncherPreferences2().enforceWidgetRoundedCorners), new ContentCommitHandler(2, this));
    }

    @Override
    public void onDetachedFromWindow() {
        this.subscriptions.cancelAll();
        super.onDetachedFromWindow();
    }

    @Override
    public void onLayout(boolean z, int i, int i2, int i3, int i4) {
        try {
            super.onLayout(z, i, i2, i3, i4);
        } catch (RuntimeException unused) {
            // A RuntimeException from the framework layout does not escape. A recovery task is
            // posted to run later, and the outline logic below still runs.
            post(new BinderDeathTask(7, this));
        }
        // A zero or negative radius means no rounding, so the default background outline is used
        // and clipping is turned off.
        if (this.cornerRadius <= 0.0f) {
            setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            setClipToOutline(false);
            return;
        }
        HashSet hashSet = App.pendingPackages;
        if (!((Boolean) LauncherHelper.getLauncherPreferences2().enforceWidgetRoundedCorners.get()).booleanValue()) {
            setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            setClipToOutline(false);
            return;
        }
        ArrayList arrayList = new ArrayList();
        RoundedCornerEnforcement.collectBackgrounds(this, arrayList);
        // Uses the single collected background if there is exactly one. Otherwise it searches the
        // first child, or uses this view itself when there are no children. The search may return
        // null.
        View view = arrayList.size() == 1 ? (View) arrayList.get(0) : getChildCount() > 0 ? RoundedCornerEnforcement.findBackground(getChildAt(0)) : this;
        // Nothing to enforce when no background is found, or when the system background view
        // already clips to its own outline.
        if (view == null || (view.getId() == android.R.id.background && view.getClipToOutline())) {
            setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            setClipToOutline(false);
            return;
        }
        Rect rect = this.outlineBounds;
        rect.left = 0;
        rect.right = view.getWidth();
        rect.top = 0;
        rect.bottom = view.getHeight();
        // Translate the background bounds into this view's coordinates
        while (view != this) {
            // Adds each ancestor's offset. A background at (8,4) inside a child placed at (2,2)
            // ends up at (10,6).
            rect.offset(view.getLeft(), view.getTop());
            view = (View) view.getParent();
        }
        setOutlineProvider(this.outlineProvider);
        setClipToOutline(true);
    }

    public final void resetWidget() {
        // Replaces the widget content with empty RemoteViews for the provider's package, using
        // layout id 0. This needs getAppWidgetInfo to be non-null.
        updateAppWidget(new RemoteViews(getAppWidgetInfo().provider.getPackageName(), 0));
    }
}
