package com.android.launcher3;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.os.BundleKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

/**
 * Dispatches on action, and target must be the class that the matching case casts to.
 * Action 7 is the default-page button's click (ProjektLauncher creates it, as the first commit's
 * LauncherClickListener(7, this)); actions 0 to 6, which nothing creates, stand in
 * ClickActionLeftOut. The first commit's ClickAction.2.java holds another class under the name, a
 * Function0 that runs a predefined action (selected by actionId) when called: its members stand here
 * too (the (Context, int) constructor and invoke()); each constructor leaves the other's fields unset.
 */
public final class ClickAction implements View.OnClickListener, Function0 {
    public final int action;
    public final Object target;
    /**
     * Both fields are fixed at construction; invoke() reads them on every call.
     */
    public final Context context;
    public final int actionId;

    public ClickAction(int action, Object target) {
        this.action = action;
        this.target = target;
        this.context = null;
        this.actionId = 0;
    }

    public ClickAction(Context context, int actionId) {
        this.context = context;
        this.actionId = actionId;
        this.action = 0;
        this.target = null;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 7:
            // Action 7 and any unknown action both come here, so target must then be a
            // ProjektLauncher.
            default:
                ProjektLauncher projektLauncher = (ProjektLauncher) target;
                // Acts only when the button is fully opaque and the current page differs from
                // defaultPage. apply writes the preference without blocking the click.
                if (view.getAlpha() == 1.0f && projektLauncher.workspace.getCurrentPage() != projektLauncher.workspace.defaultPage) {
                    projektLauncher.workspace.performHapticFeedback(0, 1);
                    projektLauncher.workspace.defaultPage = projektLauncher.workspace.getCurrentPage();
                    SharedPreferences.Editor editor = LauncherHelper.getPrefsHolder().preferences.edit();
                    editor.putInt("default_page_id", projektLauncher.workspace.defaultPage);
                    editor.apply();
                    projektLauncher.getShortcutImage().setImageDrawable(projektLauncher.getDrawable(R.drawable.ic_default_page_button));
                    return;
                }
                return;
        }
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
