/*
 * Parcelable value whose writeToParcel writes six numbered fields inside one outer block opened by
 * beginField and closed by finishField. The payload comes first. The two booleans are written as
 * ints 1 or 0, followed by an optional id array, the count and an optional tag array.
 */
package com.android.launcher3;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedModel extends AbstractParcelable {
    public static final Parcelable.Creator<SavedModel> CREATOR = new ParcelCreator(27);

    public final ParcelablePayload payload;
    public final boolean enabled;
    public final boolean visible;
    public final int[] ids;
    public final int count;
    public final int[] tags;

    public SavedModel(ParcelablePayload payload, boolean enabled, boolean visible, int[] ids, int count, int[] tags) {
        super(0);
        this.payload = payload;
        this.enabled = enabled;
        this.visible = visible;
        this.ids = ids;
        this.count = count;
        this.tags = tags;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginField(out, 20293);
        ParcelWriter.writeParcelable(out, 1, this.payload, flags);
        ParcelWriter.writeHeader(out, 2, 4);
        out.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeHeader(out, 3, 4);
        out.writeInt(this.visible ? 1 : 0);
        int[] arr = this.ids;
        // A null id array writes nothing for field 4, so the field is absent from the parcel
        // instead of being encoded as empty.
        if (arr != null) {
            int subStart = ParcelWriter.beginField(out, 4);
            out.writeIntArray(arr);
            ParcelWriter.finishField(out, subStart);
        }

        ParcelWriter.writeHeader(out, 5, 4);
        out.writeInt(this.count);
        arr = this.tags;
        // As with ids, a null tag array leaves field 6 out entirely.
        if (arr != null) {
            int subStart = ParcelWriter.beginField(out, 6);
            out.writeIntArray(arr);
            ParcelWriter.finishField(out, subStart);
        }

        // Closing the outer block must come after every field, so any new field has to be written
        // above this call.
        ParcelWriter.finishField(out, start);
    }
}
