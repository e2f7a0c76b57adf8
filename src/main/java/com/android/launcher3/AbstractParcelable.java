/*
 * Base Parcelable whose final describeContents always reports 0, so no subclass can declare
 * special contents.
 */
package com.android.launcher3;

import android.os.Parcelable;

public abstract class AbstractParcelable implements Parcelable {
    public AbstractParcelable() {}

    @Override
    public final int describeContents() {
        return 0;
    }

    public AbstractParcelable(int i) {}
}
