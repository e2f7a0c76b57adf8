/*
 * Hands crash reports to a transport at highest priority and keeps rate-limit state. It holds a
 * bounded single-thread executor and a token counter that updateTokens() moves up or down with
 * elapsed refill intervals. Both are sized from the MeasureResult.
 */
package com.android.launcher3;

import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class CrashReportSender {
    public final int queueCapacity;
    public final double ratePerSecond;
    public final double maxBurst;
    public final long refillIntervalMs;
    public int tokens;
    public long lastUpdateTime;
    public final long creationTimeMs;
    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;
    public final ConsolidationProvider transport;
    public final LauncherHelper2 logger;

    public CrashReportSender(ConsolidationProvider consolidationProvider, MeasureResult measureResult, LauncherHelper2 launcherHelper2) {
        this.ratePerSecond = measureResult.scaleX;
        long j = measureResult.timeSeconds * 1000L;
        this.maxBurst = measureResult.maxBurst;
        this.refillIntervalMs = j;
        this.transport = consolidationProvider;
        this.logger = launcherHelper2;
        this.creationTimeMs = SystemClock.elapsedRealtime();
        // Capacity is the truncated rate, so 10.7 gives 10. A rate below 1 gives 0, which
        // ArrayBlockingQueue rejects with IllegalArgumentException.
        this.queueCapacity = (int) this.ratePerSecond;
        this.queue = new ArrayBlockingQueue<>(this.queueCapacity);
        // One worker feeds from the bounded queue. Under the default abort policy, a task
        // submitted while the queue is full is rejected.
        this.executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, this.queue);
        this.tokens = 0;
        this.lastUpdateTime = 0L;
    }

    public final void sendReport(ReportData reportData, SendCallback sendCallback) {
        String message = "Sending report through Google DataTransport: " + reportData.reportId;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
        // True when the report is sent within two seconds of creation.
        boolean z = SystemClock.elapsedRealtime() - this.creationTimeMs < 2000;
        ConsolidationProvider transport = this.transport;
        Priority priority = Priority.HIGHEST;
        CrashlyticsReport crashlyticsReport = reportData.crashlyticsReport;
        Event3 event3 = new Event3(crashlyticsReport, priority);
        // The listener gets this sender, the callback, the early-send flag and the report, and the
        // transport completes through it.
        SendListener sendListener = new SendListener(this, sendCallback, z, reportData);
        transport.send(event3, sendListener);
    }

    public final int updateTokens() {
        // The first call starts the clock, so it sees zero elapsed intervals.
        if (this.lastUpdateTime == 0) {
            this.lastUpdateTime = System.currentTimeMillis();
        }
        // The interval count uses integer division, so refillIntervalMs must be non-zero. With a
        // 1000 ms interval and 2500 ms elapsed, the count is 2.
        int currentTimeMillis = (int) ((System.currentTimeMillis() - this.lastUpdateTime) / this.refillIntervalMs);
        // With a full queue, tokens rise and are capped at 100, so 5 becomes 7. Otherwise they
        // fall with a floor of 0, so 5 becomes 3.
        int max = this.queue.size() == this.queueCapacity ? Math.min(100, this.tokens + currentTimeMillis) : Math.max(0, this.tokens - currentTimeMillis);
        // The timestamp resets only when the count changes, so partial intervals keep accumulating
        // across calls.
        if (this.tokens != max) {
            this.tokens = max;
            this.lastUpdateTime = System.currentTimeMillis();
        }
        return max;
    }
}
