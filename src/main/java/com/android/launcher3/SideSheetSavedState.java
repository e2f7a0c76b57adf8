/*
 * Carries a side sheet's state int through a Parcel on top of the base saved state. One
 * constructor takes the int from the behavior when saving, and the other reads it back from the
 * Parcel when restoring.
 */
package com.android.launcher3;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSavedState extends SavedStateBase {
    public final int sheetState;

    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new SavedStateCreator(10);

    public SideSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.sheetState = parcel.readInt();
    }

    public SideSheetSavedState(AbsSavedState absSavedState, SideSheetBehavior sideSheetBehavior) {
        super(absSavedState);
        this.sheetState = sideSheetBehavior.OfTDUne13dGUxAfT;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // The int is written after the base fields, which matches the read order in the Parcel
        // constructor.
        parcel.writeInt(this.sheetState);
    }
}
