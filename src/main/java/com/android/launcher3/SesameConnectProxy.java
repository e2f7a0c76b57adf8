/*
 * Client-side Binder proxy for the ISesameConnect interface. Each call obtains a data and a reply
 * Parcel and writes the interface token and then the arguments. It then calls transact with a
 * fixed code and flags 0, so the call blocks until the remote returns. readException rethrows any
 * exception the remote sent back. Any result is then read, and both Parcels are recycled in
 * finally on every path. A nullable parcelable argument or result is preceded by an int, 1 when
 * present and 0 when null. remote must be set before any call.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;

public final class SesameConnectProxy implements SesameConnect {
    /**
     * Every method and asBinder go through this binder; if it is still null, a call fails with a
     * NullPointerException after the Parcels are obtained and before anything is sent.
     */
    public IBinder remote;

    /**
     * Transaction 15; a null bundle is sent as a single 0 int, so the remote can tell "no config"
     * apart from an empty Bundle.
     */
    public final void setConfig(final Bundle bundle) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
            if (bundle != null) {
                data.writeInt(1);
                bundle.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(15, data, reply, 0);
            // This must come before any reply data is read, because the reply starts with the
            // exception header.
            reply.readException();
        } finally {
            // The reply is recycled before the data Parcel, even when transact or readException
            // throws, so neither Parcel leaks back out of the pool.
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Transaction 14, with no arguments beyond the token; a leading 0 in the reply yields null
     * instead of an empty Bundle.
     */
    public final Bundle getState() throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        Bundle bundle;
        try {
            data.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
            remote.transact(14, data, reply, 0);
            reply.readException();
            if (reply.readInt() != 0) {
                bundle = Bundle.CREATOR.createFromParcel(reply);
            } else {
                bundle = null;
            }
        } finally {
            reply.recycle();
            data.recycle();
        }
        return bundle;
    }

    /**
     * Transaction 5; the string is written before the int even though the parameters are declared
     * the other way round, and this order must match what the remote reads.
     */
    public final ArrayList<SesameShortcut> getShortcutsForPackage(final int n, final String s) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        ArrayList<SesameShortcut> typedArrayList;
        try {
            data.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
            data.writeString(s);
            data.writeInt(n);
            remote.transact(5, data, reply, 0);
            reply.readException();
            // Parcel.createTypedArrayList returns null when the remote wrote a negative length, so
            // callers can get null rather than an empty list.
            typedArrayList = reply.createTypedArrayList(SesameShortcut.CREATOR);
        } finally {
            reply.recycle();
            data.recycle();
        }
        return typedArrayList;
    }

    /**
     * Transaction 8; the action is sent with the same 1/0 presence prefix, and nothing is read
     * after the exception header.
     */
    public final void performAction(final ShortcutAction shortcutAction) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
            if (shortcutAction != null) {
                data.writeInt(1);
                shortcutAction.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(8, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Transaction 13; the presence int is always 1 and writeToParcel is called on the bundle
     * directly, so bundle must not be null.
     */
    public final void sendEvent(final String s, final Bundle bundle) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
            data.writeString(s);
            data.writeInt(1);
            bundle.writeToParcel(data, 0);
            this.remote.transact(13, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Transaction 2; the fields are written as component (with presence flag), int, then string
     * array, and Parcel.writeStringArray writes a length of -1 for a null array.
     */
    public final ArrayList<SesameShortcut> queryShortcuts(final ComponentName componentName, final int n, final String[] array) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        ArrayList<SesameShortcut> typedArrayList;
        try {
            data.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
            if (componentName != null) {
                data.writeInt(1);
                componentName.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            data.writeInt(n);
            data.writeStringArray(array);
            // Passing 0 as flags makes this a two-way call; FLAG_ONEWAY here would leave nothing
            // in the reply for readException and the list read.
            remote.transact(2, data, reply, 0);
            reply.readException();
            typedArrayList = reply.createTypedArrayList(SesameShortcut.CREATOR);
        } finally {
            reply.recycle();
            data.recycle();
        }
        return typedArrayList;
    }

    /**
     * Transaction 12; the string is the only argument, and only a remote exception is read back.
     */
    public final void clearCache(final String s) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
            data.writeString(s);
            remote.transact(12, data, reply, 0);
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    /**
     * Transaction 7; an action goes out, and an Intent is read back only when the reply's presence
     * int is nonzero.
     */
    public final Intent createIntent(final ShortcutAction shortcutAction) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        Intent intent;
        try {
            data.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
            if (shortcutAction != null) {
                data.writeInt(1);
                shortcutAction.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(7, data, reply, 0);
            reply.readException();
            if (reply.readInt() != 0) {
                intent = Intent.CREATOR.createFromParcel(reply);
            } else {
                intent = null;
            }
        } finally {
            reply.recycle();
            data.recycle();
        }
        return intent;
    }

    /**
     * Transaction 3; the fields are written as string, int, string array, the same layout as
     * getShortcuts but with a different code.
     */
    public final ArrayList<SesameShortcut> getPinnedShortcuts(final String s, final int n, final String[] array) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        ArrayList<SesameShortcut> typedArrayList;
        try {
            data.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
            data.writeString(s);
            data.writeInt(n);
            data.writeStringArray(array);
            remote.transact(3, data, reply, 0);
            reply.readException();
            typedArrayList = reply.createTypedArrayList(SesameShortcut.CREATOR);
        } finally {
            reply.recycle();
            data.recycle();
        }
        return typedArrayList;
    }

    /**
     * Transaction 4; a single string goes out, and a typed list of SesameShortcut comes back.
     */
    public final ArrayList<SesameShortcut> getShortcutsByTag(final String s) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        ArrayList<SesameShortcut> typedArrayList;
        try {
            data.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
            data.writeString(s);
            remote.transact(4, data, reply, 0);
            reply.readException();
            typedArrayList = reply.createTypedArrayList(SesameShortcut.CREATOR);
        } finally {
            reply.recycle();
            data.recycle();
        }
        return typedArrayList;
    }

    /**
     * Transaction 10; the fields are written as two longs, an int, then the string array, and the
     * reply Bundle uses the 1/0 presence prefix.
     */
    public final Bundle getUsageStats(final long n, final long n2, final int n3, final String[] array) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        Bundle bundle;
        try {
            data.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
            data.writeLong(n);
            data.writeLong(n2);
            data.writeInt(n3);
            data.writeStringArray(array);
            remote.transact(10, data, reply, 0);
            reply.readException();
            if (reply.readInt() != 0) {
                bundle = Bundle.CREATOR.createFromParcel(reply);
            } else {
                bundle = null;
            }
        } finally {
            reply.recycle();
            data.recycle();
        }
        return bundle;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * Transaction 9; the shortcut goes out with a presence flag, and the reply Bundle is null when
     * its leading int is 0.
     */
    public final Bundle getShortcutInfo(final SesameShortcut sesameShortcut) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        Bundle bundle;
        try {
            data.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
            if (sesameShortcut != null) {
                data.writeInt(1);
                sesameShortcut.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            remote.transact(9, data, reply, 0);
            reply.readException();
            if (reply.readInt() != 0) {
                bundle = Bundle.CREATOR.createFromParcel(reply);
            } else {
                bundle = null;
            }
        } finally {
            reply.recycle();
            data.recycle();
        }
        return bundle;
    }

    /**
     * Transaction 1; the layout matches getPinnedShortcuts, and only the code tells the remote
     * which query to run.
     */
    public final ArrayList<SesameShortcut> getShortcuts(final String s, final int n, final String[] array) throws RemoteException {
        final Parcel data = Parcel.obtain();
        final Parcel reply = Parcel.obtain();
        ArrayList<SesameShortcut> typedArrayList;
        try {
            data.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
            data.writeString(s);
            data.writeInt(n);
            data.writeStringArray(array);
            remote.transact(1, data, reply, 0);
            reply.readException();
            typedArrayList = reply.createTypedArrayList(SesameShortcut.CREATOR);
        } finally {
            reply.recycle();
            data.recycle();
        }
        return typedArrayList;
    }
}
