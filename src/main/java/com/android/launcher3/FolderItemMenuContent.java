package com.android.launcher3;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.EditKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;

/**
 * One row of the drawer folder / tab editor (LauncherUtils.DrawerFolderEditor's reorderable list,
 * built by ItemContentLambda): the editor's icon, the entry's title, a click that opens the entry
 * (onOpen(index)), and trailing buttons: rename (setRenameTarget(entry), which shows the editor's
 * rename dialog) when the list is editable, and remove (setRemoveIndex(index), which shows its
 * confirm dialog). INFERENCE from the captures and the dialogs the editor shows for them.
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
        Function2<Composer, Integer, Unit> headline = (c, f) -> {
            // Every argument after the text takes its default (mask 0x1fffe).
            ComposeCalls.call(TextKt.class, "Text--4IGK_g", title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, c, 0, 0, 0x1fffe);
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> leading = (c, f) -> {
            // Defaults (mask 12): modifier and tint.
            ComposeCalls.call(IconKt.class, "Icon-ww6aTOc", icon, null, null, 0L, c, 48, 12);
            return Unit.INSTANCE;
        };
        Function2<Composer, Integer, Unit> trailing = (c, f) -> {
            row(c, (rc, rf) -> {
                if (editable) {
                    iconButton(EditKt.getEdit(Icons.Filled.INSTANCE), () -> {
                        setRenameTarget.invoke(item);
                        return Unit.INSTANCE;
                    }, rc);
                }
                iconButton(DeleteKt.getDelete(Icons.Filled.INSTANCE), () -> {
                    setRemoveIndex.invoke(index);
                    return Unit.INSTANCE;
                }, rc);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        };
        Function0<Unit> open = () -> {
            onOpen.invoke(index);
            return Unit.INSTANCE;
        };
        // Defaults (mask 6): the click label and the role.
        Modifier click = (Modifier) ComposeCalls.call(ClickableKt.class, "clickable-XHw0xAI$default",
                Modifier.Companion, true, null, null, open, 6, null);
        // Defaults (mask 0x1cc): overline, supporting, colors and both elevations.
        ComposeCalls.call(ListItemKt.class, "ListItem-HXNGIdc", headline, click, null, null, leading, trailing,
                null, 0f, 0f, composer, 0, 0x1cc);
        return Unit.INSTANCE;
    }

    private static void iconButton(ImageVector vector, Function0<Unit> onClick, Composer composer) {
        Function2<Composer, Integer, Unit> content = (c, f) -> {
            ComposeCalls.call(IconKt.class, "Icon-ww6aTOc", vector, null, null, 0L, c, 48, 12);
            return Unit.INSTANCE;
        };
        // Defaults (mask 30): modifier, enabled, colors, interaction source.
        IconButtonKt.IconButton(onClick, null, false, null, null, content, composer, 0, 30);
    }

    /** A Row (start-arranged, centred vertically) holding content: the inline Row's node emission. */
    private static void row(Composer composer, Function2<Composer, Integer, Unit> content) {
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(),
                Alignment.Companion.getCenterVertically(), composer, 48);
        int keyHash = composer.getCompoundKeyHash();
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposeCalls.call(Updater.class, "set-impl", composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        ComposeCalls.call(Updater.class, "set-impl", composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            composer.updateRememberedValue(Integer.valueOf(keyHash));
            composer.apply(Integer.valueOf(keyHash), setKeyHash);
        }
        ComposeCalls.call(Updater.class, "set-impl", composer, materialized, ComposeUiNode.Companion.getSetModifier());
        content.invoke(composer, 0);
        composer.endNode();
    }
}
