/*
 * Renders one row of a lazily composed list of AppEntry items. For the given index it reads the
 * entry, looks up whether it is expanded, and passes its icon, label, expanded flag and a
 * remembered DeferredTask to ComposeUtils.animateItem. lambdaId selects one of two variants, which
 * differ only in their group keys and in the mode argument given to DeferredTask.
 */
package com.android.launcher3;

import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class ItemListLambda extends Lambda implements Function4 {
    public final int lambdaId;
    public final List items;
    public final Map expandedMap;
    /**
     * Passed to each DeferredTask; replacing this instance rebuilds the remembered task.
     */
    public final SelectionModel state;

    public ItemListLambda(List items, Map expandedMap, SelectionModel state, int id) {
        super(4);
        this.lambdaId = id;
        this.items = items;
        this.expandedMap = expandedMap;
        this.state = state;
    }

    @Override
    public final Object invoke(Object lazyItemScope, Object index, Object composer, Object changed) {
        switch (this.lambdaId) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) lazyItemScope;
                int position = ((Number) index).intValue();
                Composer currentComposer = (Composer) composer;
                int changedFlags = ((Number) changed).intValue();
                int dirty = changedFlags;
                // Bits 2 and 4 describe the scope argument. When the caller set neither, the
                // composer compares the scope itself and records 4 for changed or 2 for same.
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (currentComposer.changed(itemScope) ? 4 : 2);
                }
                int dirtyWithIndex = dirty;
                // Bits 16 and 32 hold the index state in the same way. Example: flags 0 with an
                // unchanged scope and index give 2 | 16 = 18, and 18 & 147 is 18, not 146, so the
                // row still composes; skipping also needs bit 128 set and bit 1 clear in the
                // caller's flags.
                if ((dirty & 48) == 0) {
                    dirtyWithIndex = dirty | (currentComposer.changed(position) ? 32 : 16);
                }
                // Skip only when no parameter changed and the composer allows skipping.
                if ((dirtyWithIndex & 147) != 146 || !currentComposer.getSkipping()) {
                    // position indexes items directly, so a position outside the list throws
                    // IndexOutOfBoundsException.
                    AppEntry animatedItem = (AppEntry) this.items.get(position);
                    // Start and end group calls must stay paired in reverse order, or the
                    // composer's group structure breaks.
                    currentComposer.startReplaceableGroup(2099373919);
                    Modifier modifier = GestureDetectorCompatKt.modifierFor(itemScope, Modifier.Companion);
                    ImageBitmap animationBounds = (ImageBitmap) animatedItem.icon;
                    // Entries missing from expandedMap count as collapsed.
                    boolean expanded = (Boolean) this.expandedMap.getOrDefault(animatedItem, Boolean.FALSE);
                    currentComposer.startReplaceableGroup(899014820);
                    // The non-short-circuit | makes both changedInstance calls run on every pass,
                    // so each comparison is recorded even when the first already reports a change.
                    boolean invalid = currentComposer.changedInstance(this.state) | currentComposer.changedInstance(animatedItem);
                    Object remembered = currentComposer.rememberedValue();
                    // A new task is made only on first composition, when the slot is empty, or
                    // when state or the entry instance changed; otherwise the stored task is
                    // reused.
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new DeferredTask(this.state, animatedItem, 0);
                        currentComposer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    currentComposer.endReplaceableGroup();
                    ComposeUtils.animateItem(modifier, animationBounds, animatedItem.label, expanded, action, currentComposer, 0);
                    currentComposer.endReplaceableGroup();
                } else {
                    // Keeps this row's previous output without reading items.
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Same as case 0, but with its own group keys and DeferredTask mode 1.
                LazyItemScope itemScope = (LazyItemScope) lazyItemScope;
                int position = ((Number) index).intValue();
                Composer currentComposer = (Composer) composer;
                int changedFlags = ((Number) changed).intValue();
                int dirty = changedFlags;
                if ((changedFlags & 6) == 0) {
                    dirty = changedFlags | (currentComposer.changed(itemScope) ? 4 : 2);
                }
                int dirtyWithIndex = dirty;
                if ((dirty & 48) == 0) {
                    dirtyWithIndex = dirty | (currentComposer.changed(position) ? 32 : 16);
                }
                // Skip only when no parameter changed and the composer allows skipping.
                if ((dirtyWithIndex & 147) != 146 || !currentComposer.getSkipping()) {
                    AppEntry animatedItem = (AppEntry) this.items.get(position);
                    currentComposer.startReplaceableGroup(2100326239);
                    Modifier modifier = GestureDetectorCompatKt.modifierFor(itemScope, Modifier.Companion);
                    ImageBitmap animationBounds = (ImageBitmap) animatedItem.icon;
                    boolean expanded = (Boolean) this.expandedMap.getOrDefault(animatedItem, Boolean.FALSE);
                    currentComposer.startReplaceableGroup(899045540);
                    boolean invalid = currentComposer.changedInstance(this.state) | currentComposer.changedInstance(animatedItem);
                    Object remembered = currentComposer.rememberedValue();
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new DeferredTask(this.state, animatedItem, 1);
                        currentComposer.updateRememberedValue(remembered);
                    }
                    Function0 action = (Function0) remembered;
                    currentComposer.endReplaceableGroup();
                    ComposeUtils.animateItem(modifier, animationBounds, animatedItem.label, expanded, action, currentComposer, 0);
                    currentComposer.endReplaceableGroup();
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
