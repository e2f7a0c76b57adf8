/*
 * A zero-argument callback whose action is picked by kind, with the two Object fields cast to a
 * different type in each branch. Callers must pair each kind with matching primary and secondary
 * types, or the casts throw ClassCastException. The branches show a library when its first license
 * has text, launch a component through an activity-result launcher, pass a value to a Function1,
 * or store a source package and then create database tables. Every branch returns Unit.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class SwitchedTask implements Function0 {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * The parameters come in a different order from the fields: secondary first, then kind, then
     * primary.
     */
    public SwitchedTask(Object secondary, int kind, Object primary) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    @Override
    public final Object invoke() {
        // Any kind without its own case, 3 included, takes the default branch.
        switch (kind) {
            case 0: {
                Library project = (Library) secondary;
                License license = (License) CollectionsKt.firstOrNull(project.licenses);
                String text = null;
                if (license != null) {
                    String licenseContent = license.licenseContent;

                    if (licenseContent != null) {
                        // Newlines become "<br />" tags. A missing license or null content leaves
                        // text null, so the state is not set.
                        text = StringsKt.replace(licenseContent, "\n", "<br />", false);
                    }
                }

                // The state is set only when text has non-whitespace content. For example, content
                // "\n" becomes "<br />", which is not blank, so the state is still set.
                if (text != null && !StringsKt.isBlank(text)) {
                    MutableState holder = (MutableState) primary;
                    holder.setValue(secondary);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                Intent intent = new Intent();
                ShortcutInfo2 info = (ShortcutInfo2) primary;
                androidx.activity.result.ActivityResultLauncher guard = (androidx.activity.result.ActivityResultLauncher) secondary;
                intent.setComponent(info.component);
                guard.launch(intent);
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 callback = (Function1) secondary;
                String s = (String) primary;
                callback.invoke(s);
                return Unit.INSTANCE;
            }
            case 4: {
                Context context = (Context) secondary;
                String pkg = (String) primary;
                SharedPreferences prefs = LauncherUtils.getDeviceSharedPreferences(context);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(prefs, "getDevicePrefs(...)");
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("data_import_src_pkg", pkg);
                // commit writes synchronously, so the package is stored before the tables are
                // created.
                editor.commit();
                AppComponentProvider appServices = AppComponentProvider.getInstance();
                // With no instance, only the preference is written and markDone is not called.
                if (appServices != null) {
                    LauncherProvider launcherProvider = appServices.launcherProvider;
                    // Locking the provider stops table creation from overlapping other code that
                    // synchronizes on the same provider.
                    synchronized(launcherProvider) {
                        DatabaseHelper db = launcherProvider.dbHelper;
                        SQLiteDatabase sqLiteDatabase = db.getWritableDatabase();
                        db.createTables(sqLiteDatabase);
                    }
                    PrefsUtil.markDone();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function1 callback = (Function1) secondary;
                AppShortcutItem shortcutItem = (AppShortcutItem) primary;
                callback.invoke(shortcutItem);
                return Unit.INSTANCE;
            }
        }
    }
}
