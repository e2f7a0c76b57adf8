package com.android.launcher3;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 7: an icon pack choice's icon (IconographySettingsKt), drawn from the pack's launcher icon.
 * Like its siblings in the same LabelWithValue list (ComposableLambdaImpl2 kinds 7 and 8) it takes
 * the DialogRowScope receiver, the composer and the changed flags.
 */
public final class ValueComposableLambda implements Function3 {
    public final int kind;
    public final Object value;

    public ValueComposableLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        DialogRowScope rowScope = (DialogRowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        Intrinsics.checkNotNullParameter(rowScope, "$this$WithPreview");
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        LabelledIcon pack = (LabelledIcon) this.value;
        composer.startReplaceableGroup(-1470221503);
        boolean changed = composer.changed(pack);
        Object bitmap = composer.rememberedValue();
        if (changed || bitmap == Composer.Companion.getEmpty()) {
            bitmap = AndroidImageBitmap_androidKt.asImageBitmap(LauncherUtils.drawableToBitmap(pack.icon));
            composer.updateRememberedValue(bitmap);
        }
        composer.endReplaceableGroup();
        // Defaults (mask 248): alignment, content scale, alpha, colour filter, filter quality.
        ComposeCalls.call(ImageKt.class, "Image-5h-nEew", bitmap, null, IconographySettingsKt.iconographyModifier, null, null, 0f,
                null, 0, composer, 0, 248);
        return Unit.INSTANCE;
    }
}
