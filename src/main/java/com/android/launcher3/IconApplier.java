/*
 * Callback that applies a chosen icon to an item from the edit sheet. invoke takes a drawable, an
 * icon name and an icon pack name. It hands them, with the stored item and installed flag, to the
 * sheet's widget model, then marks the sheet for refresh.
 */
package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;

import projekt.launcher.views.EditBottomSheet;

public final class IconApplier implements Function3 {

    public final EditBottomSheet sheet;
    public final ItemInfo iconCallback;
    public final boolean installed;

    public IconApplier(EditBottomSheet sheet, ItemInfo iconCallback, boolean installed) {
        this.sheet = sheet;
        this.iconCallback = iconCallback;
        this.installed = installed;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Drawable drawable = (Drawable) first;
        String iconName = (String) second;
        String iconPack = (String) third;
        int size = EditBottomSheet.DEFAULT_STYLE_ATTR;

        // Both names must be non-null, and Intrinsics throws before anything is applied; the
        // drawable is not checked.
        Intrinsics.checkNotNullParameter(iconName, "iconName");
        Intrinsics.checkNotNullParameter(iconPack, "iconPackName");

        sheet.widgetModel.applyIconToItem(drawable, iconCallback, installed, iconName, iconPack);
        // Set only after applyIconToItem returns, so an exception there leaves the flag as it was.
        sheet.pendingRefresh = true;

        return Unit.INSTANCE;
    }
}
