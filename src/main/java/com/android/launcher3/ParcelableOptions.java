/*
 * Holds a name, a flag and two lookup-mapped ints, and writes them into a Parcel as a
 * header-framed object with four numbered fields.
 */
package com.android.launcher3;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableOptions extends AbstractParcelable {

    public final String name;

    public final int kind;
    public final int level;
    public final boolean flag;

    public static final Parcelable.Creator<ParcelableOptions> CREATOR = new OptionsCreator(3);

    public ParcelableOptions(int kind, int level, String str, boolean z) {
        super(0);
        this.flag = z;
        this.name = str;
        // Both ints are stored as lookup ordinal minus one, so an ordinal of 1 becomes 0.
        this.kind = KindLookup.ordinalOf(kind) - 1;
        this.level = LevelLookup.ordinalOf(level) - 1;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // finishObjectHeader needs this position to close the object; fields 1, 3 and 4 are ints,
        // each after a header declaring 4 bytes.
        int outerPos = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.flag ? 1 : 0);
        ParcelWriter.writeString(dest, 2, this.name);
        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(this.kind);
        ParcelWriter.writeHeader(dest, 4, 4);
        dest.writeInt(this.level);
        ParcelWriter.finishObjectHeader(dest, outerPos);
    }
}
