package com.android.launcher3;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

import projekt.launcher.R;

/**
 * One row of the drawer folder / tab editor's reorderable list (LauncherUtils.DrawerFolderEditor, built
 * by ItemContentLambda), drawn by BufferedSource.reorderableItemRow: the editor's icon (the drag handle
 * when the list is editable: the tab editor; the folder editor passes editable false), the entry's title,
 * a click that opens the entry (onOpen(index)), and the overflow menu: rename (setRenameTarget(entry),
 * which shows the editor's rename dialog) and remove (setRemoveIndex(index), which shows its confirm dialog).
 * INFERENCE (ItemContentLambda names this class, no file shows its body): from its captures, the dialogs
 * the editor shows for them, and the one row composable that takes a reorder state, an icon and menu entries.
 */
public final class FolderItemMenuContent implements Function5<Integer, Object, Object, Composer, Integer, Unit> {
    public final Function1 onOpen;
    public final Function1 setRenameTarget;
    public final Function1 setRemoveIndex;
    public final boolean editable;
    public final ImageVector icon;

    public FolderItemMenuContent(Function1 onOpen, Function1 setRenameTarget, Function1 setRemoveIndex,
            boolean editable, ImageVector icon) {
        this.onOpen = onOpen;
        this.setRenameTarget = setRenameTarget;
        this.setRemoveIndex = setRemoveIndex;
        this.editable = editable;
        this.icon = icon;
    }

    @Override
    public Unit invoke(Integer index, Object item, Object state, Composer composer, Integer changed) {
        String title = String.valueOf(((ItemInfo) item).title);
        Function2<Object, Object, Object> content = (composerArg, flags) -> {
            Composer c = (Composer) composerArg;
            // The title in bodyLarge with 16 above and below (mask 1: no horizontal padding); its other
            // arguments take their defaults (mask 0xfffc).
            Modifier padded = (Modifier) ComposeCalls.call(PaddingKt.class, "padding-VpY3zN4$default", Modifier.Companion,
                    0f, 16f, 1, null);
            ComposeCalls.call(TextKt.class, "Text--4IGK_g", title, padded, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, ((Typography) c.consume(TypographyKt.getLocalTypography())).getBodyLarge(), c, 0, 0,
                    0xfffc);
            return Unit.INSTANCE;
        };
        List<ImageState2> menuItems = List.of(
                new ImageState2(StringResources_androidKt.stringResource(R.string.rename, composer, 0), () -> {
                    setRenameTarget.invoke(item);
                    return Unit.INSTANCE;
                }),
                new ImageState2(StringResources_androidKt.stringResource(R.string.item_remove, composer, 0), () -> {
                    setRemoveIndex.invoke(index);
                    return Unit.INSTANCE;
                }));
        Function0<Unit> open = () -> {
            onOpen.invoke(index);
            return Unit.INSTANCE;
        };
        // Defaults (mask 6): the click label and the role.
        Modifier click = (Modifier) ComposeCalls.call(ClickableKt.class, "clickable-XHw0xAI$default",
                Modifier.Companion, true, null, null, open, 6, null);
        BufferedSource.reorderableItemRow(click, index, editable, content, icon, (SwipeState) state, menuItems, composer, 0);
        return Unit.INSTANCE;
    }
}
