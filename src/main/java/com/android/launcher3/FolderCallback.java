package com.android.launcher3;

import android.graphics.drawable.Drawable;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import projekt.launcher.views.EditBottomSheet;

/**
 * One callback for three unrelated actions. Kind picks the branch, and first/second are cast to
 * the types that branch expects, so a mismatched kind throws ClassCastException.
 */
public final class FolderCallback implements ComposableLambda {
    public final Object first;
    public final int kind;
    public final Object second;

    public FolderCallback(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Object obj = Unit.INSTANCE;
        Object second = this.first;
        Object obj2 = this.second;
        switch (this.kind) {
            case 0:
                Throwable existingClip = (Throwable) p1;
                ContextData context = (ContextData) p3;
                // The throwable in p1 is not passed on; only the function, the element and the
                // context are.
                LauncherUtils2.reportUndelivered((Function1) second, obj2, context);
                return obj;
            case 1:
                // Applies the picked icon to the folder shown in the edit sheet.
                Drawable drawable = (Drawable) p1;
                String str = (String) p2;
                String str2 = (String) p3;
                int i = EditBottomSheet.DEFAULT_STYLE_ATTR;
                Intrinsics2.checkParameter(str, "iconName");
                Intrinsics2.checkParameter(str2, "iconPackName");
                EditBottomSheet editBottomSheet = (EditBottomSheet) second;
                editBottomSheet.widgetModel.applyIcon(drawable, (FolderInfo) obj2, false, str, str2);
                // The sheet is marked for refresh only after the icon has been applied.
                editBottomSheet.pendingRefresh = true;
                return obj;
            default:
                Throwable th = (Throwable) p1;
                Unit input = (Unit) p2;
                ContextData context2 = (ContextData) p3;
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = AtomicHolder.UPDATER;
                PendingValue pendingValue = (PendingValue) obj2;
                Object obj3 = pendingValue.value;
                AtomicHolder atomicHolder = (AtomicHolder) second;
                // The field is written before notifyChanged, so observers that read the holder
                // already see the new value.
                atomicReferenceFieldUpdater.set(atomicHolder, obj3);
                atomicHolder.notifyChanged(pendingValue.value);
                return obj;
        }
    }
}
