/*
 * Runs one of four tasks chosen by taskId against a receiver and an argument captured at
 * construction, casting both to the types that task expects. Task 0 runs a Room query and reports
 * whether its first column is nonzero, and tasks 1 and 2 read from a holder's session after
 * calling begin. Any other id returns an app instance id only when analytics storage consent is
 * granted. finalize releases the task 0 query.
 */
package com.android.launcher3;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class DispatchedCallable implements Callable {
    public final int taskId;
    public final Object receiver;
    public final Object argument;

    public DispatchedCallable(Object receiver, int taskId, Object argument) {
        this.taskId = taskId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        switch (taskId) {
            case 0: {
                CursorSource source = (CursorSource) receiver;
                RoomQuery query = (RoomQuery) argument;
                Cursor cursor = source.executor.query(query, null);
                try {
                    // An empty result yields false; otherwise the first row's first column
                    // decides, so 3 gives true and 0 gives false, and finally closes the cursor
                    // even if reading throws.
                    if (cursor.moveToFirst()) {
                        int value = cursor.getInt(0);
                        return value != 0;
                    }
                    return Boolean.FALSE;
                } finally {
                    cursor.close();
                }
            }
            case 1: {
                ResultHolder holder = (ResultHolder) receiver;
                holder.session.begin();
                return new Wrapper(holder.session.get(
                        ((Request) argument).key));
            }
            case 2: {
                ResultHolder holder = (ResultHolder) receiver;
                holder.session.begin();
                Session session = holder.session.receiver;
                ConsentHost.check(session);
                String key = (String) argument;
                return session.fetch(key);
            }
            default: {
                Request request = (Request) argument;
                String key = request.key;
                ArgumentChecks.checkNotEmpty(key);
                ConsentHost host = (ConsentHost) receiver;
                ConsentSettings settings = host.storageFor(key);
                ConsentType analytics = ConsentType.ANALYTICS_STORAGE;
                String result;
                // Both the stored settings for the key and the settings built from the request's
                // default value must allow analytics storage; if either denies it, the warning is
                // logged and null is returned.
                if (settings.allows(analytics)
                        && ConsentSettings.of(100, request.defaultValue).allows(analytics)) {
                    Task task = host.resolve(request);
                    result = task.get();
                } else {
                    host.logger().log.warn(
                            "Analytics storage consent denied. Returning null app instance id");
                    result = null;
                }
                return result;
            }
        }
    }

    @Override
    public void finalize() throws Throwable {
        if (taskId == 0) {
            ((RoomQuery) argument).release();
        } else {
            super.finalize();
        }
    }
}
