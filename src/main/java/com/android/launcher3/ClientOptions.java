package com.android.launcher3;

/** The options the feed client sends to the overlay service (Launcher3's LauncherClient.ClientOptions). */
public final class ClientOptions {
    public final int options;

    public ClientOptions(int options) {
        this.options = options;
    }
}
