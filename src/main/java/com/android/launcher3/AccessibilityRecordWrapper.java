/*
 * Wraps an AccessibilityRecord, here always set from an AccessibilityEvent, and forwards the index
 * and item-count getters and setters straight to it. Equality and hashing go through the wrapped
 * record, so two wrappers around equal records compare equal.
 */
package com.android.launcher3;

import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityRecord;

public final class AccessibilityRecordWrapper {
    public final AccessibilityRecord mRecord;
    public AccessibilityRecordWrapper(AccessibilityEvent event) {
        // An AccessibilityEvent is itself an AccessibilityRecord, so the event can be stored in
        // the record field as it is.
        mRecord = event;
    }

    public int getToIndex() {
        return mRecord.getToIndex();
    }

    public void setItemCount(int itemCount) {
        mRecord.setItemCount(itemCount);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof AccessibilityRecordWrapper)) {
            return false;
        }

        AccessibilityRecordWrapper wrap = (AccessibilityRecordWrapper) object;
        // Two wrappers whose records are both null count as equal, which matches hashCode
        // returning 0 for a null record.
        if (mRecord == null) {
            return wrap.mRecord == null;
        }
        return mRecord.equals(wrap.mRecord);
    }

    @Override
    public int hashCode() {
        return (mRecord == null) ? 0 : mRecord.hashCode();
    }

    public void setToIndex(int position) {
        mRecord.setToIndex(position);
    }

    public void setFromIndex(int position) {
        mRecord.setFromIndex(position);
    }

    public int getFromIndex() {
        return mRecord.getFromIndex();
    }
}
