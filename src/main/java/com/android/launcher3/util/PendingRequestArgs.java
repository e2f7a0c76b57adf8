package com.android.launcher3.util;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.UserHandle;

import com.android.launcher3.ItemInfo;
import com.android.launcher3.ParcelCreatorDispatcher;
import com.android.launcher3.WidgetProviderHolder;

/**
 * What the launcher waits on while another screen runs (Launcher3's PendingRequestArgs): the item
 * to add with its place, and for a widget (object type 2) its id and add-flow handler.
 */
public class PendingRequestArgs extends ItemInfo implements Parcelable {
    public static final int TYPE_NONE = 0;
    public static final int TYPE_APP_WIDGET = 2;
    public static final Parcelable.Creator<PendingRequestArgs> CREATOR = new ParcelCreatorDispatcher(22);

    public final int arg1;
    public final int objectType;
    public final Parcelable object;

    public PendingRequestArgs(int arg1, int objectType, Parcelable object) {
        this.arg1 = arg1;
        this.objectType = objectType;
        this.object = object;
    }

    public PendingRequestArgs(Parcel parcel) {
        id = parcel.readLong();
        itemType = parcel.readInt();
        container = parcel.readLong();
        screenId = parcel.readLong();
        cellX = parcel.readInt();
        cellY = parcel.readInt();
        spanX = parcel.readInt();
        spanY = parcel.readInt();
        minSpanX = parcel.readInt();
        minSpanY = parcel.readInt();
        user = parcel.readParcelable(UserHandle.class.getClassLoader());
        arg1 = parcel.readInt();
        objectType = parcel.readInt();
        object = parcel.readParcelable(getClass().getClassLoader());
    }

    /** The widget's add-flow handler, or null when the request is no widget's. */
    public WidgetProviderHolder getWidgetHandler() {
        return objectType == TYPE_APP_WIDGET ? (WidgetProviderHolder) object : null;
    }

    /** The widget id the request holds (0 when it is no widget's). */
    public int getWidgetId() {
        return objectType == TYPE_APP_WIDGET ? arg1 : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeInt(itemType);
        dest.writeLong(container);
        dest.writeLong(screenId);
        dest.writeInt(cellX);
        dest.writeInt(cellY);
        dest.writeInt(spanX);
        dest.writeInt(spanY);
        dest.writeInt(minSpanX);
        dest.writeInt(minSpanY);
        dest.writeParcelable(user, flags);
        dest.writeInt(arg1);
        dest.writeInt(objectType);
        dest.writeParcelable(object, flags);
    }
}
