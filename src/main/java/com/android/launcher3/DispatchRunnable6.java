package com.android.launcher3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.WindowManager;
import android.view.animation.Interpolator;

import com.android.launcher3.appprediction.PredictionRowView;
import com.android.launcher3.logging.UserEventDispatcher;

import java.nio.MappedByteBuffer;

import projekt.launcher.views.OffsetImageView;

/**
 * Runs one of several unrelated actions on target, chosen by kind; target must be of the type the
 * matching case casts to, or run throws ClassCastException.
 */
public final class DispatchRunnable6 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable6(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }


    @Override // java.lang.Runnable
    public final void run() {
        int rotation;
        switch (this.kind) {
            case 0:
                LauncherActivityHost launcherActivityHost = (LauncherActivityHost) this.target;
                LayoutMetrics layoutMetrics = launcherActivityHost.layoutMetrics;
                WindowManager windowManager = launcherActivityHost.getWindowManager();
                if (layoutMetrics.isLargeScreen()) {
                    rotation = windowManager.getDefaultDisplay().getRotation();
                    // 3 is Surface.ROTATION_270; any other rotation counts as not reverse.
                    boolean isReverseLandscape = rotation == 3;
                    // Refresh only when the stored flag changes, so repeated runs at the same
                    // rotation do nothing.
                    if (layoutMetrics.reverseLandscape != isReverseLandscape) {
                        layoutMetrics.reverseLandscape = isReverseLandscape;
                        Launcher launcher = (Launcher) launcherActivityHost;
                        ((LauncherRootView) launcher.rootView).refresh();
                        launcher.dragLayer.updateDragLayer();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Activity activity = (ActivityBackPressOwner) this.target;
                Intrinsics2.checkNotNullParameter(activity, "this$0");
                activity.invalidateOptionsMenu();
                return;
            case 2:
                Interpolator interpolator = DropTargetBar.sInterpolator;
                AbstractFloatingView.animate((DropTargetBar) this.target);
                return;
            case 3:
                FontRequestTask task = (FontRequestTask) this.target;
                synchronized (task.lock) {
                    // With no listener left, return without fetching and without calling
                    // complete().
                    if (task.nodeMatcher == null) {
                        return;
                    }
                }
                try {
                    UriSpec matches = task.fetchFonts();
                    // The rotation variable is reused here to hold the fetch result flags.
                    rotation = matches.getFlags();
                    if (rotation == 2) {
                        // Only takes the lock; no further handling for this result code.
                        synchronized (task.lock) {
                        }
                    }
                    // Any nonzero result is thrown and lands in the catch below, so the listener
                    // gets onFailed.
                    if (rotation != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + rotation + ")");
                    }
                    EmojiCharTable metadataRepo;
                    try {
                        Tracer.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = task.context;
                        Typeface createTypefaceFromFontInfo = LauncherPredictionUtils.createTypefaceFromFontInfo(context, matches);
                        MappedByteBuffer openFileBuffer = ScreenContent.openFileBuffer(task.context, matches.getUri());
                        // Both the typeface and the mapped buffer are required; either being null
                        // is reported as a failure.
                        if (openFileBuffer == null || createTypefaceFromFontInfo == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        // Each beginSection is paired with an endSection in a finally, so trace
                        // sections stay balanced even when building throws.
                        try {
                            Tracer.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataRepo = new EmojiCharTable(createTypefaceFromFontInfo, ContinuationIntercepter.create(openFileBuffer));
                        } finally {
                            Tracer.endSection();
                        }
                    } finally {
                        Tracer.endSection();
                    }
                    // The listener is read again under the lock because it may have been cleared
                    // while fonts were loading.
                    synchronized (task.lock) {
                        NodeMatcher nodeMatcher3 = task.nodeMatcher;
                        if (nodeMatcher3 != null) {
                            nodeMatcher3.onLoaded(metadataRepo);
                        }
                    }
                    // complete() runs after both success and failure.
                    task.complete();
                } catch (Throwable th) {
                    synchronized (task.lock) {
                        NodeMatcher nodeMatcher4 = task.nodeMatcher;
                        if (nodeMatcher4 != null) {
                            nodeMatcher4.onFailed(th);
                        }
                    }
                    task.complete();
                }
                return;
            case 4:
                Launcher launcher2 = (Launcher) this.target;
                // Only runs when bit 2 of the launcher flags is set.
                if ((launcher2.flags & 2) != 0) {
                    UserEventDispatcher userEventDispatcher = launcher2.getUserEventDispatcher();
                    int containerId = launcher2.dragLayer.getProfile().containerId;
                    userEventDispatcher.logActionCommand(7, ViewRippleDrawable.create(containerId), null);
                    UserEventDispatcher userEventDispatcher2 = launcher2.getUserEventDispatcher();
                    // Start and end times both come from uptimeMillis at once, so the recorded
                    // span is near zero.
                    userEventDispatcher2.started = true;
                    userEventDispatcher2.startTime = SystemClock.uptimeMillis();
                    userEventDispatcher2.endTime = SystemClock.uptimeMillis();
                    return;
                }
                return;
            case 5:
                ((Workspace) this.target).syncPages();
                return;
            case 6:
                Launcher launcher3 = (Launcher) ((LauncherContainer) this.target);
                PendingHandle pendingHandle = launcher3.pendingHandle;
                if (pendingHandle != null) {
                    // The field is cleared after cancelling, so a later run finds null and does
                    // nothing.
                    pendingHandle.cancel();
                    launcher3.pendingHandle = null;
                    return;
                }
                return;
            case 7:
                OffsetImageView.applyImageMatrix((OffsetImageView) this.target);
                return;
            case 8:
                ((PredictionRowView) this.target).refreshPredictions();
                return;
            default:
                // Handles every kind not listed above, negatives included.
                LifecycleTracker lifecycleTracker = (LifecycleTracker) this.target;
                Intrinsics2.checkNotNullParameter(lifecycleTracker, "this$0");
                int count = lifecycleTracker.count;
                LifecycleRegistry lifecycleRegistry = lifecycleTracker.registry;
                if (count == 0) {
                    lifecycleTracker.paused = true;
                    lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
                }
                // Stop needs paused to be set, so it is never sent before a pause.
                if (lifecycleTracker.startCount == 0 && lifecycleTracker.paused) {
                    lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                    lifecycleTracker.stopped = true;
                    return;
                }
                return;
        }
    }
}
