package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import projekt.launcher.views.EditBottomSheet;

/**
 * The edit sheet's back action: from a sub-page back to the one above it, on the first page the
 * sheet expands (it was kind 2 of PreferenceActions; nothing creates it, and the sheet's page enum
 * with MAIN / ICON_SELECT_ROOT and EditBottomSheet.setExpanded stand nowhere, so it stays out of
 * the build).
 */
public final class EditSheetBackAction implements Function0 {
    public final Object first;
    public final Object second;
    public final Object third;

    public EditSheetBackAction(SelectionMode selectionMode, EditBottomSheet editBottomSheet, Function1 function1) {
        this.second = selectionMode;
        this.first = editBottomSheet;
        this.third = function1;
    }

    @Override
    public final Object invoke() {
        int ordinal = ((SelectionMode) second).ordinal();
        if (ordinal != 0) {
            Function1 function12 = (Function1) third;
            if (ordinal == 1) {
                function12.invoke(SelectionMode.MAIN);
            } else if (ordinal != 2) {
                throw new UnsupportedDrawableException();
            } else {
                function12.invoke(SelectionMode.ICON_SELECT_ROOT);
            }
        } else {
            ((EditBottomSheet) first).setExpanded(true);
        }
        return Unit.INSTANCE;
    }
}
