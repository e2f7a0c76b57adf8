/*
 * Holds process-wide static state: a sorted set of pending keys, an enabled switch starting true
 * and a completion callback starting null.
 */
package com.android.launcher3;

import java.util.TreeSet;

import ninja.sesame.lib.bridge.v1.IntegrationOnComplete;

public abstract class IntegrationState {
    public static final TreeSet pendingKeys = new TreeSet();
    public static boolean enabled = true;
    public static IntegrationOnComplete onComplete = null;
}
