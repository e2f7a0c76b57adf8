package com.android.launcher3;

/** BufferedSource's defaultHelper singleton (R8 merged its users away; nothing reads it). */
public final class DefaultHelper {
}
