package com.android.launcher3;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Written: the member of the first commit's R8 bag LauncherCoroutineWrapper (named unimported, so
 * in this package) that ThemeStateHolder calls: kotlinx's launch with its defaults, in the shape of
 * Kotlin's synthetic launch$default (scope, context, start, block, mask), which javac cannot call.
 * The same member as CoroutineLauncher.launch, which does the work.
 */
public final class LauncherCoroutineWrapper {
    private LauncherCoroutineWrapper() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }
}
