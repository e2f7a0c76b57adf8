/*
 * Supplies intrinsic-size reads and state handling for a layout owner reached through the
 * FunctionContext held by the base class. updateDelay calls setColor with its argument, marks
 * every node on the owner's node stack with state 3, then computes through the owner's scope and
 * dispatches the result. The four intrinsic reads each ask the holder's layout to measure the
 * holder's item with a given size. readKey settles the owner's ViewState, commits it and looks the
 * key up in the change set, caching the result in valueCache.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Intrinsics;

public final class TextLayoutCache2 extends TextLayoutCacheBase {
    public TextLayoutCache2(FunctionContext functionContext) {
        super(functionContext);
    }

    @Override // com.android.launcher3.TextLayoutCacheBase
    public final void invalidateState() {
        ViewState value = this.context.owner.stateHolder.getCurrent();
        // Throws when the owner has no current view state.
        Intrinsics.checkNotNull(value);
        value.reset();
    }

    @Override // com.android.launcher3.TextLayoutCacheBase
    public final SizedLayout updateDelay(long j) {
        setColor(j);
        FunctionContext context = this.context;
        NodeStack nodeStack = context.owner.getNodeStack();
        int i = nodeStack.size;
        // The do-while runs its body before testing, so this guard keeps an empty stack from
        // reading slot 0.
        if (i > 0) {
            Object[] objArr = nodeStack.array;
            int i2 = 0;
            do {
                ItemInfo2 item = (ItemInfo2) objArr[i2];
                ViewState viewState = item.stateHolder.value;
                // Every stacked item must hold a view state, or this check throws.
                Intrinsics.checkNotNull(viewState);
                viewState.state = 3;
                i2++;
            } while (i2 < i);
        }
        ItemInfo2 owner = context.owner;
        // The owner's index and the argument are passed to compute, and its result goes to
        // dispatchUpdate; this object is returned as the SizedLayout.
        TextLayoutCacheBase.dispatchUpdate(this, owner.scope.compute(this, owner.getIndex(), j));
        return this;
    }

    @Override // com.android.launcher3.TextLayoutCacheBase
    public final int readCachedValue(int i) {
        FolderItemHolder value = this.context.owner.getHolder();
        IntrinsicMeasurer layout = value.getLayout();
        ItemInfo2 item = (ItemInfo2) value.item;
        // The measurer receives the item's owner's layoutContext, cast to FunctionContext, with
        // the item's index, and the argument is passed through unchanged; this method returns the
        // maximum intrinsic width.
        return layout.maxIntrinsicWidth((FunctionContext) item.owner.layoutContext, item.getIndex(), i);
    }

    @Override // com.android.launcher3.TextLayoutCacheBase
    public final int readCount(int i) {
        FolderItemHolder value = this.context.owner.getHolder();
        IntrinsicMeasurer layout = value.getLayout();
        ItemInfo2 item = (ItemInfo2) value.item;
        // Returns the maximum intrinsic height, despite the method name.
        return layout.maxIntrinsicHeight((FunctionContext) item.owner.layoutContext, item.getIndex(), i);
    }

    @Override // com.android.launcher3.TextLayoutCacheBase
    public final int readFlags(int i) {
        FolderItemHolder value = this.context.owner.getHolder();
        IntrinsicMeasurer layout = value.getLayout();
        ItemInfo2 item = (ItemInfo2) value.item;
        // Returns the minimum intrinsic width.
        return layout.minIntrinsicWidth((FunctionContext) item.owner.layoutContext, item.getIndex(), i);
    }

    @Override // com.android.launcher3.TextLayoutCacheBase
    public final int readMinIntrinsicHeight(int i) {
        FolderItemHolder value = this.context.owner.getHolder();
        IntrinsicMeasurer layout = value.getLayout();
        ItemInfo2 item = (ItemInfo2) value.item;
        return layout.minIntrinsicHeight((FunctionContext) item.owner.layoutContext, item.getIndex(), i);
    }

    @Override // com.android.launcher3.TextLayoutCacheBase
    public final int readKey(ObjectWrapper objectWrapper) {
        Integer cached;
        ViewState viewState = this.context.owner.stateHolder.value;
        Intrinsics.checkNotNull(viewState);
        boolean dirty = viewState.dirty;
        ChangeSet changeSet = viewState.changes;
        // For a clean state, a snapshot in phase 2 marks the changes applied and applies any
        // pending ones right away; any other phase marks them stale.
        if (!dirty) {
            SessionInfo sessionInfo = viewState.snapshotState;
            if (sessionInfo.phase == 2) {
                changeSet.applied = true;
                if (changeSet.pending) {
                    sessionInfo.apply();
                }
            } else {
                changeSet.stale = true;
            }
        }
        // The flag is raised for the duration of commit only.
        SnapshotRef snapshot = viewState.getCurrent().snapshot;
        if (snapshot != null) {
            snapshot.flag = true;
        }
        viewState.commit();
        // The current snapshot is read again after commit, so the flag is cleared on whichever
        // snapshot is current then, which may not be the one flagged above.
        SnapshotRef snapshot2 = viewState.getCurrent().snapshot;
        if (snapshot2 != null) {
            snapshot2.flag = false;
        }
        // A key absent from the change set yields Integer.MIN_VALUE, and that value is still
        // stored in valueCache and returned; for a key mapped to 48, 48 is cached and returned.
        Integer num = (Integer) changeSet.values.get(objectWrapper);
        if (num != null) {
            cached = num;
        } else {
            cached = Integer.MIN_VALUE;
        }
        Integer num2 = cached;
        this.valueCache.put(objectWrapper, num2);
        return num2.intValue();
    }
}
