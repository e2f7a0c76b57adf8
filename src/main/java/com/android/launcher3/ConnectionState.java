package com.android.launcher3;

/** The binding state of a service connection (LauncherKeyService). */
public enum ConnectionState {
    NOT_INITIALIZED,
    CONNECTED,
    DISCONNECTED
}
