/*
 * Packs four unrelated single-argument callbacks into one Lambda. stateIndex is fixed at
 * construction; it picks the switch branch and decides what each of the five Object fields is cast
 * to. Branch 0 dispatches a request and returns a DeferredActionRunnable over the view state.
 * Branch 1 copies fields and controller state into a ViewBinder. Branch 2 binds an entry with the
 * list slice since the last bound entry, and any other index draws with a brush.
 */
package com.android.launcher3;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ContinuationCallback extends Lambda implements Function1 {
    /**
     * Values other than 0, 1 and 2 fall to the default drawing branch.
     */
    public final int stateIndex;
    public final Object viewState;
    public final Object presenter;
    public final Object bundleHolder;
    public final Object extra;
    public final Object context;
    
    public ContinuationCallback(Object viewState, Object presenter, Object bundleHolder, Object extra, Object context, int stateIndex) {
        // Arity 1 is passed to Lambda, matching the single argument invoke takes.
        super(1);
        this.stateIndex = stateIndex;
        this.viewState = viewState;
        this.presenter = presenter;
        this.bundleHolder = bundleHolder;
        this.extra = extra;
        this.context = context;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final Unit instance = Unit.INSTANCE;
        final Object context = this.context;
        final Object extra = this.extra;
        final Object presenter = this.presenter;
        final Object bundleHolder = this.bundleHolder;
        final Object viewState = this.viewState;
        switch (this.stateIndex) {
        default: {
            final DrawContext drawContext = (DrawContext)o;
            // The surface is cleared first, so a zero value still leaves a cleared, empty frame.
            drawContext.clear();
            final float value = ((FlowSource)viewState).stream.value();
            if (value != 0.0f) {
                final long packedSize = ((RenderContext)bundleHolder).packedSize;
                final int capacity = Anchor.CENTER;
                // The high 32 bits of packedSize are passed as an int, e.g. 0x0000000500000003
                // gives 5.
                final int indexFor = ((CancelHook)presenter).indexFor((int)(packedSize >> 32));
                final StateSnapshot snapshot = ((StateHolder)extra).snapshot();
                // With no snapshot, an all-zero rect stands in so drawing still proceeds.
                final BoundsRect rect = (snapshot != null) ? snapshot.rects.boundsAt(indexFor) : new BoundsRect(0.0f, 0.0f, 0.0f, 0.0f);
                final float width = drawContext.sizeAlong(Axis.HORIZONTAL);
                // n is half the horizontal size and is both added to rect.left and subtracted from
                // the size bound.
                final float n = width / 2;
                final float max = BitUtils.max(BitUtils.min(rect.left + n, CoordinateMath.sizeOf(drawContext.owner.node.maxSize()) - n), n);
                // Both points share the clamped x and run from rect.top to rect.bottom.
                ResultFormatter.applyPaintState$default(drawContext, (Brush)context, OffsetPacking.pack(max, rect.top), OffsetPacking.pack(max, rect.bottom), width, value, 432);
                return instance;
            }
            return instance;
        }
        case 2:
            final ItemInfo itemInfo = (ItemInfo)o;
            // A null entry throws here, before the toggle or cursor change.
            Intrinsics.checkNotNullParameter(itemInfo, "entry");
            ((ToggleState)viewState).checked = true;
            final ArrayList list = (ArrayList)presenter;
            final int index = list.indexOf(itemInfo);
            List subList;
            // indexOf finds the first equal element, and a missing entry binds the empty list and
            // leaves the cursor unchanged.
            if (index != -1) {
                final BoxedInt boxedInt = (BoxedInt)bundleHolder;
                final int start = boxedInt.value;
                final int end = index + 1;
                // The slice runs from the cursor through the entry inclusive; e.g. cursor 2 and
                // index 4 give subList(2, 5), three items, and the cursor becomes 5. The entry
                // must not sit before the cursor, or subList throws.
                subList = list.subList(start, end);
                boxedInt.value = end;
            } else {
                subList = EmptyListHolder.EMPTY;
            }
            ((ContextCaptureKey)extra).bind(itemInfo.type, (Bundle)context, itemInfo, subList);
            return instance;
        case 1:
            final ViewBinder viewBinder = (ViewBinder)o;
            final TextInputModifier controller = ((ControllerHolder)presenter).controller;
            viewBinder.renderContext = (RenderContext)viewState;
            viewBinder.imeOptions = (ImeOptions)bundleHolder;
            viewBinder.keyHandler = (KeyEventHandler)extra;
            viewBinder.sink = (ActionSink)context;
            // Controller-derived fields become null when no controller is set, so values from an
            // earlier bind do not linger.
            viewBinder.textValue = ((controller != null) ? controller.textFieldValue : null);
            viewBinder.layoutState = ((controller != null) ? controller.textLayoutState : null);
            viewBinder.compositionLocal = ((controller != null) ? ((LayoutInfoValue)FontHelper.readCompositionLocal(controller, LocalKeys.LAYOUT_INFO)) : null);
            return instance;
        case 0:
            final Placeholder placeholder = (Placeholder)o;
            final ContentCommitHandler commitHandler = new ContentCommitHandler(1, (CommitTarget)context);
            final DispatchHandle handle = ((Dispatcher)presenter).dispatch((String)bundleHolder, (DragUtils)extra, commitHandler);
            final MutableViewState mutableViewState = (MutableViewState)viewState;
            mutableViewState.handle = handle;
            // Unlike the other branches, this one returns a runnable over the updated view state
            // instead of Unit.
            return new DeferredActionRunnable(0, mutableViewState);
        }
    }
}
