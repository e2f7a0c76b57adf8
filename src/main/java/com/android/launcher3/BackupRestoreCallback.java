/*
 * Serves as a one-argument callback for backup and restore results, and callbackType decides how
 * the argument is read. Type 0 takes a Boolean success flag: true shows a confirmation toast and
 * closes the listener, false shows a failure toast. Any other type takes a picked file's Uri and,
 * if the file name ends in ".backup", navigates the listener to the restore route carrying that
 * Uri. Every path returns Unit.
 */
package com.android.launcher3;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import projekt.launcher.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BackupRestoreCallback implements Function1 {
    // 0 handles a boolean result; any other value handles a picked backup file's uri
    public final int callbackType;
    public final Context context;
    public final ContextCaptureKey listener;

    public BackupRestoreCallback(Context context, ContextCaptureKey contextCaptureKey, int i) {
        this.callbackType = i;
        this.context = context;
        this.listener = contextCaptureKey;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.callbackType;
        ContextCaptureKey contextCaptureKey = this.listener;
        Context context = this.context;
        switch (i) {
            case 0:
                // The cast throws if the argument is not a Boolean, so type 0 must only be invoked
                // with a Boolean result.
                if (((Boolean) obj).booleanValue()) {
                    Toast.makeText(context, android.R.string.ok, Toast.LENGTH_SHORT).show();
                    contextCaptureKey.close();
                } else {
                    Toast.makeText(context, ":(", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                Uri uri = (Uri) obj;
                // A null uri does nothing and shows no toast.
                if (uri != null) {
                    String fileNameFromUri = PackageObserverRegistry.getUriFileName(context, uri);
                    // A null file name throws here instead of reaching the invalid-file toast.
                    Intrinsics.checkNotNull(fileNameFromUri);
                    // The suffix test is case-sensitive: "home.backup" passes, while "home.BACKUP"
                    // gets the invalid toast.
                    if (StringsKt.endsWith(fileNameFromUri, ".backup", false)) {
                        if (contextCaptureKey != null) {
                            String encode = Uri.encode(uri.toString());
                            Intrinsics.checkNotNullExpressionValue(encode, "encode(...)");
                            ContextCaptureKey.navigate(contextCaptureKey, StringsKt.replace("restore/{uri}", "{uri}", encode, false));
                        }
                    } else {
                        Toast.makeText(context, R.string.backup_reset_restore_invalid, Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
        return unit;
    }
}
