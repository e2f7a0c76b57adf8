package com.android.launcher3;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The edit page of one drawer folder or tab (LauncherUtils.DrawerFolderEntry / DrawerTabEntry): a
 * settings page titled with the name, holding one text field for it. Each edit goes to
 * onTitleChanged; leaving the page (its back arrow or the system back) hands the name to onSave
 * and closes the page.
 */
public final class FolderEditScreen {
    private FolderEditScreen() {
    }

    public static void Content(ContextCaptureKey navController, String title, Function1 onTitleChanged,
            Function1 onSave, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onTitleChanged, "onTitleChanged");
        Intrinsics.checkNotNullParameter(onSave, "onSave");
        composer = composer.startRestartGroup(-1604220918);
        composer.startReplaceableGroup(-1604219301);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            // The cursor starts at the end of the name.
            remembered = SnapshotStateKt.mutableStateOf(TextFieldValues.of(title, title.length(), title.length()),
                    SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        MutableState textState = (MutableState) remembered;
        Function0<Unit> back = () -> {
            onSave.invoke(((TextFieldValue) textState.getValue()).getText());
            navController.close();
            return Unit.INSTANCE;
        };
        Function1<TextFieldValue, Unit> onValueChange = value -> {
            textState.setValue(value);
            onTitleChanged.invoke(value.getText());
            return Unit.INSTANCE;
        };
        Function3<PaddingValues, Composer, Integer, Unit> content = (padding, c, flags) -> {
            Modifier fieldModifier = PaddingKt.padding(Modifier.Companion, padding);
            // Defaults (mask 0x7ddff8): every argument but value, onValueChange, modifier, isError
            // and singleLine.
            OutlinedTextFieldKt.OutlinedTextField((TextFieldValue) textState.getValue(), onValueChange, fieldModifier,
                    false, false, null, null, null, null, null, null, null, null, false, null, null, null, true, 0, 0,
                    null, null, null, c, 0, 0, 0, 0x7ddff8);
            return Unit.INSTANCE;
        };
        BackHandlerKt.BackHandler(true, back, composer, 0, 0);
        // Defaults (mask 6): modifier and actions.
        SettingsScaffold.Screen(title, null, null, 0, navController, back,
                ComposableLambdaKt.rememberComposableLambda(-1604190213, true, content, composer, 0), composer, 0, 6);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, force) -> {
                Content(navController, title, onTitleChanged, onSave, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
