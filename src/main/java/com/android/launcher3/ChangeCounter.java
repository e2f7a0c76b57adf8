package com.android.launcher3;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts changes to the Google services settings that ChangeCountingObserver has seen. */
public final class ChangeCounter {
    public static final AtomicInteger count = new AtomicInteger();
}
