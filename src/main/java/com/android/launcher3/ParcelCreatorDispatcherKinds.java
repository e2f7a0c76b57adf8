package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.android.launcher3.util.PendingRequestArgs;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * ParcelCreatorDispatcher's kinds other than 2 (FlagParcelItem), 5 (LongValueParcelable), 22 (PendingRequestArgs), 23 (ParcelItemHolder) and 26 (WidgetProviderHolder, which
 * it named SimpleParcel), moved out verbatim: nothing in the build creates them and most of their
 * parcel types stand nowhere. Stays on the left-out list.
 */
public final class ParcelCreatorDispatcherKinds implements Parcelable.Creator {
    public final int type;
    public ParcelCreatorDispatcherKinds(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case reads fields in exactly the order the matching writer wrote them; a parcel
        // holds no field names, so reordering a read shifts every later value.
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                int readInt = parcel.readInt();
                // The count is read before the presence marker, so it comes first in the parcel
                // even though it is the second constructor argument; a marker of 0 means the
                // intent was written as null.
                return new IntentItem(parcel.readInt() == 0
                        ? null : Intent.CREATOR.createFromParcel(parcel), readInt);
            case 1:
                return new ParcelBundleState(parcel);
            case 3:
                return new ParcelTokenEntry(parcel);
            case 4:
                Parcelable readParcelable = parcel.readParcelable(ParcelableRef.class.getClassLoader());
                ParcelableRef parcelableRef = ((ParcelableRef) readParcelable);
                Parcelable readParcelable2 = parcel.readParcelable(ParcelableRef.class.getClassLoader());
                ParcelableRef parcelableRef2 = ((ParcelableRef) readParcelable2);
                Parcelable readParcelable3 = parcel.readParcelable(ParcelableRef.class.getClassLoader());
                ParcelableRef parcelableRef3 = ((ParcelableRef) readParcelable3);
                Parcelable readParcelable4 = parcel.readParcelable(LongValueParcelable.class.getClassLoader());
                LongValueParcelable longValueParcelable = ((LongValueParcelable) readParcelable4);
                int readInt2 = parcel.readInt();
                // The fields are read as ref, ref, ref, long value, count, but the constructor
                // takes the third ref after the long value, so the read order and the argument
                // order differ on purpose.
                return new ParcelRefGroup(parcelableRef, parcelableRef2, longValueParcelable, parcelableRef3, readInt2);
            case 6:
                int readInt3 = parcel.readInt();
                return new IntParcelValue(readInt3);
            case 7:
                StringIntParcel stringIntParcel = new StringIntParcel();
                stringIntParcel.value = parcel.readString();
                stringIntParcel.extra = parcel.readInt();
                return stringIntParcel;
            case 8:
                // These fields are set to empty values first and then overwritten from the parcel
                // below, so they are never left unset if construction is reused.
                ParcelItemList parcelItemList = new ParcelItemList();
                parcelItemList.name = null;
                parcelItemList.items = new ArrayList();
                parcelItemList.entries = new ArrayList();
                parcelItemList.value = parcel.createTypedArrayList(ParcelItemEntry.CREATOR);
                parcelItemList.extra = parcel.createStringArrayList();
                parcelItemList.tokens = parcel.createTypedArray(ParcelTokenEntry.CREATOR);
                parcelItemList.flags = parcel.readInt();
                parcelItemList.name = parcel.readString();
                parcelItemList.items = parcel.createStringArrayList();
                parcelItemList.entries = parcel.createTypedArrayList(Bundle.CREATOR);
                parcelItemList.stringParcels = parcel.createTypedArrayList(StringIntParcel.CREATOR);
                return parcelItemList;
            case 9:
                return new ParcelItemEntry(parcel);
            case 10:
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                Parcelable readParcelable5 = parcel.readParcelable(IntentSender.class.getClassLoader());
                // The intent sender is required, so a null read fails here rather than later in
                // IntentSenderRequest; the intent that follows may be null.
                Intrinsics.checkNotNull(readParcelable5);
                // The two ints are read left to right as Java evaluates arguments, so the first
                // int in the parcel becomes the third constructor argument.
                return new IntentSenderRequest(
                        (IntentSender) readParcelable5,
                        parcel.readParcelable(Intent.class.getClassLoader()),
                        parcel.readInt(), parcel.readInt());
            case 11:
                IntIntBoolParcel intIntBoolParcel = new IntIntBoolParcel();
                intIntBoolParcel.value = parcel.readInt();
                intIntBoolParcel.extra = parcel.readInt();
                // Booleans in this layout are written as ints, and only 1 counts as true; any
                // other value, 2 included, reads as false.
                intIntBoolParcel.flag = parcel.readInt() == 1;
                return intIntBoolParcel;
            case 12:
                IntegerValueParcel integerValueParcel = new IntegerValueParcel(parcel);
                // readValue carries its own type tag, so a null Integer survives the round trip,
                // unlike a plain readInt.
                integerValueParcel.value = (Integer) parcel.readValue(IntegerValueParcel.class.getClassLoader());
                return integerValueParcel;
            case 13:
                String string = parcel.readString();
                Intrinsics.checkNotNull(string);
                int readInt4 = parcel.readInt();
                // The entry count sizes the map up front; each key and value must be non-null, and
                // a repeated key keeps the last value while keeping the first key's insertion
                // position.
                LinkedHashMap linkedHashMap = new LinkedHashMap(readInt4);
                for (int i = 0; i < readInt4; ++i) {
                    String string2 = parcel.readString();
                    Intrinsics.checkNotNull(string2);
                    String string3 = parcel.readString();
                    Intrinsics.checkNotNull(string3);
                    linkedHashMap.put(string2, string3);
                }
                return new StringMapParcel(string, linkedHashMap);
            case 14:
                return ParcelableRef.create(parcel.readInt(), parcel.readInt());
            case 15:
                Intrinsics.checkNotNullParameter(parcel, "inParcel");
                return new InParcelItem(parcel);
            case 16:
                IntParcelItem intParcelItem = new IntParcelItem(parcel);
                intParcelItem.value = parcel.readInt();
                return intParcelItem;
            case 17:
                return new ParcelImpl(parcel);
            case 18:
                float readFloat = parcel.readFloat();
                return new FloatParcelValue(readFloat);
            case 19:
                int readInt5 = parcel.readInt();
                return new IntParcelHolder(readInt5);
            case 20:
                long readLong2 = parcel.readLong();
                return new LongParcelHolder(readLong2);
            case 21:
                ParcelableSparseArray parcelableSparseArray = new ParcelableSparseArray(0);
                ClassLoader classLoader = ParcelableSparseArray.class.getClassLoader();
                int readInt6 = parcel.readInt();
                for(int i = 0; i < readInt6; ++i) {
                    // Each entry is a key followed by a parcelable, both read with the class
                    // loader of ParcelableSparseArray; a repeated key overwrites the earlier
                    // entry.
                    parcelableSparseArray.put(parcel.readInt(), parcel.readParcelable(classLoader));
                }
                return parcelableSparseArray;
            case 24:
                IntArrayParcel intArrayParcel = new IntArrayParcel();
                intArrayParcel.value = parcel.readInt();
                intArrayParcel.extra = parcel.readInt();
                intArrayParcel.flag = parcel.readInt() == 1;
                int readInt7 = parcel.readInt();
                // A count of 0 or below leaves values unset, and no array data is read for it, so
                // the writer must also skip the array in that case.
                if (readInt7 > 0) {
                    intArrayParcel.values = new int[readInt7];
                    parcel.readIntArray(intArrayParcel.values);
                }
                return intArrayParcel;
            case 25:
                MultiArrayParcel multiArrayParcel = new MultiArrayParcel();
                multiArrayParcel.value = parcel.readInt();
                multiArrayParcel.extra = parcel.readInt();
                int readInt8 = parcel.readInt();
                multiArrayParcel.firstCount = readInt8;
                // The same rule applies to both arrays: a non-positive count means no array
                // follows, and the field stays at its default.
                if (readInt8 > 0) {
                    multiArrayParcel.firstValues = new int[readInt8];
                    parcel.readIntArray(multiArrayParcel.firstValues);
                }
                int readInt9 = parcel.readInt();
                multiArrayParcel.secondCount = readInt9;
                if (readInt9 > 0) {
                    multiArrayParcel.secondValues = new int[readInt9];
                    parcel.readIntArray(multiArrayParcel.secondValues);
                }
                multiArrayParcel.flagA = parcel.readInt() == 1;
                multiArrayParcel.flagB = parcel.readInt() == 1;
                multiArrayParcel.flagC = parcel.readInt() == 1;
                multiArrayParcel.items = parcel.readArrayList(IntArrayParcel.class.getClassLoader());
                return multiArrayParcel;
            case 27:
                // The header gives the end position of this object's block; fields are
                // tag-prefixed, so they may appear in any order and unknown tags are skipped.
                int pos = ComposeUtils.readHeaderSize(parcel);
                int num = 0;
                String str = null;
                while (parcel.dataPosition() < pos) {
                    int field = parcel.readInt();
                    // Only the low 16 bits of the header int hold the field id, which is why it is
                    // cast to char; the high bits carry the field's size information that the read
                    // helpers decode.
                    switch ((char)field) {
                        case 1:
                            num = ComposeUtils.readIntField(parcel, field);
                            break;
                        case 2:
                            str = ComposeUtils.readStringField(parcel, field);
                            break;
                        default:
                            ComposeUtils.skipField(parcel, field);
                            break;
                    }
                }
                // Moves to the block end even when the last field was read short, so trailing data
                // from a newer writer does not get misread as the next object.
                ComposeUtils.skipToEnd(parcel, pos);
                return new StringParcelItem(num, str);
            case 28:
                // Same tagged layout as above: id 1 is the count and id 2 is the typed list; a
                // missing field leaves 0 or null.
                int startPos = ComposeUtils.readHeaderSize(parcel);
                int count = 0;
                ArrayList<ParcelEntry> entries = null;
                while (parcel.dataPosition() < startPos) {
                    int field = parcel.readInt();
                    switch ((char)field) {
                        case 1:
                            count = ComposeUtils.readIntField(parcel, field);
                            break;
                        case 2:
                            entries = ComposeUtils.readTypedListField(parcel, field, ParcelEntry.CREATOR);
                            break;
                        default:
                            ComposeUtils.skipField(parcel, field);
                            break;
                    }
                }
                ComposeUtils.skipToEnd(parcel, startPos);
                return new ListParcelItem(count, entries);
            default:
                // Every index above 28 lands here, so an unknown type silently decodes as this
                // tagged layout instead of failing.
                int pos2 = ComposeUtils.readHeaderSize(parcel);
                Intent intent = null;
                int num2 = 0;
                int num1 = 0;
                while (parcel.dataPosition() < pos2) {
                    int field = parcel.readInt();
                    switch ((char)field) {
                        case 1:
                            num1 = ComposeUtils.readIntField(parcel, field);
                            break;
                        case 2:
                            num2 = ComposeUtils.readIntField(parcel, field);
                            break;
                        case 3:
                            // An id of 3 holds the intent; if it is absent, the item is built with
                            // a null intent.
                            intent = (Intent)ComposeUtils.readParcelableField(parcel, field, Intent.CREATOR);
                            break;
                        default:
                            ComposeUtils.skipField(parcel, field);
                            break;
                    }
                }
                ComposeUtils.skipToEnd(parcel, pos2);
                return new IntentParcelItem(num1, num2, intent);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Must use the same index mapping as createFromParcel, so the arrays built for typed lists
        // have the element type that was actually decoded.
        switch (type) {
            case 0:
                return new IntentItem[i];
            case 1:
                return new ParcelBundleState[i];
            case 3:
                return new ParcelTokenEntry[i];
            case 4:
                return new ParcelRefGroup[i];
            case 6:
                return new IntParcelValue[i];
            case 7:
                return new StringIntParcel[i];
            case 8:
                return new ParcelItemList[i];
            case 9:
                return new ParcelItemEntry[i];
            case 10:
                return new IntentSenderRequest[i];
            case 11:
                return new IntIntBoolParcel[i];
            case 12:
                return new IntegerValueParcel[i];
            case 13:
                return new StringMapParcel[i];
            case 14:
                return new ParcelableRef[i];
            case 15:
                return new InParcelItem[i];
            case 16:
                return new IntParcelItem[i];
            case 17:
                return new ParcelImpl[i];
            case 18:
                return new FloatParcelValue[i];
            case 19:
                return new IntParcelHolder[i];
            case 20:
                return new LongParcelHolder[i];
            case 21:
                return new ParcelableSparseArray[i];
            case 24:
                return new IntArrayParcel[i];
            case 25:
                return new MultiArrayParcel[i];
            case 27:
                return new StringParcelItem[i];
            case 28:
                return new ListParcelItem[i];
            default:
                // This matches the default branch of createFromParcel, so an unknown index still
                // yields a consistent array type.
                return new IntentParcelItem[i];
        }
    }
}
