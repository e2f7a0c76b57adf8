/*
 * Provides the per-item content of lazy lists and of an animated navigation host. invoke picks its
 * behaviour from the case index fixed at construction and casts the three captured objects to the
 * types that case expects. Cases 0, 1 and the default take a lazy item scope, an index into the
 * captured list, the Composer and changed flags, and they skip the item when the flags and the
 * composer allow it. Case 2 takes an animated content scope and an item, and draws either that
 * item or the last equal entry of a list. Remembered click actions are rebuilt only when one of
 * their keyed inputs changes.
 */
package com.android.launcher3;
import androidx.compose.animation.AnimatedContentScope;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;
import java.util.ListIterator;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Pair;
import androidx.compose.ui.Modifier;

/**
 * ComposableLambdaImpl5's cases 0, 1, 2 and the default (kind 4), moved out verbatim: only
 * GalleryIconLoaderLeftOut creates kind 4, nothing creates the others, and their pieces
 * (ListItem.bounds/label as TextDrawable, ActionImpl, CheckboxEmitter, BackupPreferenceBuilder,
 * ItemScope, ScrollEffects, ColorFactory.emit, StateHolder2, ComposeLambdaImpl2's
 * kind 14, LauncherUtils2.renderItem, ExtraValue and mangled androidx calls) stand nowhere. Case 3
 * builds in ComposableLambdaImpl5. Stays on the left-out list.
 */
public final class ComposableLambdaImpl5LeftOut extends Lambda implements Function4 {
    /**
     * Holds a List indexed by the item index in cases 0, 1 and the default, and a
     * SaveableStateHolder handed to the renderer in case 2.
     */
    public final Object items;
    /**
     * Holds a click callback in cases 0 and 1, a MutableState of Boolean in case 2, and the item
     * composable in the default case.
     */
    public final Object state;
    public final Object extra;
    public final int caseIndex;

    public ComposableLambdaImpl5LeftOut(Object items, Object state, Object extra, int i) {
        // The arity of 4 matches the four parameters that invoke receives.
        super(4);
        this.caseIndex = i;
        this.items = items;
        this.state = state;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (caseIndex) {
            case 0: {
                LazyItemScope lazyItemScope = (LazyItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int flags = ((Number) p4).intValue();
                // The composer is asked about the scope only when the caller left both of its bits
                // unset; 4 then marks it changed and 2 marks it the same.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    // The index gets the same treatment one slot higher: 32 marks it changed and
                    // 16 marks it the same.
                    flags |= composer.changed(index) ? 32 : 16;
                }
                // Skipping needs the masked bits to equal 146: value 1 clear, 2 and 16 set (scope
                // and index the same) and 128 set. For example, flags 162 (index changed) mask to
                // 130, so the item recomposes even while the composer is skipping.
                if ((flags & 147) != 146 || !composer.getSkipping()) {
                    ListItem listItem = (ListItem) ((List) items).get(index);
                    composer.startReplaceableGroup(517057604);
                    TextDrawable textDrawable = listItem.bounds;
                    composer.startReplaceableGroup(1679251333);
                    Function1 onItemClick = (Function1) state;
                    boolean changed = composer.changed(onItemClick);
                    // listItem is compared by identity and the two callbacks by equality, so an
                    // equal but new ListItem still rebuilds the click action.
                    changed |= composer.changedInstance(listItem);
                    Function0 extraAction = (Function0) extra;
                    changed |= composer.changed(extraAction);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ActionImpl(onItemClick, listItem, extraAction, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 clickAction = (Function0) rememberedValue;
                    composer.endReplaceableGroup();
                    String label = listItem.label;
                    CheckboxEmitter.emit(null, textDrawable, label, null, clickAction, composer, 0, 9);
                    composer.endReplaceableGroup();
                } else {
                    // The whole replaceable group for this item is left as it was composed before.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ItemScope itemScope = (ItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int flags = ((Number) p4).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if ((flags & 147) != 146 || !composer.getSkipping()) {
                    // Each entry is a Pair whose first value is the label and whose second is the
                    // drawable.
                    Pair contextSnapshot = (Pair) ((List) items).get(index);
                    composer.startReplaceableGroup(-945151005);
                    String label = (String) contextSnapshot.getFirst();
                    Drawable drawable = (Drawable) contextSnapshot.getSecond();
                    final Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    BackupPreferenceBuilder builder = new BackupPreferenceBuilder(context);
                    builder.icon = drawable;
                    AGQJOaAS6lenaTsPEYFyvIo image = builder.build();
                    Modifier modifier = (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.SizeKt.class, "size-3ABfNKs", (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-3ABfNKs", CQ2C2h9td1mmtjYGpq2TxDdppi.OJtDJllZtsXo, 8), 56);
                    ScrollEffect scrollEffect = ScrollEffects.create(6, 0.0f);
                    composer.startReplaceableGroup(-1970128427);
                    Function1 onItemClick = (Function1) state;
                    boolean changed = composer.changed(onItemClick);
                    changed |= composer.changed(label);
                    // The click action is keyed only on the callback and the label; a new drawable
                    // alone does not rebuild it.
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new SwitchedTask(onItemClick, 2, label);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 clickAction = (Function0) rememberedValue;
                    composer.endReplaceableGroup();
                    composer.startReplaceableGroup(-1970131269);
                    ItemActionHandler actionHandler = (ItemActionHandler) extra;
                    boolean changedHandler = composer.changed(actionHandler);
                    changedHandler |= composer.changed(label);
                    // The long-click action also keys on the drawable by identity, so a new
                    // Drawable instance rebuilds it even when the label is the same.
                    changedHandler |= composer.changedInstance(drawable);
                    Object rememberedHandler = composer.rememberedValue();
                    if (changedHandler || rememberedHandler == Composer.Companion.getEmpty()) {
                        rememberedHandler = new ActionImpl(actionHandler, label, drawable, 1);
                        composer.updateRememberedValue(rememberedHandler);
                    }
                    Function0 longClickAction = (Function0) rememberedHandler;
                    composer.endReplaceableGroup();
                    ColorFactory.emit(image, label, androidx.compose.foundation.UPvKxtElJsYWfWLV6enzF.ktQsV7awVyMyul6M93s7Sdibd(modifier, scrollEffect, clickAction, longClickAction), composer, 0);
                    composer.endReplaceableGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                AnimatedContentScope navGraphScope = (AnimatedContentScope) p1;
                ItemInfo itemInfo = (ItemInfo) p2;
                Composer composer = (Composer) p3;
                ((Number) p4).intValue();
                ItemInfo target = itemInfo;
                // When the state is true, the given item is drawn as is; otherwise it is replaced
                // by the last equal entry of the list held by extra.
                if (!((Boolean) ((MutableState) state).getValue()).booleanValue()) {
                    List list = (List) ((StateHolder2) extra).getValue();
                    // Last entry in the list that equals the given item, or null
                    Object match = null;
                    // Starting the iterator at the list size walks from the end, so among
                    // duplicates the latest equal entry wins; an empty list or no equal entry
                    // leaves match null.
                    ListIterator listIterator = list.listIterator(list.size());
                    while (listIterator.hasPrevious()) {
                        Object candidate = listIterator.previous();
                        if (Intrinsics.areEqual(itemInfo, (ItemInfo) candidate)) {
                            match = candidate;
                            break;
                        }
                    }
                    target = (ItemInfo) match;
                }
                // A null target, from an empty list or no equal entry, emits nothing for this
                // destination.
                if (target != null) {
                    ComposableLambda composableLambdaWrapper = ArgumentChecks.createLambda(-1263531443, new ComposeLambdaImpl2(target, 14, navGraphScope), composer);
                    LauncherUtils2.renderItem(target, (SaveableStateHolder) items, composableLambdaWrapper, composer, 384);
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope lazyItemScope = (LazyItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer = (Composer) p3;
                int flags = ((Number) p4).intValue();
                if ((flags & 6) == 0) {
                    flags |= composer.changed(lazyItemScope) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if ((flags & 147) != 146 || !composer.getSkipping()) {
                    Object item = ((List) items).get(index);
                    composer.startReplaceableGroup(1864916870);
                    ((ComposableLambda) state).invoke(Integer.valueOf(index), item, (ExtraValue) extra, composer, Integer.valueOf((flags & 126) >> 3 & 14 | 512));
                    composer.endReplaceableGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
