/*
 * Runs one backfill step for a single app, using the public fields appId, params and owner, which
 * must be set before run. The final taskType, fixed at construction, chooses between two paths. On
 * both paths an empty params bundle can mark the app complete, and a non-empty one is recorded in
 * the owner's event store. Type 0 schedules every recorded bundle. Any other type schedules only
 * when the backfill setting is on, a "_f" row exists less than 15000 ms in the past, and no other
 * event rows exist. Each use of the store is preceded by ensureInitialized.
 */
package com.android.launcher3;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;

public final class DatabaseBackfillTask implements Runnable {
    public String appId;
    public Bundle params;
    public BackfillOwner owner;
    /**
     * A value of 0 selects the path without checks; any other value selects the path gated by
     * settings and the database.
     */
    public final int taskType;

    public DatabaseBackfillTask(int taskType) {
        this.taskType = taskType;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                BackfillOwner owner = this.owner;
                Bundle params = this.params;
                String appId = this.appId;
                BackfillServices services = owner.services;
                // An empty bundle has nothing to record, so the app is only marked complete.
                if (params.isEmpty()) {
                    EventStore eventStore = services.eventStore;
                    BackfillServices.ensureInitialized(eventStore);
                    eventStore.markComplete(appId);
                } else {
                    EventStore eventStore = services.eventStore;
                    BackfillServices.ensureInitialized(eventStore);
                    eventStore.record(appId, params);
                    EventStore scheduleStore = services.eventStore;
                    BackfillServices.ensureInitialized(scheduleStore);
                    // Every non-empty bundle is scheduled here, with no settings or database
                    // check.
                    scheduleStore.schedule(appId, params);
                }
                return;
            }
            default: {
                BackfillServices services = this.owner.services;
                // Both settings are read before the branch, each with null as the first argument.
                boolean firstOpenEnabled = services.getReader().checkSetting(null, BackfillSettings.FIRST_OPEN_SETTING);
                boolean backfillEnabled = services.getReader().checkSetting(null, BackfillSettings.BACKFILL_SETTING);
                Bundle params = this.params;
                String appId = this.appId;
                // An empty bundle is marked complete only when both settings are on; otherwise
                // even an empty bundle is recorded below.
                if (params.isEmpty() && firstOpenEnabled && backfillEnabled) {
                    EventStore eventStore = services.eventStore;
                    BackfillServices.ensureInitialized(eventStore);
                    eventStore.markComplete(appId);
                } else {
                    EventStore eventStore = services.eventStore;
                    BackfillServices.ensureInitialized(eventStore);
                    eventStore.record(appId, params);
                    // With backfill off, the bundle is recorded but never scheduled.
                    if (backfillEnabled) {
                        EventStore backfillStore = services.eventStore;
                        BackfillServices.ensureInitialized(backfillStore);
                        Cursor cursor = null;
                        boolean recentFirstOpen = false;
                        boolean hasEvents = false;
                        try {
                            cursor = backfillStore.getDatabase().rawQuery("select timestamp from raw_events where app_id=? and name = '_f' limit 1;", new String[]{appId});
                            if (!cursor.moveToFirst()) {
                                // With no "_f" row, run returns without scheduling, and the
                                // finally block still closes the cursor.
                                return;
                            }
                            long firstOpenTime = cursor.getLong(0);
                            ((FieldHolder) backfillStore.owner).clock.getClass();
                            long currentTimeMillis = System.currentTimeMillis();
                            int i = 6 ^ 1;
                            // Example: a first open at 1,000,000 ms and a current time of
                            // 1,010,000 ms gives 1,010,000 < 1,015,000, so the open counts as
                            // recent.
                            recentFirstOpen = currentTimeMillis < firstOpenTime + 15000L;
                            // The '!' escape makes '_' literal, so this counts rows whose name
                            // does not begin with an underscore; it defaults to 0 when the query
                            // yields nothing.
                            if (backfillStore.longForQuery("select count(*) from raw_events where app_id=? and name not like '!_%' escape '!' limit 1;", new String[]{appId}, 0L) > 0L) {
                                hasEvents = true;
                            }
                        } catch (SQLiteException e) {
                            // A query error leaves both flags false, so nothing is scheduled.
                            backfillStore.getLogger().logger.error(e, "Error checking backfill conditions");
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }

                        // Only schedule when the first open is recent and no other events were recorded yet
                        if (recentFirstOpen && !hasEvents) {
                            EventStore scheduleStore = services.eventStore;
                            BackfillServices.ensureInitialized(scheduleStore);
                            scheduleStore.schedule(appId, params);
                        }
                    }
                }
                return;
            }
        }
    }
}
