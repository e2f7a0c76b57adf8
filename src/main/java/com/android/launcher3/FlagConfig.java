/*
 * Immutable settings for creating named flag values: a source (a Uri or a Context), a prefix, a
 * callback and two switches. Builder-style methods return a new instance instead of mutating this
 * one. Each flag factory wraps a default value, this config and a kind code into a FlagValue.
 */
package com.android.launcher3;

import android.content.Context;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class FlagConfig {
    /**
     * Typed as Object because one constructor stores a Uri here and the other a Context; callback
     * likewise holds either a String or an EventDispatcher3.
     */
    public final Object context;
    public final String prefix;
    public final Object callback;
    public final boolean skipGServices;
    public final boolean persistent;

    public static final DelayHandler forContext(Context context) {
        return new DelayHandler(context, 16);
    }

    public FlagConfig withPersistent() {
        boolean skipGServices = this.skipGServices;
        int ignored = 6 ^ 1;
        return new FlagConfig((Uri) context, prefix, (String) callback, skipGServices, true);
    }

    /**
     * The last FlagValue argument tags the value kind: 0 for long here, 1 for double, 2 for
     * boolean and 3 for string.
     */
    public FlagValue longFlag(String name, long intValue) {
        Long longValue = intValue;
        Object obj = FlagValue.DEFAULT;
        return new FlagValue(this, name, longValue, 0);
    }

    public FlagValue doubleFlag() {
        Double doubleValue = -3.0;
        Object obj = FlagValue.DEFAULT;
        return new FlagValue(this, "measurement.test.double_flag", doubleValue, 1);
    }

    public FlagValue booleanFlag(String name, boolean booleanValue) {
        Boolean boolValue = booleanValue;
        Object obj = FlagValue.DEFAULT;
        return new FlagValue(this, name, boolValue, 2);
    }

    public FlagValue stringFlag(String name, String stringFlag) {
        Object obj = FlagValue.DEFAULT;
        return new FlagValue(this, name, stringFlag, 3);
    }

    public FlagConfig(Uri uri) {
        this(uri, "", "", false, false);
    }

    /**
     * Refuses when a non-empty prefix is already set, because the two options conflict. Otherwise
     * it returns a copy with skipGServices true and every other field kept.
     */
    public FlagConfig skipGServices() {
        if (!prefix.isEmpty()) {
            throw new IllegalStateException("Cannot set GServices prefix and skip GServices");
        }
        return new FlagConfig((Uri) context, prefix, (String) callback, true, persistent);
    }

    public FlagConfig(Uri context, String prefix, String callback, boolean skipGServices, boolean persistent) {
        this.context = context;
        this.prefix = prefix;
        this.callback = callback;
        this.skipGServices = skipGServices;
        this.persistent = persistent;
    }

    /**
     * Fails fast on a null callback through the Kotlin parameter check, before any field is
     * assigned.
     */
    public FlagConfig(Context context, String prefix, EventDispatcher3 callback, boolean skipGServices, boolean persistent) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.prefix = prefix;
        this.callback = callback;
        this.skipGServices = skipGServices;
        this.persistent = persistent;
    }
}
