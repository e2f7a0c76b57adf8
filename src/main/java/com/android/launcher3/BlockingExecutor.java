package com.android.launcher3;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * A qualifier of firebase-common's executors, keyed with firebase-components' Qualified (LauncherHelper.create).
 * INFERENCE: it is one of firebase-annotations' Background, Lightweight, Blocking, UiThread; nothing shows which.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface BlockingExecutor {}
