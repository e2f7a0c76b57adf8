package com.android.launcher3;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 7: an icon pack choice's icon (IconographySettingsKt), drawn from the pack's launcher icon. */
public final class ValueComposableLambda implements Function2 {
    public final int kind;
    public final Object value;

    public ValueComposableLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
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
