/*
 * Builds the Compose screen that orders the overview buttons: a fixed catalogue of thirteen
 * buttons, a composable for one button row, a section title band, and the screen that assembles
 * them. SettingsScreen builds, once, an observable list of the saved buttons, a header marker and
 * the remaining buttons. It hands that list, a reorder state and the preferences to the scaffold's
 * content lambda. ButtonItem takes a SwipeState to highlight and offset the row under drag, and
 * its drag handle sends pointer input into that same state. Each composable compares its arguments
 * against the last composition, skips its body when none changed, and registers a restart lambda
 * with the same arguments.
 */
package com.android.launcher3;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import projekt.launcher.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.text.StringsKt;

public abstract class SettingsComposables {
    /**
     * Catalogue in default order. Each entry has a string resource, an icon, a route key that
     * saved preference entries are matched against, and a flag. Routes must stay distinct because
     * SettingsScreen takes the first route that matches.
     */
    public static final List buttons = CollectionsKt.listOf(new ButtonSpec[]{
            new ButtonSpec(R.string.wallpaper_button_text, R.drawable.ic_wallpaper, "wallpaper", false),
            new ButtonSpec(R.string.widget_button_text, R.drawable.ic_widget, "widgets", false),
            new ButtonSpec(R.string.icon_pack_button_text, R.drawable.ic_icon_pack, "iconpack", true),
            new ButtonSpec(R.string.edit_page_text, R.drawable.ic_edit_page, "edit_page", true),
            new ButtonSpec(R.string.settings_button_text, R.drawable.ic_setting, "settings", false),
            new ButtonSpec(R.string.gesture_action_qs_pulldown, R.drawable.ic_notifications, "qs_pulldown", true),
            new ButtonSpec(R.string.gesture_action_qs_expand, R.drawable.ic_quicksettings, "qs_expand", true),
            new ButtonSpec(R.string.gesture_action_lock_screen_admin, R.drawable.ic_lock, "lock_screen", true),
            new ButtonSpec(R.string.gesture_action_open_assistant, R.drawable.ic_assistant, "assistant", true),
            new ButtonSpec(R.string.gesture_action_google_search, R.drawable.ic_search, "google_search", true),
            new ButtonSpec(R.string.gesture_action_default_page, R.drawable.ic_default_page_overview, "default_page", true),
            new ButtonSpec(R.string.gesture_action_google_page, R.drawable.ic_google, "google_page", true),
            new ButtonSpec(R.string.system_settings_button_text, R.drawable.ic_system_settings, "system_settings", true)
    });

    /**
     * Draws one reorderable button row for position i. In i2 each argument owns three flag bits,
     * starting at bit 1 for i, bit 4 for selectionState and bit 7 for buttonSpec.
     */
    public static final void ButtonItem(final int i, final SwipeState selectionState, final ButtonSpec buttonSpec, Composer composer, final int i2) {
        int i3;
        composer.startRestartGroup(-18607872);
        // When the caller left an argument's bits empty, it is compared with the last composition
        // and recorded as 4 (changed) or 2 (same). The same scheme gives 32/16 for selectionState
        // and 256/128 for buttonSpec.
        if ((i2 & 6) == 0) {
            i3 = (composer.changed(i) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            if ((i2 & 64) == 0 ? composer.changed(selectionState) : composer.changedInstance(selectionState)) {
                i3 |= 32;
            } else {
                i3 |= 16;
            }
        }
        if ((i2 & 384) == 0) {
            if (composer.changed(buttonSpec)) {
                i3 |= 256;
            } else {
                i3 |= 128;
            }
        }
        // Mask 147 keeps bit 0 and the low "same" bit of each argument. A result of 146 means all
        // three arguments are unchanged and no recomposition is forced; for example 2|16|128 =
        // 146, so the body is skipped.
        if ((i3 & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the row whose index equals the pending index gets the live drag offset. Every
            // other row passes null, which also picks the unspecified colour for the background
            // below.
            Integer num = selectionState.pendingIndex();
            Float f = (num == null || num.intValue() != i) ? null : (Float) selectionState.getOffsetState().getValue();
            Modifier companion = Modifier.Companion;
            Modifier offsetModifier = DialogComposables.applyDragOffset(companion, f);
            // The colour-scheme read runs only while this row is dragged. Keeping it inside its
            // own group keeps the composer's slot layout the same in both cases.
            composer.startReplaceableGroup(2033956961);
            Object color = f == null ? null : ComposeCalls.callOn(composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()), "getPrimary-0d7_KjU");
            composer.endReplaceableGroup();
            // Modifier order is drag offset, then a rectangular background (primary while
            // dragged), then 16 dp of padding on every side inside that background.
            Modifier rowModifier = (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-3ABfNKs", (Modifier) ComposeCalls.call(androidx.compose.foundation.BackgroundKt.class, "background-bw27NRU", offsetModifier, color != null ? color : ComposeCalls.callOn(androidx.compose.ui.graphics.Color.Companion, "getUnspecified-0d7_KjU"), Shapes.RectangleShape), 16);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Emits the row's layout node and applies its measure policy, locals, key hash and modifier
            composer.startReusableNode();
            // A node is created only on first insertion. On recomposition the existing node is
            // reused, and the setters below apply only values that differ.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ResultFormatter.configureBuilder(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, materialized, ComposeUiNode.Companion.getSetModifier());
            Painter icon = PainterResources_androidKt.painterResource(buttonSpec.icon, composer, 0);
            // f2 is 28 dp. Default mask 11 leaves start, top and bottom at their defaults and puts
            // 28 dp after the icon. The drag handle below uses mask 14 to put the same 28 dp
            // before itself.
            float f2 = 28;
            Modifier iconModifier = (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default", companion, 0.0f, 0.0f, f2, 0.0f, 11, null);
            CompositionLocal colorSchemeKey = androidx.compose.material3.ColorSchemeKt.getLocalColorScheme();
            // Flags 432 mark the null description and the modifier as unchanging for this Icon
            // call. The drag-handle Icon below marks only its description that way (48).
            ComposeCalls.call(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc", icon, null, iconModifier, ComposeCalls.callOn(composer.consume(colorSchemeKey), "getOnSurface-0d7_KjU"), composer, 432, 0);
            // Weight 1 with fill gives the label all the space left between the two icons, which
            // pushes the drag handle to the row's end. 65532 sets every optional Text parameter to
            // its default except the text and the modifier.
            ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", StringResources_androidKt.stringResource(buttonSpec.textRes, composer, 0), androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(companion, 1.0f, true), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyLarge(), composer, 0, 0, 65532);
            Painter dragHandle = PainterResources_androidKt.painterResource(R.drawable.ic_drag_handle, composer, 0);
            Unit unit = Unit.INSTANCE;
            // The pointer input is keyed on Unit and runs DragHandleInput against the same
            // selectionState. Gestures on the handle, not on the rest of the row, drive the
            // reorder state.
            DragHandleInput dragHandleInput = new DragHandleInput(selectionState, null);
            ComposeCalls.call(androidx.compose.material3.IconKt.class, "Icon-ww6aTOc", dragHandle, null, (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default", new SuspendPointerInputElement(unit, null, null, dragHandleInput), f2, 0.0f, 0.0f, 0.0f, 14, null), ComposeCalls.callOn(composer.consume(colorSchemeKey), "getOnSurface-0d7_KjU"), composer, 48, 0);
            composer.endNode();
        }
        // When the composer returns a scope, the restart lambda stored in it carries the same
        // index, state, spec and original flags i2.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TwoArgAction(i, selectionState, buttonSpec, i2));
        }
    }

    /**
     * Draws str as a centred title band. Only the string's own flag bits in i decide whether the
     * body can be skipped.
     */
    public static final void SectionTitle(final String str, Composer composer, int i) {
        int i2;
        int i3;
        composer.startRestartGroup(155455634);
        if ((i & 6) == 0) {
            if (composer.changed(str)) {
                i3 = 4;
            } else {
                i3 = 2;
            }
            i2 = i | i3;
        } else {
            i2 = i;
        }
        // A result of 2 means the string was reported unchanged and bit 0 (forced recomposition)
        // is clear.
        if ((i2 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion;
            float f = 16;
            // A full-width band in the primary colour, the title centred (TextAlign 3) in the text
            // style the colour scheme pairs with it; every other text argument takes its default.
            long primary = (long) ComposeCalls.callOn(composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()), "getPrimary-0d7_KjU");
            // The outer 16 dp of vertical padding (mask 1 keeps horizontal at its default) sits
            // outside the background. The band then fills the full width, and the text adds 16 dp
            // horizontal and 12 dp vertical padding inside it.
            Modifier band = ((Modifier) ComposeCalls.call(androidx.compose.foundation.BackgroundKt.class, "background-bw27NRU",
                    (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4$default", companion, 0.0f, f, 1, null),
                    primary, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()))
                    .then(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1f));
            // i2 & 14 passes only the string's flags on to Text. Mask 65020 sets every parameter
            // except the text, modifier, alignment and style to its default.
            ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", str,
                    (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4", band, f, 12f),
                    0L, 0L, null, null, null, 0L, null, ComposeCalls.call(androidx.compose.ui.text.style.TextAlign.class, "box-impl", 3),
                    0L, 0, false, 0, 0, null,
                    ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getTitleSmall(),
                    composer, i2 & 14, 0, 65020);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda receives the caller's original flags i, not the merged i2.
            endRestartGroup.updateScope(new SectionTitleBlock(str, i, 0));
        }
    }

    /**
     * Shows the overview-customisation screen through PreferenceScaffold.Screen. navController is
     * passed through, and the list content comes from a remembered lambda.
     */
    public static final void SettingsScreen(final ContextCaptureKey navController, Composer composer, final int i) {
        int i2;
        Intrinsics.checkNotNullParameter(navController, "navController");
        composer.startRestartGroup(-1710937614);
        if ((i & 6) == 0) {
            if (composer.changedInstance(navController)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        if ((i2 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The preferences are read from CompositionLocals.surfaceBorder. The block below reads
            // their saved overview keys only while building the list.
            LauncherPreferences2 prefs = (LauncherPreferences2) composer.consume(CompositionLocals.surfaceBorder);
            final SwipeState rememberSelectionState = EffectsHelper.rememberReorderState(composer);
            composer.startReplaceableGroup(-366656924);
            // The list is built only when the remembered slot is empty, which happens on first
            // composition. Later changes to the saved keys do not rebuild it.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                // Saved keys first (matched by the part before ':'), then the remaining buttons
                Iterable iterable = (Iterable) CollectionsKt.sortedWith((Iterable) prefs.keyOverviewItems.get(), new ModeComparator(11));
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    Iterator it2 = buttons.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            Object next = it2.next();
                            // A key such as "settings:x" is matched by the part before its first
                            // colon. A key without a colon is compared whole.
                            if (((ButtonSpec) next).route.equals(StringsKt.substringBefore(str, ":", str))) {
                                rememberedValue = next;
                                break;
                            }
                        } else {
                            rememberedValue = null;
                            break;
                        }
                    }
                    // If a saved key matches no route, the value here is null and checkNotNull
                    // throws, so saved keys must name routes from buttons. Two keys with the same
                    // route add that button twice.
                    Intrinsics.checkNotNull(rememberedValue);
                    arrayList.add((ButtonSpec) rememberedValue);
                }
                Iterable iterable3 = (Iterable) buttons;
                Intrinsics.checkNotNullParameter(iterable3, "<this>");
                // With nothing saved, the remainder is the whole catalogue in default order.
                // Otherwise the buttons already placed are filtered out and catalogue order is
                // kept.
                if (arrayList.isEmpty()) {
                    rememberedValue = CollectionsKt.toList(iterable3);
                } else {
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj2 : iterable3) {
                        if (!arrayList.contains(obj2)) {
                            arrayList2.add(obj2);
                        }
                    }
                    rememberedValue = arrayList2;
                }
                // The saved buttons, then the header, then the unsaved remainder. For example,
                // saved keys for settings and wallpaper would come first, then the header, followed
                // by the other 11 buttons.
                List mutableStateList = CollectionsKt.plus(CollectionsKt.plus(arrayList, new HeaderItem()), (Iterable) rememberedValue);
                // A SnapshotStateList lets composition observe reorders of the list. Storing it as
                // the remembered value keeps one instance across recompositions.
                final SnapshotStateList stateList = new SnapshotStateList();
                stateList.addAll(mutableStateList);
                composer.updateRememberedValue(stateList);
                rememberedValue = stateList;
            }
            SnapshotStateList items = (SnapshotStateList) rememberedValue;
            composer.endReplaceableGroup();
            String title = StringResources_androidKt.stringResource(R.string.pages_overview_customization, composer, 0);
            // The content lambda is remembered under its own key. It captures the item list, the
            // reorder state and the preferences.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(944725753, true, new ThemeBackupComposable(items, rememberSelectionState, prefs, 1), composer, 0);
            // i2 << 12 & 0xe000 moves navController's flag bits from argument 0 to Screen's fifth
            // argument, and 0x180000 fills the flag bits of the content lambda. Mask 46 marks the
            // second, third, fourth and sixth arguments as defaults.
            PreferenceScaffold.Screen(title, null, null, 0, navController, null, content, composer, i2 << 12 & 0xe000 | 0x180000, 46);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // As in the other composables, the restart lambda keeps the caller's original flags i.
            endRestartGroup.updateScope(new DispatchFunction(navController, i, 3));
        }
    }
}
