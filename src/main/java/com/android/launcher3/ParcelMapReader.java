package com.android.launcher3;

import android.os.Parcel;
import android.util.SparseIntArray;

/** Reads and writes keyed records in a Parcel. Each record starts with its length and its key.
 */
public final class ParcelMapReader extends ParcelMapBase {
    public final Parcel parcel;
    /** Start position of values */
    public final int endPosition;
    /** Start position of values */
    public final int startPosition;
    public int position;
    /** Maps each key to the position of its record header. */
    public final SparseIntArray offsets = new SparseIntArray();
    /** Key of the record currently being written. */
    public int lastIndex = -1;
    /** Key of the record last read. */
    public int currentKey = -1;

    /** Prefix of nested readers, two spaces longer per level. */
    public final String indent;

    /**
     * Reads from the parcel's current position to the end of its data, with fresh caches.
     */
    public ParcelMapReader(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap2(0), new ArrayMap2(0), new ArrayMap2(0));
    }

    public ParcelMapReader(Parcel parcel, int startPosition, int endPosition, String indent, ArrayMap2 readCache, ArrayMap2 writeCache,
            ArrayMap2 parcelizerCache) {
        super(readCache, writeCache, parcelizerCache);
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.position = startPosition;
        this.indent = indent;
    }

    @Override
    public final void putKey(int key) {
        Parcel parcel = this.parcel;
        // The first key has no earlier record, so there is no length to patch.
        if (lastIndex >= 0) {
            // Patch the length of the previous record.
            int start = this.offsets.get(lastIndex);
            // A length counts from the record's own header, so it includes the 8-byte header:
            // header at 100, next key at 140 gives 40.
            int pos = parcel.dataPosition();
            parcel.setDataPosition(start);
            parcel.writeInt(pos - start);
            parcel.setDataPosition(pos);
        }
        lastIndex = key;
        offsets.put(lastIndex, parcel.dataPosition());
        // The length is written as 0 and overwritten by the next putKey call.
        parcel.writeInt(0);
        parcel.writeInt(key);
    }

    @Override
    public final boolean containsKey(int key) {
        while (this.position < this.endPosition) {
            if (this.currentKey == key) return true;
            // Keys are compared as decimal strings, so records must be written in that order: 10
            // sorts before 9. The scan stops once it passes the key.
            if (String.valueOf(currentKey).compareTo(String.valueOf(key)) > 0) return false;
            // Skip to the next record.
            {
                int pos = this.position;
                Parcel parcel = this.parcel;
                parcel.setDataPosition(pos);

                // Read record at `position`.
                int offset = parcel.readInt();
                currentKey = parcel.readInt();
                // The length includes the header, so this lands on the next record's header.
                this.position += offset;
            }
        }
        return this.currentKey == key;
    }

    @Override
    public final ParcelMapReader copy() {
        Parcel parcel = this.parcel;
        // The nested reader covers the current record's value, from the parcel's position up to
        // the next header.
        int startPosition = parcel.dataPosition();
        int endPosition = this.position;
        // If no record has been read yet, the nested reader runs to this reader's end.
        if (endPosition == this.startPosition) {
            endPosition = this.endPosition;
        }
        return new ParcelMapReader(
                parcel,
                startPosition,
                endPosition,
                ResultFormatter.appendTwo(new StringBuilder(), this.indent, "  "),
                this.readCache,
                this.writeCache,
                this.parcelizerCache);
    }
}
