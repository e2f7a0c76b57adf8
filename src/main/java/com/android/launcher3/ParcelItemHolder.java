package com.android.launcher3;

import android.content.pm.LauncherApps;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The add-widget flow of a widget that an app asked to pin (Launcher3's PinWidgetFlowHandler): it
 * needs no configure screen, and binding accepts the pin request with the widget's id.
 */
public final class ParcelItemHolder extends WidgetProviderHolder {
    public static final Parcelable.Creator<ParcelItemHolder> CREATOR = new ParcelCreatorDispatcher(23);
    public final LauncherApps.PinItemRequest pinItemRequest;

    public ParcelItemHolder(LauncherAppWidgetProviderInfo launcherAppWidgetProviderInfo, LauncherApps.PinItemRequest pinItemRequest) {
        super(launcherAppWidgetProviderInfo);
        this.pinItemRequest = pinItemRequest;
    }

    @Override // com.android.launcher3.WidgetProviderHolder
    public final boolean hasConfigureActivity() {
        return false;
    }

    @Override // com.android.launcher3.WidgetProviderHolder
    public final boolean requestBind(Launcher launcher, int appWidgetId, ItemInfo itemInfo, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("appWidgetId", appWidgetId);
        BitmapOps.acceptRequest(this.pinItemRequest, bundle);
        return false;
    }

    @Override // com.android.launcher3.WidgetProviderHolder, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        PlatformApi.writePinRequestToParcel(this.pinItemRequest, parcel, flags);
    }

    public ParcelItemHolder(Parcel parcel) {
        super(parcel);
        this.pinItemRequest = (LauncherApps.PinItemRequest) PlatformApi.getPinItemRequestCreator().createFromParcel(parcel);
    }
}
