/*
 * Renders one row of a lazy list in Compose, with caseIndex picking the kind of row: case 0 is a
 * clickable library name, case 1 a checkbox row for a ShortcutInfo2, case 2 a preference row for
 * an installed package, and any other value a two-line clickable shortcut row. items supplies each
 * row's data by index, and captured holds the one value that kind of row needs: a MutableState, an
 * ActivityResultLauncher, a Context or a Function1. Every branch runs in the same order. It merges
 * the change flags for scope and index, then either skips or opens a replaceable group, remembers
 * a SwitchedTask click action keyed on its inputs, emits the content and closes the group. Each
 * start call must be paired with its end call.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;


import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.ui.graphics.ImageBitmap;

/**
 * Called as a four-argument item content lambda that takes the lazy item scope, the row index, the
 * Composer and the incoming change flags, and returns Unit.
 */
public final class ComposeItemLambda extends Lambda implements Function4 {
    /**
     * Selects the branch in invoke; 0, 1 and 2 have their own rows, and every other value falls
     * through to the shortcut-item row.
     */
    public final int caseIndex;
    /**
     * Its runtime type depends on caseIndex and is cast without checks, so a mismatch fails with
     * ClassCastException the first time a row composes.
     */
    public final Object captured;
    /**
     * Indexed directly by the row index, so it must hold an entry for every row the list declares;
     * case 0 also requires an ArrayList.
     */
    public final List items;

    public ComposeItemLambda(List items, Object captured, int caseIndex) {
        // Arity 4 matches the four arguments of invoke.
        super(4);
        this.caseIndex = caseIndex;
        this.items = items;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        int i = this.caseIndex;
        if (i != 0) {
            if (i == 1) {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) flagsArg).intValue();
                // Bits 2 and 4 record an unchanged or changed scope; they are only computed here
                // when the caller left both unset.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(scope) ? 4 : 2;
                }
                if ((changedFlags & 48) == 0) {
                    // Likewise for the index, recorded in bits 16 and 32.
                    changedFlags |= composer.changed(index) ? 32 : 16;
                }
                // Skip when neither the scope nor the index changed and the composer allows skipping.
                if ((changedFlags & 147) != 146 || !composer.getSkipping()) {
                    // Row data is fetched by index on each composition; its icon, label and
                    // appLabel feed the Checkbox.
                    ShortcutInfo2 shortcut = (ShortcutInfo2) this.items.get(index);
                    composer.startReplaceableGroup(792543108);
                    ImageBitmap bounds = shortcut.icon;
                    composer.startReplaceableGroup(441213771);
                    boolean shortcutChanged = composer.changedInstance(shortcut);
                    ActivityResultLauncher launcherInitGuard = (ActivityResultLauncher) this.captured;
                    // The non-short-circuit | makes both changedInstance calls run every time,
                    // since each reads and updates its own slot and skipping one would shift later
                    // slot reads.
                    boolean changed = shortcutChanged | composer.changedInstance(launcherInitGuard);
                    Object remembered = composer.rememberedValue();
                    // The click action is rebuilt only when the shortcut or launcher instance
                    // changed or the slot is still empty on first composition, so plain
                    // recompositions keep the same Function0.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new SwitchedTask(launcherInitGuard, 1, shortcut);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    composer.endReplaceableGroup();
                    CheckboxEmitter.Checkbox(null, bounds, shortcut.label, shortcut.appLabel, action, composer, 0, 1);
                    composer.endReplaceableGroup();
                } else {
                    // Reuses this group's previous output unchanged.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            if (i == 2) {
                LazyItemScope scope = (LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Number) flagsArg).intValue();
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(scope) ? 4 : 2;
                }
                if ((changedFlags & 48) == 0) {
                    changedFlags |= composer.changed(index) ? 32 : 16;
                }
                // 147 masks bits 1, 2, 16 and 128, and skipping needs exactly 146: both inputs
                // unchanged (2 and 16), bit 128 set and bit 1 clear. For example, flags 0 with
                // nothing changed become 18, and 18 & 147 is 18, so the row is still recomposed.
                if ((changedFlags & 147) != 146 || !composer.getSkipping()) {
                    String packageName = (String) this.items.get(index);
                    composer.startReplaceableGroup(607786529);
                    composer.startReplaceableGroup(1127983792);
                    boolean packageChanged = composer.changed(packageName);
                    Object remembered = composer.rememberedValue();
                    Object emptyMarker = Composer.Companion.getEmpty();
                    Context context = (Context) this.captured;
                    // The ApplicationInfo is looked up once per slot and kept; it is refreshed
                    // when packageName changes at the same slot.
                    if (packageChanged || remembered == emptyMarker) {
                        try {
                            // Flags 0 requests the basic ApplicationInfo; a package that is not
                            // installed throws NameNotFoundException.
                            remembered = context.getPackageManager().getApplicationInfo(packageName, 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            // The checked exception leaves unchanged as an unchecked throw, so it
                            // propagates out of composition.
                            throw rethrow(e);
                        }
                        composer.updateRememberedValue(remembered);
                    }
                    ApplicationInfo applicationInfo = (ApplicationInfo) remembered;
                    composer.endReplaceableGroup();
                    // Throws if the remembered slot holds null.
                    Intrinsics.checkNotNull(applicationInfo);
                    // The label is not remembered and is read from PackageManager on every
                    // recomposition of this row.
                    String appLabel = context.getPackageManager().getApplicationLabel(applicationInfo).toString();
                    // The icon content is remembered as a tracked composable lambda under the
                    // given key, capturing context and applicationInfo.
                    androidx.compose.runtime.internal.ComposableLambda iconContent = ComposableLambdaKt.rememberComposableLambda(1359245986, true, new ComposableLambdaImpl2(context, 6, applicationInfo), composer, 0);
                    composer.startReplaceableGroup(1128007282);
                    // Keyed on the Context instance and packageName equality, again with | so both
                    // slot checks always happen.
                    boolean changed = composer.changedInstance(context) | composer.changed(packageName);
                    Object rememberedClick = composer.rememberedValue();
                    if (changed || rememberedClick == emptyMarker) {
                        rememberedClick = new SwitchedTask(context, 4, packageName);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    Function0 action = (Function0) rememberedClick;
                    composer.endReplaceableGroup();
                    PreferenceItems.PreferenceItem(appLabel, iconContent, action, composer, 48);
                    composer.endReplaceableGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Default branch for any caseIndex other than 0, 1 or 2; items holds AppShortcutItem
            // values and captured a Function1.
            LazyItemScope scope = (LazyItemScope) scopeArg;
            int index = ((Number) indexArg).intValue();
            Composer composer = (Composer) composerArg;
            int changedFlags = ((Number) flagsArg).intValue();
            if ((changedFlags & 6) == 0) {
                changedFlags |= composer.changed(scope) ? 4 : 2;
            }
            if ((changedFlags & 48) == 0) {
                changedFlags |= composer.changed(index) ? 32 : 16;
            }
            if ((changedFlags & 147) != 146 || !composer.getSkipping()) {
                AppShortcutItem appShortcutItem = (AppShortcutItem) this.items.get(index);
                composer.startReplaceableGroup(-1840977615);
                // Plain base Modifier, later used for the subtitle's padding.
                Modifier emptyModifier = Modifier.Companion;
                // The chain is fillMaxWidth, then clickable, then padding, so the click area spans
                // the full width including the padding.
                Modifier fillElement = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1f);
                composer.startReplaceableGroup(771901013);
                Function1 clickHandler = (Function1) this.captured;
                boolean changed = composer.changed(clickHandler) | composer.changed(appShortcutItem);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new SwitchedTask(clickHandler, 5, appShortcutItem);
                    composer.updateRememberedValue(remembered);
                }
                Function0 action = (Function0) remembered;
                composer.endReplaceableGroup();
                // Defaults mask 7 keeps enabled, onClickLabel and role at their defaults and
                // supplies only the action; the outer padding is 16 horizontally and 14
                // vertically.
                Modifier itemModifier = (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4", (Modifier) ComposeCalls.call(androidx.compose.foundation.ClickableKt.class, "clickable-XHw0xAI$default", fillElement, false, null, null, action, 7, null), 16, 14);
                // Top arrangement with start alignment stacks the label above the subtitle from
                // the top-left.
                MeasurePolicy valueRef = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                // Read before the node opens, because it keys the setup applied to the node below.
                int compoundKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
                Modifier resolvedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, itemModifier);
                Function0 nodeFactory = ModelDefaults.DEFAULT_MODE;
                // Emit the layout node that holds the label and the subtitle.
                composer.startReusableNode();
                // A new node is created only while inserting; otherwise the node already at this
                // position is reused.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposerUtils.set(composer, ModelDefaults.MODE_THIRD, valueRef);
                ComposerUtils.set(composer, ModelDefaults.MODE_SECOND, currentCompositionLocalScope);
                Function2 composeKey = ModelDefaults.MODE_FOURTH;
                // configureBuilder runs only on insertion or when the remembered value differs
                // from the current compound key hash.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                    ResultFormatter.configureBuilder(compoundKeyHash, composer, compoundKeyHash, composeKey);
                }
                ComposerUtils.set(composer, ModelDefaults.MODE_FIRST, resolvedModifier);
                String label = appShortcutItem.label;
                // FontWeightKey.DEFAULT is one of FontWeight's constants; which one shows in no file (inference: Medium). Overflow 2 (ellipsis), one line.
                androidx.compose.ui.text.font.FontWeight fontWeightKey = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
                // Label uses medium weight, a single line (maxLines 1) and the titleMedium style
                // from the current Typography.
                ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", label, null, 0L, 0L, null, fontWeightKey, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getTitleMedium(), composer, 196608, 3120, 55262);
                // Defaults mask 13 (1 + 4 + 8) marks the first, third and fourth padding arguments
                // as defaulted, leaving only a top padding of 4.
                Modifier subtitleModifier = (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default", emptyModifier, 0.0f, 4, 0.0f, 0.0f, 13, null);
                // The subtitle colour is the current colour scheme's primary, read through its
                // accessor by name.
                long primary = (long) ComposeCalls.callOn(composer.consume(androidx.compose.material3.ColorSchemeKt.getLocalColorScheme()), "getPrimary-0d7_KjU");
                androidx.compose.ui.text.TextStyle descriptor = ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyMedium();
                // Mask 65528 marks every Text parameter after text, modifier and color as
                // defaulted, so the subtitle has no line limit and uses bodyMedium.
                ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", appShortcutItem.subtitle, subtitleModifier, primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptor, composer, 48, 0, 65528);
                // endNode closes the node group opened by startReusableNode; the next call closes the
                // item's replaceable group.
                composer.endNode();
                composer.endReplaceableGroup();
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
        // Case 0: items must be an ArrayList of Library and captured a MutableState.
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) flagsArg).intValue();
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(scope) ? 4 : 2;
        }
        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.changed(index) ? 32 : 16;
        }
        if ((changedFlags & 147) != 146 || !composer.getSkipping()) {
            // The raw ArrayList cast fails here if items is any other List type.
            Library libraryInfo = (Library) ((ArrayList) this.items).get(index);
            composer.startReplaceableGroup(783894443);
            String name = libraryInfo.name;
            Modifier emptyModifier = Modifier.Companion;
            composer.startReplaceableGroup(-1498730553);
            boolean libraryChanged = composer.changedInstance(libraryInfo);
            MutableState stateHolder = (MutableState) this.captured;
            // The click action is keyed on the library instance and the state holder, and both
            // checks always run because of |.
            boolean changed = libraryChanged | composer.changed(stateHolder);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new SwitchedTask(libraryInfo, 0, stateHolder);
                composer.updateRememberedValue(remembered);
            }
            Function0 action = (Function0) remembered;
            composer.endReplaceableGroup();
            // Shows the library name in one line with bodyLarge style; clickable comes first in
            // the chain, ahead of fillMaxWidth and the 16-all-around padding, so the whole padded
            // row responds to clicks.
            ComposeCalls.call(androidx.compose.material3.TextKt.class, "Text--4IGK_g", name, (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-3ABfNKs", ((Modifier) ComposeCalls.call(androidx.compose.foundation.ClickableKt.class, "clickable-XHw0xAI$default", emptyModifier, false, null, null, action, 7, null)).then(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1f)), 16), 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((androidx.compose.material3.Typography) composer.consume(androidx.compose.material3.TypographyKt.getLocalTypography())).getBodyLarge(), composer, 0, 3120, 55292);
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException where this is called, so the throw needs no throws
        // clause; the same exception object is thrown and the declared return value is never
        // produced.
        throw (T) thrown;
    }
}
