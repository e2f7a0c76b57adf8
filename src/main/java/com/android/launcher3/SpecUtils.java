package com.android.launcher3;

import android.content.Context;
import android.net.Uri;
import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import projekt.launcher.R;
import static com.android.launcher3.BackupRestorePages.*;
import kotlin.collections.CollectionsKt;
import static com.android.launcher3.SettingsPages.*;

public abstract class SpecUtils {
    /**
     * The context an activity attaches as its base. The launcher keeps the system's display
     * configuration, so the given context is used as it is.
     */
    public static Context invalidateDisplayList(Context base) {
        return base;
    }

    /**
     * The backup page: the preview and the three switches of what goes in (ThemeBackupComposable
     * kind 3, on a BackupController), and a top-bar action that asks where to save the archive and
     * writes it there (BackupArchive.write).
     */
    public static void specRoute(final ContextCaptureKey nav, Composer composer, final int changed) {
        composer = composer.startRestartGroup(-1893457422);
        final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new BackupController(SnapshotStateKt.mutableStateOf(new SettingsBackupState(false, null, true, true, true),
                    SnapshotStateKt.structuralEqualityPolicy()));
            composer.updateRememberedValue(remembered);
        }
        final BackupController controller = (BackupController) remembered;
        final MutableState state = controller.state;
        Function1<Uri, Unit> onPicked = uri -> {
            if (uri != null) {
                BackupArchive.write(context, uri, state);
            }
            return Unit.INSTANCE;
        };
        final ManagedActivityResultLauncher picker = ActivityResultRegistryKt.rememberLauncherForActivityResult(
                new ActivityResultContracts.CreateDocument("application/octet-stream"), onPicked, composer, 0);
        final Function3 body = new ThemeBackupComposable(context, state, controller, 3);
        Function3<PaddingValues, Composer, Integer, Unit> content = (padding, c, ch) -> {
            body.invoke(new ScaffoldPadding(padding), c, 0);
            return Unit.INSTANCE;
        };
        Function3<Object, Composer, Integer, Unit> actions = (row, c, ch) -> {
            String name = "Launcher_" + new SimpleDateFormat("yyyy-MM-dd_HH-mm", Locale.US).format(new Date()) + ".backup";
            actionButton(StringResources_androidKt.stringResource(R.string.backup_create, c, 0),
                    !((SettingsBackupState) state.getValue()).isProcessing, () -> {
                        picker.launch(name);
                        return Unit.INSTANCE;
                    }, c);
            return Unit.INSTANCE;
        };
        // Defaults: modifier, variant, back action.
        PreferenceScaffold.Screen(StringResources_androidKt.stringResource(R.string.backup_settings, composer, 0), null, actions, 0, nav,
                null, content, composer, 0, 42);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, force) -> {
                specRoute(nav, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /** "widgets_qsb": the search bar's switches. */
    public static SettingsScreenData resolveSpec(Composer composer) {
        composer.startReplaceableGroup(-1733104126);
        LauncherPreferences2 prefs = prefs(composer);
        SettingsScreenData page = new SettingsScreenData("widgets_qsb",
                titles(composer, R.string.home_category_layout_subcategory_widgets, R.string.widget_category_google_search),
                CollectionsKt.listOf(new PreferenceBase[]{
                        group(composer, R.string.widget_category_google_search,
                                sw(prefs.qsbNewStyle, R.string.pref_qsb_new_style, 0, composer),
                                sw(prefs.showSearchBarMic, R.string.pref_qsb_mic, 0, composer),
                                sw(prefs.showSearchBarColoredG, R.string.pref_qsb_colored_g, 0, composer),
                                sw(prefs.showSearchBarOriginalG, R.string.pref_qsb_original_g, 0, composer),
                                sw(prefs.useFallbackSearch, R.string.pref_qsb_fallback_search, 0, composer),
                                sw(prefs.autoShowAllAppsSearch, R.string.pref_auto_show_search, 0, composer))}));
        composer.endReplaceableGroup();
        return page;
    }
}
