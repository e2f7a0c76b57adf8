/*
 * Limits how often a usage event reaches a service client. reportUsage builds one event from its
 * four arguments and submits it only when no report time has been recorded yet or more than the
 * thirty-minute interval of elapsed realtime has passed. A listener is attached to the submitted
 * task and runs on the main executor; it carries this reporter and the time the check used.
 */
package com.android.launcher3;

import android.content.Context;
import android.os.SystemClock;

import java.time.Duration;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

public final class ApiCallReporter {
    public static final Duration REPORT_INTERVAL;
    public static ApiCallReporter sInstance;
    public final ServiceImpl apiClient;
    /**
     * -1 means no report time has been recorded, and reportUsage treats that as already due.
     */
    public final AtomicLong lastReportTimeMillis = new AtomicLong(-1);
    public final FieldHolder settings;

    static {
        Duration ofMinutes = Duration.ofMinutes(30L);
        REPORT_INTERVAL = ofMinutes;
    }

    public ApiCallReporter(Context context, FieldHolder fieldHolder) {
        ApiLogger measurementLogger = new ApiLogger("measurement:api");
        ServiceTimings serviceTimings = ServiceTimings.DEFAULT;
        this.apiClient = new ServiceImpl(context, ServiceImpl.SERVICE_TYPE, measurementLogger, serviceTimings);
        this.settings = fieldHolder;
    }

    /**
     * Synchronized, so calls on one instance run their check and submit one at a time.
     */
    public final synchronized void reportUsage(int i, int i2, long j, long j2) {
        this.settings.delegate.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Uses elapsedRealtime, so wall-clock changes do not shift the window. The test is
        // strictly greater: with a last time of 1,000,000 ms, a report is due only from 2,800,001
        // ms on (interval 1,800,000 ms).
        if (this.lastReportTimeMillis.get() == -1 || elapsedRealtime - this.lastReportTimeMillis.get() > REPORT_INTERVAL.toMillis()) {
            AwaitableTask submit = this.apiClient.submit(new ListParcelItem(0, Arrays.asList(new ApiEvent(36301, i, 0, j, j2, null, null, 0, i2))));
            LongBitSetNode longBitSetNode = new LongBitSetNode(3);
            longBitSetNode.next = this;
            longBitSetNode.bits = elapsedRealtime;
            submit.getClass();
            submit.addListener(TaskExecutors.MAIN, longBitSetNode);
        }
    }
}
