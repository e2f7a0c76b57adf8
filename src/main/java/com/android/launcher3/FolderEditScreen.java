package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * The page of one drawer folder or tab (LauncherUtils.DrawerFolderEntry / DrawerTabEntry): titled
 * with its name, it lists every launchable app with a checkbox, checked when the folder holds it
 * (isSelected: FolderShortcutMatcher over the folder's contents). The top bar's check hands the
 * checked components to onSave (FolderSaveCallback, which makes them the folder's contents and
 * stores the list) and closes the page. The name itself is changed on the list page's rename dialog.
 */
public final class FolderEditScreen {
    private FolderEditScreen() {
    }

    public static void Content(ContextCaptureKey navController, String title, Function1 isSelected,
            Function1 onSave, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(isSelected, "isSelected");
        Intrinsics.checkNotNullParameter(onSave, "onSave");
        composer = composer.startRestartGroup(-1604220918);
        AppSelectionPage.show(navController, title, isSelected::invoke, onSave, 0, composer);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, force) -> {
                Content(navController, title, isSelected, onSave, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
