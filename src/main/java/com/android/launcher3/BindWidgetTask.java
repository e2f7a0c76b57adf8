/*
 * Runs one of three jobs chosen by kind, using payload and extra as that job's operands. Kind 24
 * creates the host view for a pending widget and attaches it, hidden, to the launcher's drag
 * layer. Kind 11 hands the running launcher to a weakly held state handler. Kind 9 detaches an
 * update listener from an animator. Any other kind makes run() do nothing, and the two
 * three-argument constructors fill payload and extra in opposite orders.
 */
package com.android.launcher3;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Application;
import android.appwidget.AppWidgetHostView;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;

import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.ShortcutConfigActivityInfo;
import com.android.launcher3.views.BaseDragLayer$LayoutParams;
import com.android.launcher3.widget.PendingAddShortcutInfo;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;

import projekt.launcher.R;

/**
 * One Runnable type serves many unrelated jobs. kind picks the job in run(), and payload and extra
 * hold that job's two operands, which are cast to whatever that kind expects. Kinds 24 and 9 (the
 * first-frame helper's removal of its update listener) and 11 (the pending state handler handed to
 * the running launcher, StateHandlerBinder.holder; PendingStateHandler = StateHandlerBinder, whose
 * init is handleState; LauncherAppState.getInstanceNoCreate = AppComponentProvider.getInstance())
 * build here; the other kinds stand, moved verbatim, in BindWidgetTaskLeftOut (left out).
 */
public final class BindWidgetTask implements Runnable {
    public Object payload;
    public Object extra;
    public final int kind;

    /**
     * Clears the weak reference in extra only if it still points at the given handler, compared by
     * identity, and reports whether it did. Locking on this keeps the check and the clear together
     * against concurrent callers.
     */
    public boolean clearIfMatches(StateHandlerBinder touchInteractionService) {
        synchronized (this) {
            if (((WeakReference<StateHandlerBinder>) this.extra).get() != touchInteractionService) {
                return false;
            }
            ((WeakReference<StateHandlerBinder>) this.extra).clear();
            return true;
        }
    }

    @Override
    public void run() {
        // There is no default branch, so an unmatched kind returns without any effect.
        switch (this.kind) {
            case 24: {
                PendingWidgetBinder binder = (PendingWidgetBinder) this.payload;
                int i6 = binder.appWidgetId;
                // An id of -1 means there is no widget waiting to be bound, so the task does
                // nothing.
                if (i6 != -1) {
                    Launcher launcher = binder.launcher;
                    AppWidgetHostView hostView = launcher.appWidgetHost.createView(launcher, i6, (LauncherAppWidgetProviderInfo) this.extra);
                    binder.info.boundWidget = hostView;
                    // Resetting the id to -1 means that running the same binder again will not
                    // create a second host view.
                    binder.appWidgetId = -1;
                    hostView.setVisibility(View.INVISIBLE);
                    // Element 0 of the estimate becomes the layout width and element 1 the height,
                    // so the view is sized like the workspace item while it is placed at 0,0.
                    int[] itemSize = binder.launcher.workspace.estimateItemSize(binder.info);
                    BaseDragLayer$LayoutParams dragLayerParams = new BaseDragLayer$LayoutParams(itemSize[0], itemSize[1]);
                    dragLayerParams.x = 0;
                    dragLayerParams.y = 0;
                    dragLayerParams.customPosition = true;
                    hostView.setLayoutParams(dragLayerParams);
                    binder.launcher.dragLayer.addView(hostView);
                    // The tag is set only after the host view has been created and attached.
                    binder.view.setTag(binder.info);
                }
                return;
            }
            case 11: {
                // When no instance exists, or its callbacks are not a Launcher, the handler is
                // never called and the reference is kept.
                AppComponentProvider instance = AppComponentProvider.getInstance();
                if (instance != null) {
                    ModelCallbacks callbacks = instance.model.getCallbacks();
                    if (callbacks instanceof Launcher) {
                        Launcher launcher = (Launcher) callbacks;
                        boolean isStarted = launcher.isStarted();
                        // The handler is held weakly, so it may already have been collected, in
                        // which case nothing runs.
                        StateHandlerBinder service = (StateHandlerBinder) ((WeakReference) this.extra).get();
                        // A false result from handleState drops the reference, but only if it
                        // still points at this same handler.
                        if (service != null && !service.handleState(launcher, isStarted)) {
                            clearIfMatches(service);
                        }
                    }
                }
                return;
            }
            case 9:
                ((ValueAnimator) this.extra).removeUpdateListener((ValueAnimator.AnimatorUpdateListener) this.payload);
                return;
        }
    }

    /**
     * Fixes kind at 11 and leaves payload and extra null.
     */
    public BindWidgetTask() {
        this.kind = 11;
    }

    public BindWidgetTask(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.payload = obj;
        this.extra = obj2;
    }

    /**
     * Unlike the constructor above, the first argument goes into extra and the second object into
     * payload.
     */
    public BindWidgetTask(Object obj, int i, Object obj2) {
        this.kind = i;
        this.extra = obj;
        this.payload = obj2;
    }
}
