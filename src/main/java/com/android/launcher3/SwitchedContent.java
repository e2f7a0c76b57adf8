package com.android.launcher3;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.core.graphics.drawable.DrawableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * An app's icon as composable content (kind 6: the leading icon of an app's preference row): the
 * package manager's icon for the captured ApplicationInfo, drawn at 36 dp.
 */
public final class SwitchedContent implements Function2<Composer, Integer, Unit> {
    public final Context context;
    public final int kind;
    public final ApplicationInfo info;

    public SwitchedContent(Context context, int kind, ApplicationInfo info) {
        this.context = context;
        this.kind = kind;
        this.info = info;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        android.graphics.Bitmap bitmap = (android.graphics.Bitmap) ComposeCalls.call(DrawableKt.class, "toBitmap$default",
                context.getPackageManager().getApplicationIcon(info), 0, 0, null, 7, null);
        Modifier size = (Modifier) ComposeCalls.call(SizeKt.class, "size-3ABfNKs", Modifier.Companion, 36f);
        // Defaults (mask 248): alignment, content scale, alpha, colour filter and filter quality.
        ComposeCalls.call(ImageKt.class, "Image-5h-nEew", AndroidImageBitmap_androidKt.asImageBitmap(bitmap), null, size, null, null, 0f, null, 0,
                composer, 48, 248);
        return Unit.INSTANCE;
    }
}
