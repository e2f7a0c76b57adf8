/*
 * Runs one of several callback bodies through a single Function1 object, with the int label
 * picking the body inside invoke. Each body reads the four captured Object fields, casts them to
 * the types it expects and uses them on the argument p. The bodies cover showing a floating view,
 * updating a stored value during an animation run, registering a child listener, tracking an
 * animation target, stepping timed animations on each frame, installing a delay handler and
 * starting a capture. Some bodies return an object to be held for later disposal; the others
 * return Unit.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function0;

import android.os.Bundle;
import android.view.WindowManager;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.State;

public final class AnimationLambda extends Lambda implements Function1 {
    public final int label;
    /**
     * These four fields have no fixed meaning: invoke casts them differently in each case, so a
     * mismatched constructor argument only fails with ClassCastException when invoke runs.
     */
    public final Object state;
    public final Object view;
    public final Object scope;
    public final Object extra;

    /**
     * Always builds label 0 and stores columnMaker in view, pageStat in state, name in scope and
     * constraints in extra, matching the casts in case 0.
     */
    public AnimationLambda(FloatingView columnMaker, Function0 pageStat, Transition name, String title, Constraints constraints) {
        super(1);
        this.label = 0;
        this.view = columnMaker;
        this.state = pageStat;
        this.scope = name;
        this.extra = constraints;
    }

    /**
     * Stores the arguments in the order view, state, scope, extra, so the parameter named view
     * ends up in state and state ends up in extra.
     */
    public AnimationLambda(Object col, Object view, Object paint, Object state, int classId) {
        super(1);
        this.label = classId;
        this.view = col;
        this.state = view;
        this.scope = paint;
        this.extra = state;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.label) {
            case 0:
                DisposableEffectScope disposableEffectScope = (DisposableEffectScope) p;
                FloatingView con = (FloatingView) this.view;
                WindowManager.LayoutParams layoutParams = con.layoutParams;
                // The view is added to the window manager with its layout params before show is
                // called.
                con.windowManager.addView(con, layoutParams);
                Transition from = (Transition) this.scope;
                Constraints healthConstraints = (Constraints) this.extra;
                Function0 action = (Function0) this.state;
                con.show(action, from, healthConstraints);
                // The returned DeferredActionRunnable wraps the same view and is what the effect
                // scope keeps for disposal.
                return new DeferredActionRunnable(3, con);
            case 1:
                AnimationRun subject = (AnimationRun) p;
                StateStore store = (StateStore) this.view;
                BaseState.attach(subject, store.cell);
                BooleanStateHolder holder = subject.holder;
                // A new value is computed from the holder's current value; only a different result
                // is written back.
                Object result = store.compute(holder.getValue());
                boolean sameValue = Intrinsics.areEqual(result, holder.getValue());
                Function1 function1 = (Function1) this.scope;
                if (!sameValue) {
                    // When the value changed, it is written to the store cell and the SpringState,
                    // the callback sees the store, and only then is the run completed and the flag
                    // set.
                    store.cell.value.setValue(result);
                    ((SpringState) this.state).value.setValue(result);
                    if (function1 != null) {
                        function1.invoke(store);
                    }
                    subject.complete();
                    ((ToggleState) this.extra).value = true;
                } else if (function1 != null) {
                    function1.invoke(store);
                }
                return Unit.INSTANCE;
            case 2:
                DisposableEffectScope panel = (DisposableEffectScope) p;
                StateHolder stateHolder = (StateHolder) this.view;
                // Nothing is registered while the holder is not attached, but a DisposableResult
                // is still returned.
                if (stateHolder.isAttached()) {
                    // The holder is handed to the Dispatcher empty and filled only after the
                    // GuardedCallback exists, so the dispatcher and
                    // stateHolder.pendingSubscription end up sharing one registration.
                    ValueHolder6 aDragonBotHitResult = new ValueHolder6(0);
                    Dispatcher relation = new Dispatcher(stateHolder.source, stateHolder.id, aDragonBotHitResult, 16);
                    Host topic = (Host) this.state;
                    LifecycleCallbacks cola = topic.listener;
                    cola.onAddChild((LauncherSettingsHolder) this.scope, (ImeOptions) this.extra, relation, stateHolder.tag);
                    GuardedCallback guardedRegistration = new GuardedCallback(topic, cola);
                    topic.slot.set(guardedRegistration);
                    aDragonBotHitResult.value = guardedRegistration;
                    stateHolder.pendingSubscription = guardedRegistration;
                }
                return new DisposableResult(1);
            case 3:
                AnimationRun animationRun = (AnimationRun) p;
                float newTarget = ((Number) animationRun.holder.getValue()).floatValue();
                FloatHolder lastTargetRef = (FloatHolder) this.view;
                // Delta between the new target and the previous one; for example, a target moving
                // from 10 to 12 gives 2.
                float nextSpeed = newTarget - lastTargetRef.value;
                float interpolated = ((SplineFloatEasing) this.state).interpolate(nextSpeed);
                lastTargetRef.value = ((Number) animationRun.holder.getValue()).floatValue();
                FloatHolder lastValueRef = (FloatHolder) this.scope;
                lastValueRef.value = ((Number) animationRun.converter.transform.invoke(animationRun.input)).floatValue();
                // The run completes when the eased delta strays more than 0.5 from the raw delta,
                // e.g. raw 2 and eased 1.2 differ by 0.8.
                if (Math.abs(nextSpeed - interpolated) > 0.5f) {
                    animationRun.complete();
                }
                ((Interpolator) this.extra).getClass();
                return Unit.INSTANCE;
            case 4:
                long frameTimeMillis = ((Number) p).longValue();
                FrameTimeState frameMsState = (FrameTimeState) this.view;
                State producedState = (State) frameMsState.getValue();
                // Play time comes from the produced state when one exists, otherwise from the
                // frame time passed in.
                long playTime = producedState != null ? ((Number) producedState.getValue()).longValue() : frameTimeMillis;
                TimerState owner = (TimerState) this.state;
                long startTime = owner.startTime;
                NodeStack children = owner.stack;
                FrameScope produceScope = (FrameScope) this.extra;
                int index = 0;
                FloatHolder lastFrameRef = (FloatHolder) this.scope;
                // Restart the clock on the first frame or when the frame scale has changed.
                if (startTime == Long.MIN_VALUE || lastFrameRef.value != BaseState.toFrameKey(produceScope.frameTime())) {
                    owner.startTime = frameTimeMillis;
                    int resetCount = children.size;
                    if (resetCount > 0) {
                        Object[] resetItems = children.items;
                        int resetIndex = 0;
                        do {
                            ((DeferredValue) resetItems[resetIndex]).computed = true;
                        } while (++resetIndex < resetCount);
                    }
                    lastFrameRef.value = BaseState.toFrameKey(produceScope.frameTime());
                }
                float frameScale = lastFrameRef.value;
                // A frame scale of 0 skips timing and snaps each child straight to its animation
                // target.
                if (frameScale == 0.0f) {
                    int size = children.size;
                    if (size > 0) {
                        Object[] items = children.items;
                        do {
                            DeferredValue child = (DeferredValue) items[index];
                            Object v0 = child.monitor.target;
                            child.lazyValue.setValue(v0);
                            child.computed = true;
                        } while (++index < size);
                    }
                } else {
                    boolean hasNext = true;
                    // Elapsed time is scaled down by the frame scale: a start of 1000, play time
                    // 1160 and scale 2 give 80.
                    long pt = (long) ((playTime - owner.startTime) / frameScale);
                    int size = children.size;
                    if (size > 0) {
                        Object[] items = children.items;
                        int childIndex = 0;
                        do {
                            DeferredValue child2 = (DeferredValue) items[childIndex];
                            if (!child2.done) {
                                child2.owner.ready.setValue(Boolean.FALSE);
                                if (child2.computed) {
                                    child2.computed = false;
                                    // A child flagged computed starts its own timeline at the
                                    // current scaled time, so its play time begins at 0.
                                    child2.timestamp = pt;
                                }
                                long playTime2 = pt - child2.timestamp;
                                Object animationValueAtPlayTime = child2.monitor.valueAt(playTime2);
                                child2.lazyValue.setValue(animationValueAtPlayTime);
                                TimedAnimation monitor = child2.monitor;
                                monitor.getClass();
                                child2.done = ResultFormatter.isAtOrAfterEnd(monitor, playTime2);
                            }
                            if (!child2.done) {
                                // One unfinished child is enough to keep running set to true after
                                // the loop.
                                hasNext = false;
                            }
                        } while (++childIndex < size);
                    }
                    owner.running.setValue(Boolean.valueOf(!hasNext));
                }
                return Unit.INSTANCE;
            case 5:
                DisposableEffectScope subject2 = (DisposableEffectScope) p;
                Channel selectorChannel = (Channel) this.state;
                Lazy lazy = (Lazy) this.scope;
                ResultCallback5 receiver = (ResultCallback5) this.extra;
                DelayHandler delayHandler = new DelayHandler(selectorChannel, lazy, receiver, 8);
                ChannelHolder channelHolder = (ChannelHolder) this.view;
                // The new DelayHandler replaces whatever active channel the holder had.
                channelHolder.activeChannel = delayHandler;
                return new DeferredActionRunnable(8, channelHolder);
            default:
                ItemInfo it = (ItemInfo) p;
                Intrinsics.checkNotNullParameter(it, "it");
                ToggleState isRendering = (ToggleState) this.view;
                // The rendering flag is set before capture is called with the destination, bundle,
                // item and the shared empty request.
                isRendering.value = true;
                EmptyListHolder request = EmptyListHolder.value;
                NavDestination taskRecord = (NavDestination) this.scope;
                Bundle bundle = (Bundle) this.extra;
                ((ContextCaptureKey) this.state).capture(taskRecord, bundle, it, request);
                return Unit.INSTANCE;
        }
    }
}
