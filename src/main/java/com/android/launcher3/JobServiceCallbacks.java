/*
 * Callbacks for a job service: received intents, job stops and a retry decision keyed by an int.
 */
package com.android.launcher3;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobServiceCallbacks {
    void onIntentReceived(Intent intent);

    void onJobStop(JobParameters jobParameters);

    boolean shouldRetry(int i);
}
