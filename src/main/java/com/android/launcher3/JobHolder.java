/*
 * A mutable box holding one kotlinx Job, null until assigned.
 */
package com.android.launcher3;

public final class JobHolder {
    public kotlinx.coroutines.Job job;
}
