package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.platform.ComposeView;

import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

import projekt.launcher.R;
import projekt.launcher.views.EditBottomSheet;

/**
 * The edit sheet's Compose content (EditBottomSheet, through BottomSheetContent), written with an explicit
 * composer as the build has no Compose compiler plugin. INFERENCE (nothing describes it): a column with the
 * item's icon, a text field holding its label (each edit goes to the label callback) and a reset button
 * (the reset callback puts the original label and icon back).
 */
public final class EditSheetContent {
    private EditSheetContent() {
    }

    /** ComposeView.setContent with a composer-taking block (Kotlin here cannot pass one to the @Composable parameter). */
    public static void setContent(ComposeView view, Function2<Composer, Integer, Unit> content) {
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1289311104, true, content));
    }

    public static void content(android.content.Context context, String title, Drawable icon, Function1 onLabelChanged, Function0 onReset, Composer composer) {
        content(context, title, icon, onLabelChanged, onReset, null, null, composer);
    }

    /**
     * With a sheet, the installed icon packs are listed below the reset button (its IconPackLoader fills the list);
     * a tapped pack shows its icons, and a tapped icon goes to iconApplier (IconApplier: drawable, name, pack).
     */
    public static void content(android.content.Context context, String title, Drawable icon, Function1 onLabelChanged, Function0 onReset, EditBottomSheet iconPackSheet, Function3 iconApplier, Composer composer) {
        composer.startReplaceableGroup(-1289311105);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(title, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        MutableState<String> label = (MutableState<String>) remembered;
        Function1<String, Unit> onValueChange = value -> {
            label.setValue(value);
            onLabelChanged.invoke(value);
            return Unit.INSTANCE;
        };
        String resetText = context.getString(R.string.edit_sheet_reset);
        Function3<Object, Composer, Integer, Unit> column = (scope, c, flags) -> {
            // Defaults (mask 0xfc): modifier, alignment, contentScale, alpha, colorFilter, filterQuality.
            ComposeCalls.call(ImageKt.class, "Image-5h-nEew", AndroidImageBitmap_androidKt.asImageBitmap(toBitmap(icon)), null, null,
                    null, null, 0f, null, 0, c, 0, 0xfc);
            // Defaults (mask 0x7ffffc): every argument but value and onValueChange.
            OutlinedTextFieldKt.OutlinedTextField(label.getValue(), onValueChange, null, false, false, null, null, null,
                    null, null, null, null, null, false, null, null, null, false, 0, 0, null, null, null, c, 0, 0, 0, 0x7ffffc);
            Function3<Object, Composer, Integer, Unit> text = (row, c2, f2) -> {
                ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g",
                        resetText, null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c2, 0, 0, 131070);
                return Unit.INSTANCE;
            };
            Function0<Unit> reset = () -> {
                onReset.invoke();
                return Unit.INSTANCE;
            };
            // Defaults (mask 0x1fe): everything but onClick and content.
            ButtonKt.TextButton(reset, null, false, null, null, null, null, null, null, (Function3) text, c, 0, 0x1fe);
            if (iconPackSheet != null) {
                iconPacks(iconPackSheet, iconApplier, c);
            }
            return Unit.INSTANCE;
        };
        ColumnKt.Column(Modifier.Companion, Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(),
                (Function3) column, composer, 0, 0);
    }

    /**
     * The sheet's icon packs: EditBottomSheetCoroutine runs while the list shows and starts IconPackLoader,
     * which publishes the packs as (package, label) pairs sorted by label; each label is a row. A tapped row
     * becomes the chosen pack: EditSheetContinuation runs while it is chosen and starts AppIconLoader, which
     * publishes the pack's icons as (name, drawable) pairs; they show in rows of four below the packs.
     */
    private static void iconPacks(EditBottomSheet sheet, Function3 iconApplier, Composer composer) {
        MutableState<List> packs = remember(composer, -1289311106, Collections.emptyList());
        MutableState<String> chosen = remember(composer, -1289311107, null);
        MutableState<List> icons = remember(composer, -1289311108, Collections.emptyList());
        Function2<Object, Object, Object> producer = (scope, continuation) -> new EditBottomSheetCoroutine(sheet, null)
                .invoke(new MutableValue(packs, ((CoroutineScope) scope).getCoroutineContext()), continuation);
        EffectsKt.LaunchedEffect(sheet, producer, composer, 0);
        for (Object pack : packs.getValue()) {
            Function0<Unit> choose = () -> {
                chosen.setValue((String) ((Pair) pack).getFirst());
                return Unit.INSTANCE;
            };
            ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g",
                    (String) ((Pair) pack).getSecond(), clickable(Modifier.Companion, choose), 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131068);
        }
        String pack = chosen.getValue();
        composer.startReplaceableGroup(-1289311109);
        if (pack != null) {
            Function2<Object, Object, Object> loader = (scope, continuation) -> new EditSheetContinuation(sheet, chosen, null)
                    .invoke(new MutableValue(icons, ((CoroutineScope) scope).getCoroutineContext()), continuation);
            EffectsKt.LaunchedEffect(pack, loader, composer, 0);
            List shown = icons.getValue();
            for (int start = 0; start < shown.size(); start += 4) {
                List row = shown.subList(start, Math.min(start + 4, shown.size()));
                Function3<Object, Composer, Integer, Unit> cells = (scope, c, flags) -> {
                    for (Object entry : row) {
                        String name = (String) ((Pair) entry).getFirst();
                        Function0<Unit> apply = () -> {
                            // A pack's icon goes by its name: applyIconToItem loads it from the pack.
                            iconApplier.invoke(null, name, pack);
                            return Unit.INSTANCE;
                        };
                        Modifier cell = clickable((Modifier) ComposeCalls.call(androidx.compose.foundation.layout.SizeKt.class,
                                "size-3ABfNKs", Modifier.Companion, 48f), apply);
                        // Defaults (mask 0xf8): alignment, contentScale, alpha, colorFilter, filterQuality.
                        ComposeCalls.call(ImageKt.class, "Image-5h-nEew", AndroidImageBitmap_androidKt.asImageBitmap(
                                toBitmap((Drawable) ((Pair) entry).getSecond())), name, cell, null, null, 0f, null, 0, c, 0, 0xf8);
                    }
                    return Unit.INSTANCE;
                };
                RowKt.Row(Modifier.Companion, Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), (Function3) cells,
                        composer, 0, 0);
            }
        }
        composer.endReplaceableGroup();
    }

    private static <T> MutableState<T> remember(Composer composer, int key, T initial) {
        composer.startReplaceableGroup(key);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        return (MutableState<T>) remembered;
    }

    private static Modifier clickable(Modifier modifier, Function0<Unit> onClick) {
        // Defaults (mask 7): enabled, onClickLabel, role.
        return (Modifier) ComposeCalls.call(androidx.compose.foundation.ClickableKt.class, "clickable-XHw0xAI$default",
                modifier, false, null, null, onClick, 7, null);
    }

    private static Bitmap toBitmap(Drawable icon) {
        int w = Math.max(1, icon.getIntrinsicWidth());
        int h = Math.max(1, icon.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        icon.setBounds(0, 0, w, h);
        icon.draw(canvas);
        return bitmap;
    }
}
