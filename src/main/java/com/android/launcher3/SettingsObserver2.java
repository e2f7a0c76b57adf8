/*
 * Content observer with no handler whose onChange sets CornerDefaults.enabled to true for caseId 0
 * and refreshes a ViewRefresher for any other caseId; the change flag argument is ignored.
 */
package com.android.launcher3;

import android.database.ContentObserver;

public final class SettingsObserver2  extends ContentObserver {
    public final int caseId;
    public final Object obj;

    public SettingsObserver2(int caseId, Object object) {
        super(null);
        this.caseId = caseId;
        obj=object;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z) {
        switch (caseId) {
            case 0:
                ((CornerDefaults) obj).enabled.set(true);
                break;

            default:
                ((ViewRefresher) obj).refresh();
                break;
        }
    }
}
