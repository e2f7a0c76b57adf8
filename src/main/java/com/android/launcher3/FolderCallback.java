package com.android.launcher3;

import android.graphics.drawable.Drawable;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import projekt.launcher.views.EditBottomSheet;

/**
 * One callback for two unrelated actions (the third, a library one, is PendingValuePublisher). Kind
 * picks the branch, and first/second are cast to the types that branch expects, so a mismatched
 * kind throws ClassCastException.
 */
public final class FolderCallback implements Function3 {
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
                CoroutineContext context = (CoroutineContext) p3;
                // The throwable in p1 is not passed on; only the function, the element and the
                // context are.
                kotlinx.coroutines.internal.OnUndeliveredElementKt.callUndeliveredElement((Function1) second, obj2, context);
                return obj;
            case 1:
            default:
                // Applies the picked icon to the folder shown in the edit sheet (kind 1; the default,
                // PendingValuePublisher's, stands in that class).
                Drawable drawable = (Drawable) p1;
                String str = (String) p2;
                String str2 = (String) p3;
                int i = EditBottomSheet.DEFAULT_STYLE_ATTR;
                Intrinsics.checkNotNullParameter(str, "iconName");
                Intrinsics.checkNotNullParameter(str2, "iconPackName");
                EditBottomSheet editBottomSheet = (EditBottomSheet) second;
                editBottomSheet.widgetModel.applyIconToItem(drawable, (FolderInfo) obj2, false, str, str2);
                // The sheet is marked for refresh only after the icon has been applied.
                editBottomSheet.pendingRefresh = true;
                return obj;
        }
    }
}
