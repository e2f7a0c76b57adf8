/*
 * A single-argument function object whose body is picked by an integer label fixed at
 * construction, using two captured objects, a receiver and an argument, that each branch casts to
 * the types it expects. Several branches register something on the receiver and return an
 * UnregisterTask carrying the same pair, so the caller can undo the registration later. Others
 * work on the call argument: they adjust draw bounds, route touch and key events, drain waiter
 * queues on failure, or build context-menu actions. Case 25 builds a new instance with label 24,
 * so one branch can wrap another.
 */
package com.android.launcher3;

import android.content.ClipDescription;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

/**
 * Single-argument lambda shared by several call sites; {@link #label} selects the body that runs.
 */
public final class ContinuationLambda extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke. Any value above 28 falls to the default branch, which handles
     * item controllers.
     */
    public final int label;
    /**
     * The first captured object; its expected type depends entirely on the label.
     */
    public final Object receiver;
    /**
     * The second captured object. Some branches accept null here: case 15 checks for it, and in
     * case 14 it holds an optional Throwable.
     */
    public final Object argument;

    public ContinuationLambda(Object r, int label, Object a) {
        // Passes arity 1 to the Kotlin Lambda base class, matching Function1.
        super(1);
        this.label = label;
        this.receiver = r;
        this.argument = a;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument obj is cast differently in each branch. Passing the wrong type for the
        // label fails with a ClassCastException rather than being ignored.
        switch (this.label) {
            case 0: {
                // Uses obj as an index into the captured list and hands that element to the
                // handler. An index outside the list throws IndexOutOfBoundsException.
                return ((NoOpValueHandler) this.receiver).invoke(((List) this.argument).get(((Number) obj).intValue()));
            }
            case 1: {
                ItemHolder onEntry = (ItemHolder) this.receiver;
                Registry registry = onEntry.registry;
                DeferredValue deferredValue = (DeferredValue) this.argument;
                // Registers the deferred value and sets the holder flag before returning. The
                // returned task with code 3 holds the same pair, so it can reverse the
                // registration.
                registry.register(deferredValue);
                onEntry.flag.setValue(Boolean.TRUE);
                return new UnregisterTask(onEntry, 3, deferredValue);
            }
            case 2: {
                Throwable th2 = (Throwable) obj;
                ListHolder listHolder = (ListHolder) this.receiver;
                Object obj2 = listHolder.lock;
                CancellableContinuation cancellableContinuation = (CancellableContinuation) this.argument;
                // Removing under the holder's lock keeps this in step with any other code that
                // guards the items list with the same lock. The throwable is read but not
                // otherwise used.
                synchronized (obj2) {
                    ((ArrayList) listHolder.items).remove(cancellableContinuation);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                int intValue = ((Number) obj).intValue();
                IntervalResult intervalResult = ((IntervalProvider) this.receiver).getInterval(intValue);
                List list = (List) intervalResult.items;
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                // The loop walks the interval's items. It pairs a running index, starting at the
                // interval's start, with an offset mapped from the cumulative size of the earlier
                // entries. For example, start 10 with entry sizes 2 and 3 yields (10, map(0,2))
                // and then (11, map(2,3)).
                int i = intervalResult.start;
                int i2 = 0;
                for (int i3 = 0; i3 < size; i3++) {
                    SpanEntry entry = (SpanEntry) list.get(i3);
                    long mapped = ((OffsetMapper) this.argument).map(i2, (int) entry.size);
                    arrayList.add(new ContextSnapshot(Integer.valueOf(i), new IntervalList(mapped)));
                    i++;
                    i2 += (int) entry.size;
                }
                return arrayList;
            }
            case 4: {
                RemovableHolder removableHolder = (RemovableHolder) this.receiver;
                Collection collection = removableHolder.items;
                Object obj3 = this.argument;
                // Removes the captured object from the holder's collection. The returned task with
                // code 4 carries the same object so it can be handled on disposal.
                collection.remove(obj3);
                return new UnregisterTask(removableHolder, 4, obj3);
            }
            case 5: {
                // Stores the guard on the launcher and returns a deferred runnable tied to that
                // launcher, for a disposable effect to run later.
                Intrinsics.checkNotNullParameter((Placeholder) obj, "$this$DisposableEffect");
                ((PermissionLauncher) this.receiver).guard = (LauncherInitGuard) this.argument;
                return new DeferredActionRunnable(10, (PermissionLauncher) this.receiver);
            }
            case 6: {
                Boolean bool = (Boolean) obj;
                // Calling getClass forces a NullPointerException when the result is null, before
                // any state changes. The state is recomputed and published first, and only then is
                // the result forwarded to the wrapped callback.
                bool.getClass();
                PermissionLauncher permissionLauncher = (PermissionLauncher) this.receiver;
                PermissionStatus state = permissionLauncher.compute();
                permissionLauncher.state.setValue(state);
                ((Function1) this.argument).invoke(bool);
                return Unit.INSTANCE;
            }
            case 7: {
                NavOptionsBuilder navOptions = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptions, "$this$navOptions");
                PopUpToBuilder popTo = navOptions.popUpTo;
                // Resets the pop-up target id and the inclusive flag before deciding whether to
                // restore the graph's start destination. Entries that are not graphs keep only
                // this reset.
                popTo.id = 0;
                popTo.inclusive = 0;
                NavEntry navEntry = (NavEntry) this.receiver;
                if (navEntry instanceof GraphEntry) {
                    int i4 = NavEntry.DEFAULT_ID;
                    Iterator iterator = DelayUtils.childrenOf(navEntry).iterator();
                    // Only restore the start destination when no child matches the current entry.
                    while (true) {
                        ContextCaptureKey contextCaptureKey = (ContextCaptureKey) this.argument;
                        if (!iterator.hasNext()) {
                            int i5 = GraphEntry.ROOT_ID;
                            navOptions.startId = ColorFactory.fromKey(contextCaptureKey.getKey()).id;
                            navOptions.restoreState = true;
                            break;
                        }
                        NavEntry navEntry2 = (NavEntry) iterator.next();
                        NavEntry current = contextCaptureKey.getArgs();
                        if (Intrinsics.areEqual(navEntry2, current != null ? current.value : null)) {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ContextCaptureKey contextCaptureKey = (ContextCaptureKey) this.receiver;
                contextCaptureKey.getClass();
                StateProvider owner = (StateProvider) this.argument;
                Intrinsics.checkNotNullParameter(owner, "owner");
                // Switching owners only happens when the owner differs. The key's value holder is
                // unregistered from the old provider's state (if there is a provider and a state)
                // and then registered with the new owner's state, so it is never left registered
                // with both.
                if (!owner.equals(contextCaptureKey.currentProvider)) {
                    StateProvider stateProvider = contextCaptureKey.currentProvider;
                    ValueHolder valueHolder = contextCaptureKey.key;
                    if (stateProvider != null) {
                        Snapshot state2 = stateProvider.getState();
                        if (state2 != null) {
                            state2.unregister(valueHolder);
                        }
                    }
                    contextCaptureKey.currentProvider = owner;
                    owner.getState().register(valueHolder);
                }
                return new SuspendMarker(3);
            }
            case 9: {
                // Only packages the state and observer into an UnregisterTask with code 5; nothing
                // is registered here.
                return new UnregisterTask((State) this.receiver, 5, (ValueObserver) this.argument);
            }
            case 10: {
                DrawContext drawContext = (DrawContext) obj;
                long j = ((PackedSizeValue) ((ValueProvider) this.receiver).get()).value;
                float width = PackedSizeValue.getWidth(j);
                // Content padding is applied only when the measured width is positive. Otherwise
                // the content is drawn unchanged.
                if (width > 0.0f) {
                    float px = drawContext.toPx(Alignment.START);
                    float px2 = drawContext.toPx(((ContentPaddingScope) this.argument).resolve(drawContext.getLayoutDirection())) - px;
                    float f = 2;
                    // The right edge is the width plus the resolved padding delta plus twice the
                    // start padding. For example, width 100, start 8 and delta 12 give 128.
                    float f2 = (width + px2) + (px * f);
                    int ordinal = drawContext.getLayoutDirection().ordinal();
                    DrawParams drawParams = drawContext.params;
                    float f3;
                    // Left-to-right bounds run from max(delta, 0) to f2, so 12 to 128 in the
                    // example. When the ordinal is 1 the bounds are mirrored against the canvas
                    // width: on a 400-wide canvas they become 272 to 388.
                    if (ordinal != 1) {
                        f3 = BitUtils.max(px2, 0.0f);
                    } else {
                        f3 = PackedSizeValue.getWidth(drawParams.builder.getSize()) - f2;
                    }
                    if (drawContext.getLayoutDirection().ordinal() == 1) {
                        f2 = PackedSizeValue.getWidth(drawParams.builder.getSize()) - BitUtils.max(px2, 0.0f);
                    }
                    float height = PackedSizeValue.getHeight(j);
                    // The vertical bounds are centred on zero, spanning half the height above and
                    // half below.
                    float f4 = (-height) / f;
                    float f5 = height / f;
                    AnimationBuilder builder = drawParams.builder;
                    long size = builder.getSize();
                    builder.getContext().reset();
                    // The finally block restores the saved size even if drawing the content
                    // throws, so later draws see the original bounds.
                    try {
                        ((MultiTypeWrapper) builder.target).setBounds(f3, f4, f2, f5, 0);
                        drawContext.drawContent();
                    } finally {
                        DrawingUtils.restore(size, builder);
                    }
                } else {
                    drawContext.drawContent();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Intrinsics.checkNotNullParameter((Placeholder) obj, "$this$DisposableEffect");
                Snapshot snapshot = (Snapshot) this.receiver;
                RefObserver observer = (RefObserver) this.argument;
                snapshot.register(observer);
                return new UnregisterTask(snapshot, 6, observer);
            }
            case 12: {
                MotionEvent event = (MotionEvent) obj;
                int actionMasked = event.getActionMasked();
                TouchState touchState = (TouchState) this.argument;
                // Action 0 is MotionEvent's down action. Only its listener result is recorded on
                // the owner (2 when handled, 3 otherwise); later events are forwarded and their
                // results ignored. A missing listener throws the uninitialized-property exception
                // in both paths.
                if (actionMasked == 0) {
                    TouchListener touchListener = touchState.listener;
                    if (touchListener != null) {
                        ((TouchOwner) this.receiver).state = ((Boolean) touchListener.onTouch(event)).booleanValue() ? 2 : 3;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
                        throw null;
                    }
                } else {
                    TouchListener touchListener2 = touchState.listener;
                    if (touchListener2 != null) {
                        touchListener2.onTouch(event);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("onTouchEvent");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                DrawScope drawScope = (DrawScope) obj;
                float px3 = drawScope.toPx(Dimens.Default);
                State producedState = (State) this.receiver;
                long j2 = ((PaletteToneConstants) producedState.getValue()).value;
                float px4 = drawScope.toPx(Layout.FULL_WIDTH / 2);
                // Always draws the base mark centred at half the full width, shifted left by half
                // the stroke width. A second mark is added only when the produced float value is
                // above zero.
                DrawingUtils.drawWithCenter(drawScope, j2, px4 - (px3 / 2), 0L, new ColorFilter2(px3, 0.0f, 0, 0, 30), 108);
                State producedState2 = (State) this.argument;
                if (Float.compare(((FloatCompat) producedState2.getValue()).value, 0) > 0) {
                    DrawingUtils.drawWithCenter(drawScope, ((PaletteToneConstants) producedState.getValue()).value, drawScope.toPx(((FloatCompat) producedState2.getValue()).value) - (px3 / 2), 0L, FillStyle.DEFAULT, 108);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Throwable th3 = (Throwable) obj;
                ViewCompositionHost viewCompositionHost = (ViewCompositionHost) this.receiver;
                Object obj4 = viewCompositionHost.lock;
                Object obj5 = this.argument;
                synchronized (obj4) {
                    Throwable th4 = (Throwable) obj5;
                    // A non-cancellation throwable is attached as suppressed to the stored error.
                    // A cancellation is dropped, so it never hides the real cause. The error is
                    // then stored and the callback is told to shut down, all while holding the
                    // host lock.
                    if (th4 != null && th3 != null) {
                        if (th3 instanceof CancellationException) {
                            th3 = null;
                        }
                        if (th3 != null) {
                            ComparatorUtils.addSuppressed(th4, th3);
                        }
                    }
                    viewCompositionHost.error = th4;
                    ShortcutCallback callback = viewCompositionHost.callback;
                    ShutdownMode shutdownMode = ShutdownMode.ShutDown;
                    callback.getClass();
                    callback.onStateChanged(null, shutdownMode);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ((ErrorSink) this.receiver).report(obj);
                NodeCounter reportError = (NodeCounter) this.argument;
                if (reportError != null) {
                    reportError.accept(obj);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                int intValue2 = ((Number) obj).intValue();
                // Passes the boxed index together with the list element at that index to the
                // combiner.
                return ((ValueCombiner) this.receiver).combine(Integer.valueOf(intValue2), ((List) this.argument).get(intValue2));
            }
            case 17: {
                // Publishes a change built from the captured previous pointer and the new pointer
                // into the holder's mutable state, which notifies its readers.
                PointerChange pointerChange = new PointerChange((Pointer) this.argument, (Pointer) obj);
                ((ChangeHolder) this.receiver).value.setValue(pointerChange);
                return Unit.INSTANCE;
            }
            case 18: {
                long j3 = ((LongValue) obj).value;
                DragController dragController = (DragController) this.argument;
                // The orientation chooses which axis of the value is scaled: axis argument 1 for
                // horizontal and 2 otherwise. The scaled value then goes straight to the frame
                // clock when one exists and is ready or active. Otherwise the drag is rescheduled
                // through the controller.
                long scale = dragController.orientation == Orientation.Horizontal ? ElapsedTime.scale(j3, 0.0f, 1) : ElapsedTime.scale(j3, 0.0f, 2);
                DragController scope = ((ScopeHolder) this.receiver).scope;
                scope.flag = 1;
                FrameClock2 frameClock2 = scope.clock;
                if (frameClock2 != null && (scope.frameClock.isReady() || scope.frameClock.isActive())) {
                    frameClock2.compute(scale, scope.flag, scope.updater);
                } else {
                    DragController.reschedule(scope, scope.callback, scale, 1);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ContinuationState continuationState2 = (ContinuationState) obj;
                long j4 = continuationState2.offset;
                final ProtoDelegate protoDelegate = (ProtoDelegate) this.receiver;
                StateOwner stateOwner = (StateOwner) protoDelegate.delegate;
                boolean z = false;
                // A selection is bound only when there is pending text that is not empty and the
                // holder has a target. The incoming state is released only after such a binding,
                // and left untouched in every other case.
                if (stateOwner.hasPending() && stateOwner.getPending().request.text.length() != 0) {
                    MutableState stateHolder = stateOwner.holder;
                    if (!(stateHolder == null || stateHolder.getTarget() == null)) {
                        protoDelegate.bindSelection(stateOwner.getPending(), j4, false, (MultiModeAdapter) this.argument);
                        z = true;
                    }
                }
                if (z) {
                    continuationState2.release();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                // Same body as case 0: obj indexes the captured list, and the handler receives
                // that element.
                return ((NoOpValueHandler) this.receiver).invoke(((List) this.argument).get(((Number) obj).intValue()));
            }
            case 21: {
                Throwable th6 = (Throwable) obj;
                ((ErrorHandler) this.receiver).invoke(th6);
                ScriptContext scriptContext = (ScriptContext) this.argument;
                ((SuspendOwner) scriptContext.owner).fail(th6, false);
                // Resume every queued waiter with the failure until the queue is empty.
                while (true) {
                    Object take = SuspendFailure.take(((SuspendOwner) scriptContext.owner).getQueue());
                    if (take == null) {
                        return Unit.INSTANCE;
                    }
                    ContinuationUtils.INSTANCE.resume(take, th6);
                }
            }
            case 22: {
                DrawScope2 drawScope2 = (DrawScope2) obj;
                ErrorHandler errorHandler = ((SimpleGraphicsLayerModifier) this.argument).renderEffect;
                // Draws the receiver's layout at offset zero using the render effect taken from
                // the captured graphics-layer modifier.
                DrawScope2.draw(drawScope2, (SizedLayout) this.receiver, 0, 0, errorHandler, 4);
                return Unit.INSTANCE;
            }
            case 23: {
                KeyEvent nativeKeyEvent = ((KeyWrapper) obj).event;
                InputDevice device = nativeKeyEvent.getDevice();
                boolean handled = false;
                // Events count only when they come from a device that supports the listed source,
                // is not virtual, has key action 2, and does not report source 257. Any other
                // event returns false.
                if (device != null && device.supportsSource(513) && !device.isVirtual() && LauncherUtils2.areIntsEqual(ArgumentChecks.getKeyAction(nativeKeyEvent), 2) && nativeKeyEvent.getSource() != 257) {
                    boolean upPressed = KeyMatcher.matchesKey(19, nativeKeyEvent);
                    androidx.compose.ui.focus.aOD0ByKeERwlKrOsU focusOwner = (androidx.compose.ui.focus.aOD0ByKeERwlKrOsU) this.receiver;
                    if (upPressed) {
                        // The key codes are checked in a fixed order, and the first match picks
                        // the argument passed to the focus owner; that call's result becomes the
                        // return value. The fifth code instead disposes the weak callback if it is
                        // still alive, and always reports the event as handled.
                        handled = focusOwner.lUPfaMygO844a55Yzx3zr14RZCO(5);
                    } else if (KeyMatcher.matchesKey(20, nativeKeyEvent)) {
                        handled = focusOwner.lUPfaMygO844a55Yzx3zr14RZCO(6);
                    } else if (KeyMatcher.matchesKey(21, nativeKeyEvent)) {
                        handled = focusOwner.lUPfaMygO844a55Yzx3zr14RZCO(3);
                    } else if (KeyMatcher.matchesKey(22, nativeKeyEvent)) {
                        handled = focusOwner.lUPfaMygO844a55Yzx3zr14RZCO(4);
                    } else if (KeyMatcher.matchesKey(23, nativeKeyEvent)) {
                        WeakCallbackHolder weakCallbackHolder = ((MutableState) this.argument).weak;
                        if (weakCallbackHolder != null) {
                            weakCallbackHolder.disposeIfAlive();
                        }
                        handled = true;
                    }
                }
                return handled;
            }
            case 24: {
                DrawScope drawScope3 = (DrawScope) obj;
                // Validates the draw scope against the value box and the provider's current
                // duration each time it is invoked.
                ArgumentChecks.validate(drawScope3, (ValueBox) this.receiver, ((DurationProvider) this.argument).getDuration());
                return Unit.INSTANCE;
            }
            case 25: {
                AnimationTarget target = (AnimationTarget) obj;
                // Creates a value box from the target's time and layout direction. It then hands
                // the target a holder that wraps a label-24 instance, which redraws with that box
                // and the captured duration provider.
                ValueBox valueBox = ((ValueFactory) this.receiver).create(target.view.getTime(), target.view.getLayoutDirection(), target);
                return target.invoke(new EditorInfoHolder(6, new ContinuationLambda(valueBox, 24, (DurationProvider) this.argument)));
            }
            case 26: {
                // Only packages the channel host and event channel into an UnregisterTask with
                // code 7.
                return new UnregisterTask((ChannelHost) this.receiver, 7, (EventChannel) this.argument);
            }
            case 27: {
                ActionRegistry actionRegistry = (ActionRegistry) obj;
                StateOwner stateOwner2 = (StateOwner) this.receiver;
                boolean collapsed = SelectionUtils.isCollapsed(stateOwner2.getPending().selection);
                MutableState lazyState = stateOwner2.enabled;
                // Cut needs both a non-collapsed selection and the enabled flag. Copy needs only a
                // non-collapsed selection.
                boolean canCut = !collapsed && ((Boolean) lazyState.getValue()).booleanValue();
                ContextMenuState contextMenuState = (ContextMenuState) this.argument;
                ActionRegistry.register(actionRegistry, new ActionKey(1), canCut, new StateUpdateAction(contextMenuState, stateOwner2, 0));
                ActionRegistry.register(actionRegistry, new ActionKey(2), !collapsed, new StateUpdateAction(contextMenuState, stateOwner2, 1));
                boolean canPaste;
                // Paste needs the enabled flag, a clipboard holder, and a primary clip whose
                // description has a text MIME type. A missing description disables it.
                if (((Boolean) lazyState.getValue()).booleanValue()) {
                    ClipboardHolder clipboard = stateOwner2.clipboard;
                    if (clipboard != null) {
                        ClipDescription primaryClipDescription = clipboard.manager.getPrimaryClipDescription();
                        canPaste = primaryClipDescription != null ? primaryClipDescription.hasMimeType("text/*") : false;
                    } else {
                        canPaste = false;
                    }
                } else {
                    canPaste = false;
                }
                ActionRegistry.register(actionRegistry, new ActionKey(3), canPaste, new StateUpdateAction(contextMenuState, stateOwner2, 2));
                // Select all is enabled unless the selection already spans the whole text.
                long selection = stateOwner2.getPending().selection;
                // For example, a selection from 0 to 5 over a five-character text gives a span
                // equal to the length, so select all is disabled. The absolute value makes
                // reversed selections count the same.
                boolean z2 = Math.abs(SelectionUtils.selectionEnd(selection) - SelectionUtils.selectionStart(selection)) != stateOwner2.getPending().request.text.length();
                ActionRegistry.register(actionRegistry, new ActionKey(4), z2, new StateUpdateAction(contextMenuState, stateOwner2, 3));
                return Unit.INSTANCE;
            }
            case 28: {
                // Starts the item controller's coroutine body undispatched in the captured scope,
                // so it begins running on the current thread before this returns.
                Launcher2.launch$default((CoroutineScope2) this.receiver, null, CoroutineStart.UNDISPATCHED, new CoroutineBody((ItemController) this.argument, null), 1);
                return new SuspendMarker(4);
            }
            default: {
                ItemController itemController = (ItemController) this.receiver;
                SnapshotStateList event2 = itemController.event;
                ItemController handler = (ItemController) this.argument;
                // Adds the handler to the controller's snapshot-state list, which readers of the
                // list observe. The returned task with code 8 holds the same pair so it can undo
                // the addition.
                event2.add(handler);
                return new UnregisterTask(itemController, 8, handler);
            }
        }
    }
}
