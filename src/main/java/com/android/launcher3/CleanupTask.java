/*
 * One Job class carries three different cleanup actions, chosen by the type each constructor sets
 * and dispatched in run. The three untyped fields mean different things per type, so the casts in
 * run only hold for the constructor that set type. Type 0 removes a key from a snapshot list and
 * evicts it from a cache. Type 1 removes a history entry from its tracker and from a snapshot
 * list. Type 2 writes back or drops a saved map, then removes an entry.
 */
package com.android.launcher3;

import java.util.Map;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class CleanupTask implements Job {
    public final Object key;
    public final Object map;
    public final Object owner;
    public final int type;

    public CleanupTask(TrackerHolder trackerHolder, HistoryEntry historyEntry, SnapshotStateList event) {
        this.type = 1;
        this.key = trackerHolder;
        this.owner = historyEntry;
        this.map = event;
    }

    public CleanupTask(MapUpdate mapUpdate, SaveableStateHolder saveableStateHolder, Object obj) {
        this.type = 2;
        this.map = mapUpdate;
        this.owner = saveableStateHolder;
        this.key = obj;
    }

    @Override // com.android.launcher3.Job
    public final void run() {
        int taskType = this.type;
        Object mapObj = this.map;
        Object keyObj = this.key;
        Object ownerObj = this.owner;
        // Any type other than 0 or 1 takes the default branch, which expects the fields set by the
        // MapUpdate constructor.
        switch (taskType) {
            case 0:
                ((SnapshotStateList) mapObj).remove(keyObj);
                ((Cache) ownerObj).backing.evict(keyObj);
                break;
            case 1:
                TrackerHolder trackerHolder = (TrackerHolder) keyObj;
                HistoryEntry historyEntry = (HistoryEntry) ownerObj;
                trackerHolder.getTracker().removeEntry(historyEntry);
                ((SnapshotStateList) mapObj).remove(historyEntry);
                break;
            default:
                SaveableStateHolder saveableStateHolder = (SaveableStateHolder) ownerObj;
                Map map = saveableStateHolder.registry;
                MapUpdate mapUpdate = (MapUpdate) mapObj;
                // When the update is disabled the registry is left as it is, but the entry is
                // still removed below.
                if (mapUpdate.enabled) {
                    Map values = mapUpdate.source.getMap();
                    boolean isEmpty = values.isEmpty();
                    Object mapKey = mapUpdate.key;
                    // An empty map is removed instead of stored, so this path never puts an empty
                    // map into the registry under this key.
                    if (!isEmpty) {
                        map.put(mapKey, values);
                    } else {
                        map.remove(mapKey);
                    }
                }
                saveableStateHolder.entries.remove(keyObj);
                break;
        }
    }

    public CleanupTask(SnapshotStateList event, Object obj, Cache cache) {
        this.type = 0;
        this.map = event;
        this.key = obj;
        this.owner = cache;
    }
}
