/*
 * Runs one of two actions for an edit bottom sheet, chosen by the index given at construction.
 * Index 1 enables the sheet's component through EditSettings and then marks the sheet pending.
 * Index 0, and every other value, only dismisses the sheet through its back handling. Each call to
 * invoke returns Unit, as a Kotlin lambda with no result does.
 */
package com.android.launcher3;

import android.content.ComponentName;

import projekt.launcher.views.EditBottomSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetAction implements Function0 {
    public final int index;
    public final EditBottomSheet sheet;

    public BottomSheetAction(EditBottomSheet editBottomSheet, int i) {
        this.index = i;
        this.sheet = editBottomSheet;
    }

    @Override
    public final Object invoke() {
        ComponentName componentName;
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                this.sheet.onBackPressed();
                return unit;
            case 1:
                EditBottomSheet editBottomSheet = this.sheet;
                Launcher launcher = Launcher.getLauncher(editBottomSheet.getContext());
                Intrinsics.checkNotNullExpressionValue(launcher, "getLauncher(...)");
                componentName = editBottomSheet.componentName;
                // The sheet's componentName must be set before index 1 runs; a null value throws
                // here, before any setting is changed.
                Intrinsics.checkNotNull(componentName);
                String flattenToString = componentName.flattenToString();
                Intrinsics.checkNotNullExpressionValue(flattenToString, "flattenToString(...)");
                EditSettings.setComponentEnabled(launcher, flattenToString, true);
                editBottomSheet.setPending(true);
                return unit;
            default:
                this.sheet.onBackPressed();
                return unit;
        }
    }
}
