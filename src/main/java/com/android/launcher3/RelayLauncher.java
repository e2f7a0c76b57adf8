/*
 * Turns app shortcuts into relay intent URIs that carry each shortcut's package and id, and back
 * again: launch reads those two extras from a received intent and starts the shortcut, while
 * getIconUris builds matching content URIs for their icons.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.net.Uri;
import android.os.Process;

import ninja.sesame.lib.bridge.v1.access.RelayActivity;

/**
 * Deep-link shortcuts of other apps go to Sesame as relay intents aimed at the launcher's own
 * RelayActivity; launching one starts the shortcut it names through LauncherApps.
 */
public final class RelayLauncher {
    /**
     * Shared by getIntentUris and launch; renaming either key breaks the round trip between them.
     */
    public static final String EXTRA_PACKAGE = "shortcutPackage";
    public static final String EXTRA_ID = "shortcutId";

    private RelayLauncher() {
    }

    public static boolean launch(Context context, Intent intent) {
        String packageName = intent.getStringExtra(EXTRA_PACKAGE);
        String shortcutId = intent.getStringExtra(EXTRA_ID);
        // An intent lacking either extra is refused before LauncherApps is touched.
        if (packageName == null || shortcutId == null) {
            return false;
        }
        LauncherApps apps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
        // Always starts the shortcut for the calling process's own user profile.
        apps.startShortcut(packageName, shortcutId, null, null, Process.myUserHandle());
        return true;
    }

    public static String[] getIntentUris(Context context, ShortcutInfo[] shortcuts) {
        String[] uris = new String[shortcuts.length];
        for (int i = 0; i < shortcuts.length; i++) {
            Intent relay = new Intent("ninja.sesame.lib.bridge.v1.action.RELAY")
                    .setComponent(new ComponentName(context, RelayActivity.class))
                    .putExtra("relay_type", "shortcutInfo")
                    .putExtra(EXTRA_PACKAGE, shortcuts[i].getPackage())
                    .putExtra(EXTRA_ID, shortcuts[i].getId());
            // The intent scheme keeps the action, component and extras in the string, so
            // Intent.parseUri can rebuild the intent; uris keeps the order of shortcuts.
            uris[i] = relay.toUri(Intent.URI_INTENT_SCHEME);
        }
        return uris;
    }

    /**
     * Icons are served by the launcher's own provider under the authority SesameBridge.connect
     * sets, one path per package and shortcut id.
     */
    public static String[] getIconUris(Context context, ShortcutInfo[] shortcuts, String packageName) {
        String authority = IntegrationProviderContract.integrationName;
        // No authority means no icon URIs at all, rather than an array of nulls.
        if (authority == null) {
            return null;
        }
        String[] uris = new String[shortcuts.length];
        for (int i = 0; i < shortcuts.length; i++) {
            uris[i] = new Uri.Builder().scheme("content").authority(authority)
                    .appendPath(shortcuts[i].getPackage()).appendPath(shortcuts[i].getId())
                    .build().toString();
        }
        return uris;
    }
}
