package com.android.launcher3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;

import java.nio.MappedByteBuffer;

/**
 * DispatchRunnable6's kinds 1, 3 and the default, moved out verbatim: each copies a library class
 * on the class path, and nothing creates them. Kind 1 is AndroidX Activity's
 * {@code androidx.activity.ComponentActivity.menuHostHelper$lambda$0} (invalidateOptionsMenu),
 * kind 3 emoji2's {@code androidx.emoji2.text.FontRequestEmojiCompatConfig$FontRequestMetadataLoader.createMetadata},
 * the default Lifecycle's {@code androidx.lifecycle.ProcessLifecycleOwner.delayedPauseRunnable$lambda$0}
 * (dispatchPauseIfNeeded, then dispatchStopIfNeeded). Stays on the left-out list.
 */
public final class DispatchRunnable6Kinds implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable6Kinds(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }


    @Override // java.lang.Runnable
    public final void run() {
        int rotation;
        switch (this.kind) {
            case 1:
                Activity activity = (ActivityBackPressOwner) this.target;
                Intrinsics2.checkNotNullParameter(activity, "this$0");
                activity.invalidateOptionsMenu();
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
