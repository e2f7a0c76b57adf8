package com.android.launcher3;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import projekt.launcher.R;

/**
 * The open-source licences page under the name the first commit's route line calls (BufferRoutes.bufferRoute)
 * (route "about_libraries", the about page's last row): the
 * libraries of the aboutlibraries raw resource (NoOpValueHandler kind 0), one row each
 * (DispatchLambda kind 0, ComposeItemLambda kind 0); a tap on a library with a licence text
 * (SwitchedTask kind 0) shows that text in a dialog (ComposableLambdaImpl3 lambda 0).
 */
public final class BufferRoutes {
    private BufferRoutes() {
    }

    public static void bufferRoute(final ContextCaptureKey nav, Composer composer, final int changed) {
        composer = composer.startRestartGroup(-1893457421);
        final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Object libraries = composer.rememberedValue();
        if (libraries == Composer.Companion.getEmpty()) {
            libraries = new ArrayList(((LibraryResult) new NoOpValueHandler(0).invoke(context)).libraries);
            composer.updateRememberedValue(libraries);
        }
        final ArrayList list = (ArrayList) libraries;
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        final MutableState selected = (MutableState) remembered;
        Function3<PaddingValues, Composer, Integer, Unit> content = (padding, c, ch) -> {
            // Defaults: modifier, state, reverse layout, arrangement, alignment, fling, scrolling.
            LazyDslKt.LazyColumn(null, null, padding, false, null, null, null, false,
                    (Function1) new DispatchLambda(list, 0, selected), c, 0, 251);
            return Unit.INSTANCE;
        };
        PreferenceScaffold.Screen(StringResources_androidKt.stringResource(R.string.oss_license_title, composer, 0), null, null, 0, nav,
                null, content, composer, 0, 46);
        final Library library = (Library) selected.getValue();
        if (library != null) {
            Function0<Unit> close = () -> {
                selected.setValue(null);
                return Unit.INSTANCE;
            };
            // The licence text: ComposableLambdaImpl3's lambda 0 (the first licence as HTML in a padded column).
            // INFERENCE: no first-commit line shows the padding it is given; none is added to the dialog's own.
            Function2 text = new ComposableLambdaImpl3(ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class,
                    "PaddingValues-0680j_4", 0f), 0, library);
            Function2<Composer, Integer, Unit> ok = (c, ch) -> {
                Function3<Object, Composer, Integer, Unit> label = (row, c2, ch2) -> {
                    ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", context.getString(android.R.string.ok), null,
                            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c2, 0, 0, 0x1fffe);
                    return Unit.INSTANCE;
                };
                // Defaults: modifier, enabled, shape, colours, elevation, border, padding, interactions.
                androidx.compose.material3.ButtonKt.TextButton(close, null, false, null, null, null, null, null, null,
                        (Function3) label, c, 0, 510);
                return Unit.INSTANCE;
            };
            TextDialog.show(close, ok, library.name, text, composer);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, force) -> {
                bufferRoute(nav, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
