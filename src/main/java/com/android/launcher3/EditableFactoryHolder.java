package com.android.launcher3;

import android.text.Editable;

import androidx.emoji2.text.SpannableBuilder;

/**
 * The editable factory set on emoji-aware text fields: where DynamicLayout's change watcher class
 * was found, new editables are SpannableBuilders that keep that watcher's spans working while
 * emoji spans are replaced.
 */
public final class EditableFactoryHolder extends Editable.Factory {
    public static final Object lock = new Object();
    public static volatile EditableFactoryHolder instance;
    public static Class changeWatcherClass;

    @Override
    public Editable newEditable(CharSequence source) {
        if (changeWatcherClass != null) {
            return SpannableBuilder.create(changeWatcherClass, source);
        }
        return super.newEditable(source);
    }
}
