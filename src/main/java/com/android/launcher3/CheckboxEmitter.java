package com.android.launcher3;

import android.view.View;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ListItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The first commit's name for a bag of static helpers (R8 merged them); here only the ones that
 * built code calls: the size of a folder's preview circle over an icon view (DragSession), and the
 * action chooser's shortcut row (Checkbox).
 */
public final class CheckboxEmitter {
    private CheckboxEmitter() {
    }

    /**
     * The folder preview's size over view (Launcher3's folderIconSizePx): the circle whose visible
     * area matches the grid's icon size, the same size DeviceProfile.iconOffsetY centres it on.
     */
    public static int getIconSize(View view) {
        int iconSize = Launcher.getLauncher(view.getContext()).deviceProfile.iconSizePx;
        return IconNormalizer.getNormalizedCircleSize(iconSize);
    }

    /**
     * The action chooser's row of one shortcut maker (ComposeItemLambda kind 1): its icon, its label as
     * headline and its app's label below; a tap anywhere runs onClick. Defaults bit 1: no modifier.
     * (Inferred from that caller's arguments; no file shows the body.)
     */
    public static void Checkbox(Modifier modifier, ImageBitmap icon, String title, String subtitle, Function0 onClick,
            Composer composer, int changed, int defaults) {
        Modifier base = (defaults & 1) != 0 || modifier == null ? Modifier.Companion : modifier;
        Function2<Composer, Integer, Unit> headline = (c, f) -> {
            text(title, c);
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> supporting = (c, f) -> {
            text(subtitle, c);
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> leading = (c, f) -> {
            // Defaults (mask 0xf8): alignment, content scale, alpha, colour filter and filter quality.
            ComposeCalls.call(ImageKt.class, "Image-5h-nEew", icon, null, (Modifier) ComposeCalls.call(SizeKt.class, "size-3ABfNKs", Modifier.Companion, 40f), null, null, 0f,
                    null, 0, c, 48, 0xf8);
            return Unit.INSTANCE;
        };
        // Defaults (mask 6): the click label and the role.
        Modifier click = (Modifier) ComposeCalls.call(ClickableKt.class, "clickable-XHw0xAI$default", base, true, null, null,
                onClick, 6, null);
        // Defaults (mask 0x1e4): overline, trailing, colors and both elevations.
        ComposeCalls.call(ListItemKt.class, "ListItem-HXNGIdc", headline, click, null, supporting, leading, null, null, 0f, 0f,
                composer, 0, 0x1e4);
    }

    private static void text(String text, Composer composer) {
        ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", text, null, 0L, 0L, null, null, null, 0L, null,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1fffe);
    }
}
