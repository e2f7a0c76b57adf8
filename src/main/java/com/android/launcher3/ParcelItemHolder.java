package com.android.launcher3;

import android.content.pm.LauncherApps;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelItemHolder extends WidgetAddHandler {
    public static final Parcelable.Creator<ParcelItemHolder> CREATOR = new ParcelCreatorDispatcher(23);
    public final LauncherApps.PinItemRequest pinItemRequest;

    public ParcelItemHolder(LauncherAppWidgetProviderInfo launcherAppWidgetProviderInfo, LauncherApps.PinItemRequest pinItemRequest) {
        super(launcherAppWidgetProviderInfo);
        this.pinItemRequest = pinItemRequest;
    }

    @Override // com.android.launcher3.WidgetAddHandler
    public final boolean hasConfigureActivity() {
        return false;
    }

    @Override // com.android.launcher3.WidgetAddHandler
    public final boolean requestBind(Launcher launcher, int appWidgetId, ItemInfo itemInfo, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("appWidgetId", appWidgetId);
        BitmapOps.acceptRequest(this.pinItemRequest, bundle);
        return false;
    }

    @Override // com.android.launcher3.WidgetAddHandler, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        PinRequestParcels.write(this.pinItemRequest, parcel, flags);
    }

    public ParcelItemHolder(Parcel parcel) {
        super(parcel);
        this.pinItemRequest = (LauncherApps.PinItemRequest) PinRequestParcels.getCreator().createFromParcel(parcel);
    }
}
