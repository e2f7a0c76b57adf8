package com.android.launcher3;

/** BufferedSource's sharedDefaults singleton (R8 merged its users away; nothing reads it). */
public final class SharedDefaults {
}
