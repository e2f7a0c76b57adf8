/*
 * Draws a dialog body as Material Text lines: either a single string, or an app's label, package
 * name and class name stacked in a vertically scrolling column. Each constructor fills one mode
 * and leaves the other mode's fields null, and invoke picks the mode by whether text is set.
 */
package com.android.launcher3;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A dialog's text: kind 0 the app info dialog's (the app's label, package and activity, in a scrolling
 * column); kinds 6 and 7 a permission dialog's title and text (ComposeFunctions.PermissionRequestDialog).
 */
public final class DialogTextContent implements Function2<Composer, Integer, Unit> {
    private final ScrollState scrollState;
    private final AppEntry app;
    private final String text;

    public DialogTextContent(ScrollState scrollState, int kind, AppEntry app) {
        this.scrollState = scrollState;
        this.app = app;
        this.text = null;
    }

    public DialogTextContent(int kind, String text) {
        this.scrollState = null;
        this.app = null;
        this.text = text;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // When the low two bits of changed equal 2 and the composer allows skipping, nothing has
        // changed, so the previous output is kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Checked first because text mode has no scroll state to hand to verticalScroll.
        if (text != null) {
            line(text, composer);
            return Unit.INSTANCE;
        }
        Modifier column = ScrollKt.verticalScroll(Modifier.Companion, scrollState, true, null, false);
        // The label is always shown, but the package and class lines appear only with a component
        // name, so an entry without one shows a single line.
        Function3<Object, Composer, Integer, Unit> lines = (scope, c, flags) -> {
            if (app != null) {
                line(app.label, c);
                if (app.componentName != null) {
                    line(app.componentName.getPackageName(), c);
                    line(app.componentName.getClassName(), c);
                }
            }
            return Unit.INSTANCE;
        };
        ColumnKt.Column(column, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), (Function3) lines, composer, 0, 0);
        return Unit.INSTANCE;
    }

    private static void line(String s, Composer c) {
        // A null string is drawn as empty text rather than passed on.
        ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", s == null ? "" : s, null, 0L, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 0, 0, 131070);
    }
}
