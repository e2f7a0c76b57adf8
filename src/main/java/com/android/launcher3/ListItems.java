/*
 * Builds list-row composables by driving the Compose runtime directly. TitleWithSubtitle and
 * TitleOnly adapt their arguments and delegate to SelectableItem, which emits a Box holding a
 * clickable Row: an optional leading icon, a weighted Column with title and subtitle, and a
 * trailing slot. Each function opens a restart group and folds per-argument change bits into a
 * dirty mask. It skips when every argument is reported unchanged, and it registers a restart
 * object holding its arguments so the scope can be re-run on its own. The title's measured height
 * is kept in remembered state, which IconBadge reads to size its badge.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

public abstract class ListItems {

    /**
     * Sixteen, the same value as the literal horizontal row padding in SelectableItem.
     */
    public static final float ContentSpacing = 16;


    /**
     * Wraps a plain subtitle string in a composable lambda and forwards everything to
     * SelectableItem, substituting default trailing content when bit 0x20 of defaults is set.
     */
    public static final void TitleWithSubtitle(Modifier modifier, String title, String subtitle, ImageVector icon,
            Function0 onClick, Function4 trailing, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(454265915);
        // OR-ing in 6 marks the modifier slot (bits 1-3) as static, so that slot never prevents
        // skipping.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            // Each argument owns three bits of the mask; composer.changed reports the low one (16
            // here) for unchanged or the next (32) for changed, and slots the caller already
            // filled are trusted without a new comparison.
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(icon) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // Bit 0x20 of defaults stands for the sixth parameter, trailing; a defaulted slot is
        // marked static (0x30000) and only gets its real default inside the composing branch.
        int trailingDefault = defaults & 0x20;
        Function4 trailingContent;
        if (trailingDefault != 0) {
            dirty |= 0x30000;
            trailingContent = trailing;
        } else if ((0x30000 & changed) == 0) {
            trailingContent = trailing;
            dirty |= composer.changedInstance(trailing) ? 131072 : 65536;
        } else {
            trailingContent = trailing;
        }
        Modifier usedModifier;
        // Nothing changed since the last composition: reuse the previous output
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            // Mask 0x12493 keeps bit 0 and the "unchanged" bit of every slot. If nothing changed,
            // dirty = 6|16|128|1024|8192|65536 = 74902, and 74902 & 0x12493 = 74898, so the group
            // is skipped. A changed title sets 32 instead of 16, which clears bit 4, and
            // recomposition follows.
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            Modifier emptyModifier = Modifier.Companion;
            if (trailingDefault != 0) {
                // Substituted here rather than before the skip test, so a skipped pass keeps the
                // caller's value for the restart object.
                trailingContent = DefaultSlots.DEFAULT_END_CONTENT;
            }
            composer.startReplaceGroup(-2025622982);
            // A null subtitle yields no lambda, which makes SelectableItem leave out the subtitle
            // call entirely. A non-null one is remembered under a fixed key inside its own replace
            // group, so the slot table stays aligned when subtitle switches between null and
            // non-null.
            ComposableLambda subtitleContent = subtitle != null
                    ? ComposableLambdaKt.rememberComposableLambda(-986658729, true, new SubtitleTextLambda(0, subtitle), composer, 54) : null;
            composer.endReplaceGroup();
            // The mask 0x7fc7e drops bit 0 and bits 7-9: the subtitle string's change bits do not
            // describe the lambda, so SelectableItem checks that slot itself with changedInstance.
            SelectableItem(emptyModifier, title, subtitleContent, icon, onClick, trailingContent, composer,
                    dirty & 0x7fc7e);
            usedModifier = emptyModifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            TitleWithSubtitleRestart restart;
            // Captures the values actually used, including the original changed and defaults, so a
            // recomposition of just this scope re-invokes the function with them.
            restart = new TitleWithSubtitleRestart(usedModifier, title, subtitle, icon, onClick, trailingContent,
                    changed, defaults);
            scope.updateScope(restart);
        }
    }

    /**
     * Draws a small badge icon at the title's start, sized from a pixel height that LocalDensity
     * converts to dp.
     */
    public static final void IconBadge(int number, Composer composer, int i) {
        composer.startRestartGroup(733452316);
        // Only one argument is tracked: 2 means unchanged and 4 changed, so (flags & 3) == 2 means
        // unchanged with no forced recomposition. Passing 0 from the caller leaves the comparison
        // to composer.changed.
        if ((((i & 6) == 0 ? (composer.changed(number) ? 4 : 2) | i : i) & 3) == 2
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Converts number from pixels to dp through the current Density; for example 48 px at
            // density 2.0 gives 24 dp.
            float badgeSize = (Float) ComposeCalls.callOn(composer.consume(CompositionLocalsKt.getLocalDensity()), "toDp-u2uoSUM", number);
            float offset = 4;
            // The icon is 4 dp smaller than the measured height; with 24 dp the icon is 20 dp,
            // shifted 4 dp in by the start padding.
            float iconSize = badgeSize - offset;
            Modifier emptyModifier;
            Modifier baseModifier = emptyModifier = Modifier.Companion;
            // Default mask 14 marks top, end and bottom as defaulted, so only the 4 dp start
            // padding applies.
            Modifier offsetModifier = (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default", emptyModifier, offset, 0.0F, 0.0F, 0.0F, 14, null);
            CompositionLocal colorsKey = ThemeLocals.localColors;
            // The theme's primary color fills the Box behind the icon, using the BADGE shape.
            Modifier backgroundModifier = (Modifier) ComposeCalls.call(androidx.compose.foundation.BackgroundKt.class, "background-bw27NRU", offsetModifier, ComposeCalls.callOn(composer.consume(colorsKey), "getPrimary-0d7_KjU"), ShapeDefaults.BADGE);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(),
                    false);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Node emission follows a fixed order: start a reusable node, create it on first
            // insertion or reuse the existing one, then set the measure policy, the resolved
            // locals, the key hash and finally the materialized modifier, and close with endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is remembered and pushed to the node only on insertion or when
            // it differs, which avoids redundant applies on every recomposition.
            if (composer.getInserting()
                    || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(Integer.valueOf(keyHash));
                composer.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, materialized, ComposeUiNode.Companion.getSetModifier());
            float padding = 2;
            // The 2 dp padding on both axes sits inside the size, so the drawn vector is smaller
            // than iconSize.
            Modifier iconModifier = (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.SizeKt.class, "size-3ABfNKs", (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4", baseModifier, padding, padding), iconSize);
            // The icon is tinted with the surface color so it contrasts with the primary
            // background; 48 marks the null contentDescription slot as static.
            ComposeCalls.call(IconKt.class, "Icon-ww6aTOc", BadgeIcons.badge(), null, iconModifier,
                    ComposeCalls.callOn(composer.consume(colorsKey), "getSurface-0d7_KjU"), composer, 48, 0);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Only the number and the original flags are needed to re-run this scope.
            scope.updateScope(new IconBadgeRestart(number, i));
        }
    }

    /**
     * Composes the full row. The enabled, badge and highlight flags come from composition locals
     * rather than parameters, and each conditional part is wrapped in its own replace group.
     */
    public static final void SelectableItem(Modifier modifier, String title, Function4 subtitle,
            ImageVector icon, Function0 onClick, Function4 trailing, Composer composer,
            int changed) {
        composer.startRestartGroup(775268703);
        int dirty;
        // Unlike the wrappers, this function compares the modifier itself: 4 means changed, 2
        // unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(subtitle) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(icon) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // The trailing lambda is compared by instance, writing 131072 if changed and 65536 if not.
        int dirty2 = (changed & 0x30000) == 0 ? dirty | (composer.changedInstance(trailing) ? 131072 : 65536) : dirty;
        // Nothing changed since the last composition: reuse the previous output
        if ((0x12493 & dirty2) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier emptyModifier = Modifier.Companion;
            boolean showBadge = (Boolean) composer.consume(ItemLocals.SHOW_BADGE);
            // The boolean held by CompositionLocals.primaryBrush acts as the enabled flag: it sets
            // the content alpha (1 or 0.38) and, with onClick, decides clickability.
            boolean enabled = (Boolean) composer.consume(CompositionLocals.primaryBrush);
            boolean highlighted = (Boolean) composer.consume(ItemLocals.HIGHLIGHTED);
            float alpha;
            if (enabled) {
                alpha = 1.0F;
            } else {
                alpha = 0.38F;
            }
            // The outer Box carries a HighlightElement built from the HIGHLIGHTED local; the
            // caller's modifier is applied to the inner Row instead.
            Modifier boxModifier = emptyModifier.then(
                    new HighlightElement(highlighted));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(),
                    false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, boxLocals, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting()
                    || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(boxKeyHash));
                composer.apply(Integer.valueOf(boxKeyHash), setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, boxMaterialized, setModifier);
            // Default mask 13 leaves only minHeight set, so the row is at least 56 dp tall with no
            // other size bounds.
            Modifier minHeightModifier = (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.SizeKt.class, "sizeIn-qDBjuR0$default", modifier,
                    0.0F, 56, 0.0F, 0.0F, 13, null);
            // A null onClick or a disabled row yields a non-clickable modifier while still passing
            // the remembered lambda.
            boolean clickable = enabled && onClick != null;
            composer.startReplaceGroup(1818499755);
            // (dirty2 & 0xe000) == 16384 holds only when onClick was reported changed. A static
            // slot (0x6000) or an unchanged one keeps the earlier ClickLambda, and the first
            // composition creates one because the slot holds Composer.Empty.
            int onClickChanged = (0xe000 & dirty2) == 16384 ? 1 : 0;
            Object clickHolder = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (onClickChanged != 0 || clickHolder == empty) {
                clickHolder = new ClickLambda(onClick, 2);
                composer.updateRememberedValue(clickHolder);
            }
            Function0 rememberedClick = (Function0) clickHolder;
            composer.endReplaceGroup();
            // In clickable, mask 6 defaults the label and role; in padding, mask 2 defaults the
            // vertical value, giving 16 dp horizontal padding. fillMaxWidth is chained after the
            // padding.
            Modifier rowModifier = ((Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4$default", (Modifier) ComposeCalls.call(androidx.compose.foundation.ClickableKt.class, "clickable-XHw0xAI$default", minHeightModifier, clickable, null, null, rememberedClick, 6, null), 16, 0.0F, 2, null))
                    .then(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            // The Row starts its children at the start edge and centers them vertically; the same
            // factory and setters are reused for every nested node.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, rowPolicy, setMeasurePolicy);
            ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, rowLocals, setLocalMap);
            if (composer.getInserting()
                    || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(rowKeyHash));
                composer.apply(Integer.valueOf(rowKeyHash), setKeyHash);
            }
            ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, rowMaterialized, setModifier);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            composer.startReplaceGroup(-944098272);
            if (icon != null) {
                // The leading icon gets 28 dp end padding (mask 10 defaults top and bottom) and an
                // onSurface tint at 0.78 alpha. Shifting dirty2 right by 9 moves the icon's slot
                // (bits 10-12) into the callee's first slot.
                ComposeCalls.call(IconKt.class, "Icon-ww6aTOc", icon, null,
                        (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default", AlphaKt.alpha(emptyModifier,
                        alpha), 0, 0.0F, 28, 0.0F, 10, null),
                        ComposeCalls.call(Color.class, "copy-wmQWz5c$default", ComposeCalls.callOn(composer.consume(ThemeLocals.localColors), "getOnSurface-0d7_KjU"),
                        0.78F, 0.0F, 0.0F, 0.0F, 14, null), composer, dirty2 >> 9 & 0xe | 0x30, 0);
            }
            composer.endReplaceGroup();
            // weight(1, fill=true) lets the Column take all width left between icon and trailing
            // content; mask 1 defaults the horizontal padding, leaving 14 dp vertical.
            Modifier columnModifier = (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4$default", rowScope.weight(emptyModifier,
                    1.0F, true), 0.0F, 14, 1, null);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.TOP,
                    Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, columnPolicy, setMeasurePolicy);
            ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, columnLocals, setLocalMap);
            if (composer.getInserting()
                    || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                composer.updateRememberedValue(Integer.valueOf(columnKeyHash));
                composer.apply(Integer.valueOf(columnKeyHash), setKeyHash);
            }
            ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, columnMaterialized, setModifier);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            composer.startReplaceGroup(1720972989);
            // A blank title removes the whole title row, including the badge, so nothing reads
            // titleHeight.
            if (!StringsKt.isBlank(title)) {
                MeasurePolicy titleRowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
                int titleKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
                Modifier titleRowMaterialized = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, titleRowPolicy, setMeasurePolicy);
                ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, titleLocals, setLocalMap);
                if (composer.getInserting()
                        || !Intrinsics.areEqual(composer.rememberedValue(), titleKeyHash)) {
                    composer.updateRememberedValue(Integer.valueOf(titleKeyHash));
                    composer.apply(Integer.valueOf(titleKeyHash), setKeyHash);
                }
                ComposeCalls.call(androidx.compose.runtime.Updater.class, "set-impl", composer, titleRowMaterialized, setModifier);
                composer.startReplaceGroup(1275509073);
                Object stateHolder = composer.rememberedValue();
                if (stateHolder == empty) {
                    // Height state starts at 0 and uses structural equality, so writing an equal
                    // value does not invalidate readers.
                    stateHolder = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(stateHolder);
                }
                MutableState titleHeight = (MutableState) stateHolder;
                composer.endReplaceGroup();
                Modifier titleModifier = AlphaKt.alpha(emptyModifier, alpha);
                composer.startReplaceGroup(1275516877);
                Object recorderHolder = composer.rememberedValue();
                if (recorderHolder == empty) {
                    // The recorder is created once and receives the state; it is attached through
                    // onGloballyPositioned, which runs after the title is laid out.
                    recorderHolder = new HeightRecorder(titleHeight, 0);
                    composer.updateRememberedValue(recorderHolder);
                }
                Function1 heightRecorder = (Function1) recorderHolder;
                composer.endReplaceGroup();
                // The title is drawn in normal weight with the titleMedium style; shifting dirty2
                // right by 3 moves the title's change bits (bits 4-6) into the text's first slot.
                TextComposables.text(title,
                        OnGloballyPositionedModifierKt.onGloballyPositioned(titleModifier, heightRecorder), 0L, 0L, null,
                        FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(),
                        composer, dirty2 >> 3 & 0xe | 0x30000, 3120, 55260);
                composer.startReplaceGroup(1275527031);
                if (showBadge) {
                    // Reading titleHeight here subscribes this scope, so a new recorded height
                    // recomposes it and resizes the badge.
                    IconBadge(((Number) titleHeight.getValue()).intValue(), composer, 0);
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1721000071);
            // The subtitle lambda receives the column scope, marked static with 6, and the same
            // alpha as the title.
            if (subtitle != null) {
                subtitle.invoke(columnScope, alpha, composer, dirty2 & 0x380 | 6);
            }
            composer.endReplaceGroup();
            // Closes the Column; trailing is then emitted as a direct child of the Row, after the
            // Column.
            composer.endNode();
            trailing.invoke(rowScope, alpha, composer, dirty2 >> 9 & 0x380 | 6);
            composer.endNode();
            // The two remaining endNode calls close the Row and then the outer Box, matching their
            // starts in reverse.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ListItemRestart restart;
            // ListItemRestart is shared with TitleOnly, which passes 0 as the last argument
            // instead of 1.
            restart = new ListItemRestart(modifier, title, subtitle, icon, onClick, trailing, changed, 1);
            scope.updateScope(restart);
        }
    }

    /**
     * Forwards title, subtitle and icon to SelectableItem with a null click handler and the fixed
     * TITLE_ONLY_END_CONTENT trailing slot, so the row is never clickable.
     */
    public static final void TitleOnly(Modifier modifier, String title, Function4 subtitle,
            ImageVector icon, Function0 onClick, Function4 trailing, Composer composer,
            int changed) {
        composer.startRestartGroup(1947916447);
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(subtitle) ? 256 : 128;
        }
        // OR-ing in 0x36000 marks the onClick and trailing slots static, because fixed values
        // replace those arguments and they can never block skipping.
        int dirty2 = ((changed & 0xc00) == 0 ? dirty | (composer.changed(icon) ? 2048 : 1024) : dirty) | 0x36000;
        Modifier usedModifier;
        Function0 usedOnClick;
        Function4 usedTrailing;
        // Nothing changed since the last composition: reuse the previous output
        if ((0x12493 & dirty2) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
            usedOnClick = onClick;
            usedTrailing = trailing;
        } else {
            Modifier emptyModifier = Modifier.Companion;
            ComposableLambda emptyTrailing = DefaultSlots.TITLE_ONLY_END_CONTENT;
            // The mask 0x7fffe passes every slot through and clears only bit 0.
            SelectableItem(emptyModifier, title, subtitle, icon, null, emptyTrailing, composer, dirty2 & 0x7fffe);
            usedModifier = emptyModifier;
            usedTrailing = emptyTrailing;
            usedOnClick = null;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ListItemRestart restart;
            // The restart records the substituted null handler and fixed trailing content, not the
            // caller's arguments.
            restart = new ListItemRestart(usedModifier, title, subtitle, icon, usedOnClick, usedTrailing, changed, 0);
            scope.updateScope(restart);
        }
    }
}
