/*
 * Forwards responses and commands to the AnalyticsService held in the public service field, which
 * must be set before either callback runs. Responses pass straight through. A command with a
 * package is posted as an EventTask on the service's scheduler; one without is only logged.
 */
package com.android.launcher3;

import android.os.Bundle;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Map;

public final class AnalyticsCallbackAdapter implements Callback, CommandCallback {
    public AnalyticsService service;

    @Override
    public void onResponse(
            String scopeName, int iid, IOException e,
            byte[] body, Map headers
    ) {
        service.handleResponse(scopeName, iid, e, body, headers);
    }

    @Override
    public void onCommand(String pkg, String name, Bundle data) {
        AnalyticsService service = this.service;

        // A null or empty package takes this path and nothing is scheduled; the log is skipped too
        // when the service has no field holder.
        if (TextUtils.isEmpty(pkg)) {
            FieldHolder holder = service.fieldHolder;
            if (holder != null) {
                DataSource source = holder.dataSource;
                FieldHolder.ensureInitialized(source);
                source.logger.log(name,
                        "AppId not known when logging event"
                );
            }
            return;
        }

        EventTask task = new EventTask(
                this, pkg, name, data, 8, false
        );

        service.getScheduler().post(task);
    }
}
