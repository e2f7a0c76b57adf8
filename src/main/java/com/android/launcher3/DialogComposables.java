package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Dialog pieces (no Compose compiler plugin in the build): material3's AlertDialog with the composer
 * arguments written out (BufferedSource.kt, TextDialog, ComposeUtils.colorPicker), and the dragged
 * row's offset.
 */
public final class DialogComposables {
    private DialogComposables() {
    }

    public static void alertDialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier,
            Function2 dismissButton, Function2 icon, Function2 title, Function2 text, Shape shape,
            long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            float tonalElevation, DialogProperties properties, Composer composer, int changed, int changed1,
            int defaults) {
        ComposeCalls.call(androidx.compose.material3.AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0",
                onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape,
                containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties,
                composer, changed, changed1, defaults);
    }

    /** The dragged row follows the pointer: moved down by offset (no offset: the modifier as it is), drawn above the others. */
    public static Modifier applyDragOffset(Modifier modifier, Float offset) {
        Modifier base = modifier == null ? Modifier.Companion : modifier;
        if (offset == null) {
            return base;
        }
        final float dy = offset;
        Function1<GraphicsLayerScope, Unit> block = layer -> {
            layer.setTranslationY(dy);
            return Unit.INSTANCE;
        };
        return androidx.compose.ui.ZIndexModifierKt.zIndex(GraphicsLayerModifierKt.graphicsLayer(base, block), 1f);
    }
}
