package com.android.launcher3;

import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.os.UserHandle;

import com.android.launcher3.compat.UserManagerCompat;

import java.net.URISyntaxException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A queued shortcut as ShortcutInstallHandler stored it (Launcher3's InstallShortcutReceiver.Decoder):
 * the JSON entry, its launch intent ("intent.launch") and its profile ("userHandle", the profile's
 * serial number; the device's own user when missing; a serial of no profile fails the entry).
 */
public final class ShortcutJson extends JSONObject {
    public final Intent intent;
    public final UserHandle userHandle;

    public ShortcutJson(Context context, String encoded) throws JSONException, URISyntaxException {
        super(encoded);
        intent = Intent.parseUri(getString("intent.launch"), 0);
        userHandle = has("userHandle")
                ? UserManagerCompat.getInstance(context).getUserForSerialNumber(getLong("userHandle")) : Process.myUserHandle();
        if (userHandle == null) {
            throw new JSONException("Invalid user");
        }
    }
}
