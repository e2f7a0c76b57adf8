package com.android.launcher3;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import projekt.launcher.R;

/**
 * A Function0 that runs a predefined action when called (the second class that stood in
 * ClickAction.2.java). The action is selected by {@code actionId}.
 */
public final class ClickAction2 implements Function0 {
    /**
     * Both fields are fixed at construction; invoke() reads them on every call.
     */
    public final Context context;
    public final int actionId;

    public ClickAction2(Context context, int actionId) {
        this.context = context;
        this.actionId = actionId;
    }

    @Override
    public Object invoke() {
        try {
            final Context ctx = context;
            // Ids 1 to 7 have fixed actions; any other id only shows a short "clicked" toast.
            switch (actionId) {
                case 1: {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://launcher.example/privacy"));
                    try {
                        ctx.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(ctx.getString(R.string.contact_support_url)));
                    try {
                        ctx.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    Intent intent = new Intent(Intent.ACTION_VIEW)
                            .setData(Uri.parse(ctx.getString(R.string.google_companion_dialog_url)));
                    // Unlike cases 1, 2 and 7, a missing handler is not caught here, so
                    // ActivityNotFoundException reaches the outer catch and is rethrown.
                    ctx.startActivity(intent);
                    return Unit.INSTANCE;
                }
                case 4:
                    PackageObserverRegistry.saveSecondaryFont(ctx, null);
                    return Unit.INSTANCE;
                case 5:
                    PackageObserverRegistry.saveSmartspaceFont(ctx, null);
                    return Unit.INSTANCE;
                case 6:
                    PackageObserverRegistry.savePrimaryFont(ctx, null);
                    return Unit.INSTANCE;
                case 7: {
                    // Open the voice input settings with the default assistant entry highlighted.
                    Intent intent = new Intent("android.settings.VOICE_INPUT_SETTINGS");
                    intent.putExtra(":settings:show_fragment_args",
                            BundleKt.bundleOf(new Pair(":settings:fragment_args_key", "default_assist")));
                    // Android requires this flag to start an activity from a context that is not
                    // an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        ctx.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                    }
                    return Unit.INSTANCE;
                }
                default:
                    Toast.makeText(ctx, "clicked", Toast.LENGTH_SHORT).show();
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // rethrow never returns. The throw is only there so the compiler sees the branch end,
            // and checked exceptions keep their original type.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
