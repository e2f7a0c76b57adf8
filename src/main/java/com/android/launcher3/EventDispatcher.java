/*
 * Pending dispatchers for a key live in FontRegistry.pending, guarded by FontRegistry.lock; a
 * non-zero dispatcher takes the whole list for its key and passes the result on to each entry,
 * which can be of either kind.
 */
package com.android.launcher3;

import java.util.ArrayList;

/** Delivers a FontResult either to a ServiceOptions (id 0) or to all dispatchers pending under a key. */
public final class EventDispatcher {
    public final int id;
    public final Object target;

    public EventDispatcher(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    public final void onResult(Object result) {
        switch (this.id) {
            case 0: {
                FontResult fontResult = (FontResult) result;
                if (fontResult == null) {
                    // A null result is never passed on; the handler receives FontResult(-3)
                    // instead.
                    fontResult = new FontResult(-3);
                }
                ServiceOptions serviceOptions = (ServiceOptions) this.target;
                serviceOptions.handle(fontResult);
                return;
            }
            default: {
                FontResult fontResult2 = (FontResult) result;
                String str = (String) this.target;
                ArrayList arrayList;
                synchronized (FontRegistry.lock) {
                    TimingMap timingMap = FontRegistry.pending;
                    arrayList = (ArrayList) timingMap.get(str);
                    if (arrayList == null) {
                        // No list under the key means nothing is delivered, which is also what a
                        // second call for the same key sees after the removal below.
                        return;
                    }
                    // Removing the list before delivery means each queued dispatcher is run at
                    // most once for this key, even if onResult is called again.
                    timingMap.remove(str);
                }
                // the pending dispatchers are notified outside the lock
                for (int i = 0; i < arrayList.size(); i++) {
                    ((EventDispatcher) arrayList.get(i)).onResult(fontResult2);
                }
                return;
            }
        }
    }
}
