/*
 * Android Handler whose behaviour depends on an integer type: only type 0 has its own logic, and
 * every other type goes to Handler's default handling. For type 0, message 1 turns an
 * InstallShortcut into a JSON string and adds it to the string set "apps_to_install" in the shared
 * launcher preferences. Message 2 reads that set back, rebuilds a shortcut from each entry, drops
 * entries whose package is disabled for the user, clears the set and binds the rest to the
 * LauncherModel in one ItemsUpdate. The preferences set is the only state the two messages share,
 * so queued entries wait until message 2 runs while the model has callbacks.
 */
package com.android.launcher3;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Pair;

import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.compat.UserManagerCompat;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONStringer;

import projekt.launcher.App;

/**
 * Handler of type 0 stores shortcuts to install as JSON in the preferences (message 1)
 * and adds the stored ones to the workspace (message 2). Other types use the default handling.
 */
public class ShortcutInstallHandler extends Handler {
    /**
     * Picks the branch in handleMessage; 0 selects the shortcut-queue logic.
     */
    public final int type;

    public ShortcutInstallHandler(Looper looper, int i) {
        // Messages are processed on the thread of the given looper.
        super(looper);
        type = i;
        switch (type) {
            case 3:
                Looper.getMainLooper();
                return;
            default:
                Looper.getMainLooper();
                return;
        }
    }

    public ShortcutInstallHandler(Looper looper, int i, boolean marker) {
        super(looper);
        type = i;
    }

    public ShortcutInstallHandler(Looper looper, Callback callback, int i) {
        // A message goes to the Callback first, and handleMessage runs only if the callback does
        // not report it as handled.
        super(looper, callback);
        type = i;
    }

    public void handleMessage(Message message) {
        // The switch is on type first and on message.what second; for type 0, a what other than 1
        // or 2 is ignored and not passed to the default handler.
        switch (type) {
            case 0:
                switch (message.what) {
                    case 1:
                        // For message 1, message.obj must be a Pair with the InstallShortcut as
                        // its second element; any other object fails this cast.
                        InstallShortcut shortcut = (InstallShortcut) ((Pair) message.obj).second;
                        // Icon extras are read from this request intent, while the stored launch
                        // target comes from shortcut.launchIntent.
                        Intent intent = shortcut.intent;
                        String json;
                        JSONStringer object;
                        Bitmap bitmap;
                        Intent.ShortcutIconResource shortcutIconResource;
                        try {
                            // Exactly one kind flag is written, checked in this order: activity,
                            // deep shortcut, widget, and otherwise a plain intent shortcut with a
                            // name and icon. Each form stores the launch intent as a URI string
                            // and the user's serial number, which message 2 reads back through
                            // ShortcutJson.
                            if (shortcut.activityInfo != null) {
                                object = new JSONStringer().object().key("intent.launch").value(shortcut.launchIntent.toUri(0)).key("isAppShortcut").value(true).key("userHandle").value(UserManagerCompat.getInstance(shortcut.context).getSerialNumberForUser(shortcut.userHandle));
                                object.endObject();
                                json = object.toString();
                            } else if (shortcut.deepShortcut != null) {
                                object = new JSONStringer().object().key("intent.launch").value(shortcut.launchIntent.toUri(0)).key("isDeepShortcut").value(true).key("userHandle").value(UserManagerCompat.getInstance(shortcut.context).getSerialNumberForUser(shortcut.userHandle));
                                object.endObject();
                                json = object.toString();
                            } else if (shortcut.appWidget != null) {
                                object = new JSONStringer().object().key("intent.launch").value(shortcut.launchIntent.toUri(0)).key("isAppWidget").value(true).key("userHandle").value(UserManagerCompat.getInstance(shortcut.context).getSerialNumberForUser(shortcut.userHandle));
                                object.endObject();
                                json = object.toString();
                            } else {
                                // These changes alter shortcut.launchIntent itself before it is
                                // written out. A missing action becomes ACTION_VIEW.
                                if (shortcut.launchIntent.getAction() == null) {
                                    shortcut.launchIntent.setAction(Intent.ACTION_VIEW);
                                } else if (shortcut.launchIntent.getAction().equals(Intent.ACTION_MAIN) && shortcut.launchIntent.getCategories() != null && shortcut.launchIntent.getCategories().contains(Intent.CATEGORY_LAUNCHER)) {
                                    shortcut.launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    shortcut.launchIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                }
                                CharSequence label = shortcut.label;
                                int receiverId = InstallShortcutReceiver.installId;
                                // With no label, the name falls back to the target activity's
                                // label. If that component is not installed, the name is stored as
                                // an empty string rather than failing.
                                if (label == null) {
                                    try {
                                        PackageManager pm = shortcut.context.getPackageManager();
                                        ActivityInfo activityInfo = pm.getActivityInfo(shortcut.launchIntent.getComponent(), 0);
                                        label = activityInfo.loadLabel(pm);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        label = "";
                                    }
                                }
                                JSONStringer object1 = new JSONStringer().object().key("intent.launch").value(shortcut.launchIntent.toUri(0)).key("name").value(label.toString());
                                bitmap = intent.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON);
                                shortcutIconResource = intent.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
                                // A bitmap icon is stored as the Base64 of its PNG bytes, and a
                                // resource icon as a name plus package. Both can be present;
                                // message 2 uses the bitmap first.
                                if (bitmap != null) {
                                    byte[] icon = AndroidUtils.bitmapToPngBytes(bitmap);
                                    // Flag 0 is Base64.DEFAULT, the same flag message 2 passes to
                                    // decode, so the bytes come back unchanged.
                                    object1 = object1.key("icon").value(Base64.encodeToString(icon, 0, icon.length, 0));
                                }
                                if (shortcutIconResource != null) {
                                    object = object1.key("iconResource").value(shortcutIconResource.resourceName).key("iconResourcePackage").value(shortcutIconResource.packageName);
                                } else {
                                    object = object1;
                                }
                                object.endObject();
                                json = object.toString();
                            }
                        } catch (JSONException e2) {
                            // JSON errors are logged here instead of leaving the handler.
                            Log.d("InstallShortcutReceiver", "Exception when adding shortcut: " + e2);
                            json = null;
                        }

                        Context context = (Context) ((Pair) message.obj).first;
                        boolean allowPendingApps = AndroidUtils.ALLOW_PENDING_APPS_TO_BE_FOUND;
                        HashSet<Object> pendingPackages = App.pendingPackages;
                        SharedPreferences prefs = LauncherHelper.getPrefsHolder().preferences;
                        Set<String> existingSet = prefs.getStringSet("apps_to_install", null);
                        // The set returned by the preferences must not be modified, so work on a copy
                        Set<String> newSet;
                        // A missing set comes back as null; a new set with room for one entry is
                        // used in that case.
                        if (existingSet != null) {
                            newSet = new HashSet<>(existingSet);
                        } else {
                            newSet = new HashSet<>(1);
                        }
                        // Because this is a set, a shortcut whose JSON string matches one already
                        // queued is stored only once.
                        newSet.add(json);
                        // apply() writes to disk in the background but updates the in-memory
                        // preferences at once, so a later message 2 on this looper already sees
                        // the new set.
                        prefs.edit().putStringSet("apps_to_install", newSet).apply();
                        break;
                    case 2:
                        // For message 2, message.obj is the Context itself, not a Pair as in
                        // message 1.
                        Context context2 = (Context) message.obj;
                        AppComponentProvider app = AppComponentProvider.getInstance(context2);
                        LauncherModel model = app.model;
                        // With no callbacks registered, nothing is read or removed, so queued
                        // entries stay for a later message 2.
                        if (model.getCallbacks() != null) {
                            ArrayList<ItemInfo> itemList = new ArrayList<>();
                            boolean allowPending = AndroidUtils.ALLOW_PENDING_APPS_TO_BE_FOUND;
                            HashSet<Object> result = App.pendingPackages;
                            SharedPreferences prefs2 = LauncherHelper.getPrefsHolder().preferences;
                            Set<String> queuedJsonObjs = prefs2.getStringSet("apps_to_install", null);
                            if (queuedJsonObjs != null) {
                                LauncherAppsCompat launcherApps = LauncherAppsCompat.getInstance(context2);
                                // Each entry is rebuilt on its own. One that fails to parse is
                                // logged, and one that no longer resolves is skipped; neither
                                // stops the loop.
                                for (String encoded : queuedJsonObjs) {
                                    int id = InstallShortcutReceiver.installId;
                                    // Stays null unless one of the branches below rebuilds the
                                    // shortcut.
                                    InstallShortcut shortcutInfo = null;
                                    try {
                                        ShortcutJson shortcutJson = new ShortcutJson(context2, encoded);
                                        UserHandle userHandle = shortcutJson.userHandle;
                                        Intent intent2 = shortcutJson.intent;
                                        if (shortcutJson.optBoolean("isAppShortcut")) {
                                            // An app shortcut is kept only if its activity still
                                            // resolves for the recorded user.
                                            LauncherActivityInfo info = LauncherAppsCompat.getInstance(context2).resolveActivity(intent2, userHandle);
                                            if (info != null) {
                                                shortcutInfo = new InstallShortcut(info, context2);
                                            }
                                        } else if (shortcutJson.optBoolean("isDeepShortcut")) {
                                            DeepShortcutManager shortcutsAdapter = DeepShortcutManager.getInstance(context2);
                                            String shortcutPkg = intent2.getPackage();
                                            String id2 = intent2.getStringExtra("shortcut_id");
                                            // A deep shortcut is looked up by package and its
                                            // shortcut_id extra; only the first returned match is
                                            // used.
                                            List<ShortcutInfoWrapper> shortcuts = shortcutsAdapter.queryForFullDetails(shortcutPkg, Arrays.asList(id2), userHandle);
                                            if (!shortcuts.isEmpty()) {
                                                shortcutInfo = new InstallShortcut(shortcuts.get(0), context2);
                                            }
                                        } else if (shortcutJson.optBoolean("isAppWidget")) {
                                            // A widget is kept only if the bound id still has
                                            // provider info, that provider equals the stored
                                            // component, and its profile equals the stored user.
                                            int widgetId = intent2.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
                                            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context2);
                                            AppWidgetProviderInfo info = appWidgetManager.getAppWidgetInfo(widgetId);
                                            if (info != null && info.provider.equals(intent2.getComponent())) {
                                                UserHandle providerHandle = shortcutJson.userHandle;
                                                if (info.getProfile().equals(providerHandle)) {
                                                    shortcutInfo = new InstallShortcut(context2, widgetId, info);
                                                }
                                            }
                                        } else {
                                            // A plain shortcut is rebuilt in the shape of an
                                            // install-shortcut request: target intent, name and at
                                            // most one icon extra. getString throws if "name" is
                                            // missing, which sends the entry to the catch below.
                                            Intent data = new Intent();
                                            data.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent2);
                                            data.putExtra(Intent.EXTRA_SHORTCUT_NAME, shortcutJson.getString("name"));

                                            String svalue = shortcutJson.optString("icon");
                                            String ivalue = shortcutJson.optString("iconResource");
                                            String ivvalue = shortcutJson.optString("iconResourcePackage");

                                            // The bitmap wins when both are stored; the icon
                                            // resource is used only if no bitmap string is
                                            // present.
                                            if (svalue != null && !svalue.isEmpty()) {
                                                byte[] icon = Base64.decode(svalue, 0);
                                                Bitmap bmp = BitmapFactory.decodeByteArray(icon, 0, icon.length);
                                                data.putExtra(Intent.EXTRA_SHORTCUT_ICON, bmp);
                                            } else if (ivalue != null && !ivalue.isEmpty()) {
                                                Intent.ShortcutIconResource res = new Intent.ShortcutIconResource();
                                                res.resourceName = ivalue;
                                                res.packageName = ivvalue;
                                                data.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, res);
                                            }

                                            shortcutInfo = new InstallShortcut(data, userHandle, context2);
                                        }
                                    } catch (JSONException | URISyntaxException e2) {
                                        // Either exception drops only this entry, and the loop
                                        // goes on to the next one.
                                        Log.d("InstallShortcutReceiver", "Exception reading shortcut to add: " + e2);
                                    }
                                    if (shortcutInfo != null) {
                                        String packageNameToInstall;
                                        Intent launchIntent = shortcutInfo.launchIntent;
                                        ComponentName cn = launchIntent.getComponent();
                                        // The package comes from the component when there is one,
                                        // otherwise from the intent's package; for example, a
                                        // component a.b/.Main gives a.b.
                                        if (cn == null) {
                                            packageNameToInstall = launchIntent.getPackage();
                                        } else {
                                            packageNameToInstall = cn.getPackageName();
                                        }
                                        // Entries with no package are kept. Others are kept only
                                        // if that package is enabled for the shortcut's user
                                        // profile.
                                        if (TextUtils.isEmpty(packageNameToInstall)
                                                || launcherApps.isPackageEnabledForProfile(packageNameToInstall, shortcutInfo.userHandle)) {
                                            // serialize turns the rebuilt shortcut into the
                                            // ItemInfo form that the model binds.
                                            itemList.add(shortcutInfo.serialize());
                                        }
                                    }
                                }
                                // The whole set is removed after the loop, so entries that failed
                                // to parse or resolve are dropped, not retried.
                                prefs2.edit().remove("apps_to_install").apply();
                                if (!itemList.isEmpty()) {
                                    // All surviving items go to the model in a single update.
                                    // Nothing is sent when every entry was dropped.
                                    model.bindItems(new ItemsUpdate(0, itemList));
                                }
                                break;
                            }
                        }
                        break;
                }
                break;
            default:
                // Handler's own handleMessage does nothing, so messages to handlers of other types
                // have no effect here.
                super.handleMessage(message);
                break;
        }
    }

}
