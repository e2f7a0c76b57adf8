package com.android.launcher3;

import java.util.ArrayList;

/**
 * A change the model hands to the launcher with a list of apps (Launcher3's callback task of
 * PackageInstallStateChangedTask): type 2, the apps whose install failed, which leave the drawer.
 * The R8 merge's other kinds (OkHttp's Headers.Builder, Launcher3's PropertyListBuilder, a Lottie
 * trim-path list, an interpolator list) were moved out verbatim into HeadersBuilderKinds.
 */
public final class HeadersBuilder implements HeaderList {
    public final int type;
    public final ArrayList namesAndValues;

    /**
     * Wraps the given list as is, so later changes through this builder affect the caller's list
     * too.
     */
    public HeadersBuilder(int i, ArrayList arrayList) {
        this.type = i;
        this.namesAndValues = arrayList;
    }

    @Override
    public void applyTo(ModelCallbacks headerSink) {
        switch (this.type) {
            case 2:
                ((Launcher) headerSink).allAppsView.dataSource.removeApps(this.namesAndValues);
                return;
            default:
                ((Launcher) headerSink).allAppsView.dataSource.removeApps(this.namesAndValues);
                return;
        }
    }
}
