package com.android.launcher3;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Written: the members of the first commit's R8 bag CoroutineBuilders (in this package, as
 * CustomScrimView's import names it) that LauncherPreferences, CustomScrimView (launch) and
 * LauncherBroadcastReceiver (launchDefault) call, both the same member under two names: kotlinx's
 * launch with its defaults, in the shape of Kotlin's synthetic launch$default (scope, context,
 * start, block, mask), which javac cannot call. The same member as CoroutineLauncher.launch, which
 * does the work.
 */
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }

    public static Job launchDefault(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return launch(scope, context, start, block, mask);
    }
}
