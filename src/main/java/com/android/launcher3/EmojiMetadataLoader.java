/*
 * Finishes emoji metadata loading: onLoaded stores the metadata in the shared loader state, builds
 * an EmojiProcessor from the manager's span factory and glyph checker, and runs it once over each
 * code point sequence of the emoji set. It then publishes the processor, and under the manager's
 * write lock sets the load state to 1 and moves the queued init callbacks into a local list. That
 * list and the load state are posted to the main handler. onFailed only hands the error to the
 * manager.
 */
package com.android.launcher3;

import android.os.Build;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;

public final class EmojiMetadataLoader extends DelayUtils {
    public final EmojiLoaderState loaderState;

    public EmojiMetadataLoader(EmojiLoaderState loaderState) {
        this.loaderState = loaderState;
    }

    @Override
    public final void onLoaded(EmojiMetadata metadata) {
        EmojiLoaderState loaderState = this.loaderState;
        loaderState.metadata = metadata;
        EmojiMetadata loadedMetadata = loaderState.metadata;
        EmojiManager manager = loaderState.manager;
        EmojiSpanFactory spanFactory = manager.spanFactory;
        GlyphChecker glyphChecker = manager.glyphChecker;
        Set emojiSet;
        // SDK 34 and later take the API 34 emoji set, and older releases take the other set.
        if (Build.VERSION.SDK_INT >= 34) {
            emojiSet = EmojiSetsApi34.getEmojiSet();
        } else {
            emojiSet = EmojiSets.getEmojiSet();
        }
        EmojiProcessor processor = new EmojiProcessor();
        processor.spanFactory = spanFactory;
        processor.metadata = loadedMetadata;
        processor.glyphChecker = glyphChecker;
        // Run each code point sequence of the set through the new processor.
        if (!emojiSet.isEmpty()) {
            for (int[] codePoints : (Set<int[]>) emojiSet) {
                // Each int array is turned into a String covering all of its code points, from
                // index 0 to its full length.
                String text = new String(codePoints, 0, codePoints.length);
                EmojiMatchVisitor visitor = new EmojiMatchVisitor(3, text);
                processor.process(text, 0, text.length(), 1, true, visitor);
            }
        }
        // The processor is published only after every sequence in the set has gone through it.
        loaderState.processor = processor;
        EmojiManager callbackOwner = loaderState.manager;
        ArrayList list = new ArrayList<>();
        // Mark loading as done and hand the waiting callbacks to the main handler.
        ((ReadWriteLock) callbackOwner.lock).writeLock().lock();
        try {
            callbackOwner.loadState = 1;
            list.addAll(callbackOwner.initCallbacks);
            callbackOwner.initCallbacks.clear();
        } finally {
            ((ReadWriteLock) callbackOwner.lock).writeLock().unlock();
        }
        Handler handler = callbackOwner.mainHandler;
        int loadState = callbackOwner.loadState;
        // The callbacks are run by the main handler's thread, outside the lock, and receive the
        // load state as it is read just after the unlock.
        handler.post(new CallbackDispatcher(loadState, list));
    }

    @Override
    public final void onFailed(Throwable loadError) {
        this.loaderState.manager.onMetadataLoadFailed(loadError);
    }
}
