package com.android.launcher3;

import androidx.compose.ui.Modifier;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * An overscroll effect (Compose's OverscrollEffect): it wraps each scroll delta and each fling
 * velocity (packed longs) around the scroll's own step, reports whether it is in progress, and adds
 * its drawing as a modifier.
 */
public interface FrameClock2 {
    Object awaitFrame(long frameTimeNanos, Function2 performFling, Continuation continuation);

    long compute(long frameTimeNanos, int attribute, Function1 parent);

    boolean isReady();

    Modifier frames();
}
