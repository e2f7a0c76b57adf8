package com.android.launcher3;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.pm.LauncherApps;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.graphics.Point;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.locks.Lock;
import java.util.logging.Level;

import projekt.launcher.R;

/**
 * DispatchingRunnable's kinds 0 to 7, 9 to 13, 15 to 19 and 21 to 28, moved out verbatim (with the helpers only
 * they call) so that DispatchingRunnable (kind 8, the accessibility event that createIfAccessibilityEnabled
 * creates, and the default, the Sesame connection) compiles. Nothing creates any of them: no built file
 * names DispatchingRunnable, and SpecialEffectsAnimationListener (kind 5) is left out.
 * Library copies, each held on the class path: kind 0 is Compose's
 * androidx.compose.ui.platform.AndroidComposeView$resendMotionEventRunnable$1; 3 is
 * androidx.core.widget.AutoScrollHelper$ScrollAnimationRunnable; 4 is
 * com.google.android.material.bottomsheet.BottomSheetBehavior$StateSettlingTracker$1; 5 is the posted
 * lambda of androidx.fragment.app.DefaultSpecialEffectsController$startAnimations$3.onAnimationEnd; 6 is
 * androidx.fragment.app.DialogFragment$1; 12 is androidx.recyclerview.widget.FastScroller$1; 13 is
 * androidx.biometric.FingerprintDialogFragment$1; 16 (with queryInvalidatedTableIds) is
 * androidx.room.InvalidationTracker$refreshRunnable$1; 19 is androidx.lifecycle.LiveData$1; 21 is
 * androidx.recyclerview.widget.StaggeredGridLayoutManager$1; 22 (drainQueue) is
 * okhttp3.internal.concurrent.TaskRunner$runnable$1; 23 is
 * com.google.android.material.textfield.TextInputLayout$2; 25 is androidx.customview.widget.ViewDragHelper$2.
 * Kind 1 has the shape of LeakCanary's handler-thread flush (not on the class path); kind 24 dismisses an
 * appcompat Toolbar's popup menus. Kinds 7, 9, 10, 15, 26 and 27 use names that stand nowhere
 * (AnimatorHolder, AnimatedDrawable, StateView, ModelStore, ResourceCloser/ClosableHolder, PendingSet).
 * The launcher kinds' pieces stand nowhere either: kind 2 calls AppWidgetResizeFrame.updateFrame (the
 * built AppWidgetResizeFrame is only the static size helper), 11 ExtendedEditText.showImeAfterLayout,
 * 17 OverlayManager.setProgress, 18 ShortcutCheck/LauncherAppsWrapper/SdkLevels/ShortcutApi,
 * 28 AppComponentProvider.size. Kind 20 (a folder background's clearDrawingDelegate, which
 * DragSession.animateAtCurrentCell creates) is back in DispatchingRunnable.
 * Stays on the left-out list.
 */
public final class DispatchingRunnableKinds implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchingRunnableKinds(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void addToSetAndClear() {
        // The shared item set is locked only for the add; clearing the pending reference happens
        // after the lock is released.
        synchronized ((Set) ((PendingSet) this.target).store.items) {
            PendingSet pendingSet = (PendingSet) this.target;
            ((Set) pendingSet.store.items).add(pendingSet.pending);
        }
        ((PendingSet) this.target).pending = null;
    }

    private final void dispatchPending() {
        Object pending;
        synchronized (((Tracker) this.target).lock) {
            // The pending value is swapped for NONE under the lock and dispatched outside it, so
            // each value is taken once and dispatch does not hold the lock.
            pending = ((Tracker) this.target).pendingTarget;
            ((Tracker) this.target).pendingTarget = Tracker.NONE;
        }
        ((Tracker) this.target).dispatch(pending);
    }

    private final void drainQueue() {
        while (true) {
            TaskDispatcher dispatcher = (TaskDispatcher) this.target;
            TimedEntry entry;
            // Only polling holds the dispatcher lock; running the entry happens outside it so
            // other threads can enqueue meanwhile.
            synchronized (dispatcher) {
                entry = dispatcher.pollNext();
            }
            // An empty queue is the only normal exit from the loop.
            if (entry == null) {
                return;
            }
            TaskOwner owner = entry.owner;
            boolean isFine = TaskDispatcher.logger.isLoggable(Level.FINE);
            long startedAt;
            if (isFine) {
                TaskListener listener = owner.host.listener;
                startedAt = System.nanoTime();
                LogHelper.log(entry, owner, "starting");
            } else {
                // -1 marks that no start time was taken; it is read only when FINE logging was on.
                startedAt = -1L;
            }
            try {
                TaskDispatcher.runEntry(dispatcher, entry);
            } catch (Throwable e) {
                // The same runnable is resubmitted before rethrowing, so entries still queued keep
                // draining on another pool thread while this one dies with the error.
                try {
                    // Hand the remaining work to a fresh thread before propagating the failure.
                    ((ThreadPoolExecutor) dispatcher.listener.executor).execute(this);
                    throw e;
                } finally {
                    // Logging sits in finally so the failure time is recorded even though the
                    // throw leaves the loop.
                    if (isFine) {
                        TaskListener listener = owner.host.listener;
                        LogHelper.log(entry, owner,
                                "failed a run in ".concat(LogHelper.formatNanos(System.nanoTime() - startedAt)));
                    }
                }
            }
            if (isFine) {
                TaskListener listener = owner.host.listener;
                LogHelper.log(entry, owner,
                        "finished run in ".concat(LogHelper.formatNanos(System.nanoTime() - startedAt)));
            }
        }
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                {
                    DescendantView descendantView = (DescendantView) this.target;
                    descendantView.removeCallbacks(this);
                    MotionEvent motionEvent = descendantView.pendingEvent;
                    if (motionEvent != null) {
                        // Tool type 3 is a mouse, which also ends hovering on ACTION_HOVER_EXIT.
                        boolean isMouse = motionEvent.getToolType(0) == 3;
                        int actionMasked = motionEvent.getActionMasked();
                        // For a mouse, both ACTION_UP (1) and ACTION_HOVER_EXIT (10) end the hover
                        // and skip dispatch; for other tools only ACTION_UP does.
                        if (isMouse ? actionMasked != 10 && actionMasked != 1 : actionMasked != 1) {
                            // HOVER_MOVE (7) and HOVER_ENTER (9) are forwarded as action 7; every
                            // other remaining action is forwarded as 2.
                            int action = actionMasked != 7 && actionMasked != 9 ? 2 : 7;
                            DescendantView view = (DescendantView) this.target;
                            view.dispatchHoverEvent(motionEvent, action, view.touchRegion, false);
                        }
                    }
                    break;
                }
            case 1:
                {
                    Thread thread = Thread.currentThread();
                    ThreadGroup threadGroup = thread.getThreadGroup();
                    // Climbing to the root group lets enumerate see every thread in the process,
                    // not just this thread's group.
                    while (threadGroup.getParent() != null) {
                        threadGroup = threadGroup.getParent();
                    }
                    Thread[] threads;
                    // Grow the array until every thread fits.
                    for (threads = new Thread[threadGroup.activeCount()]; threadGroup.enumerate(threads, true)
                            == threads.length; threads = new Thread[threads.length * 2]) {}
                    ArrayList<HandlerThread> handlerThreads = new ArrayList<>();
                    int length = threads.length;
                    for (int i = 0; i < length; i++) {
                        Thread candidate = threads[i];
                        HandlerThread handlerThread;
                        if (candidate instanceof HandlerThread) {
                            handlerThread = (HandlerThread) candidate;
                        } else {
                            handlerThread = null;
                        }
                        if (handlerThread != null) {
                            handlerThreads.add(handlerThread);
                        }
                    }
                    // Candidates are gathered first and handled in a second loop, so the set is
                    // only changed after the scan over it ends.
                    ArrayList<ValuePair> newThreads = new ArrayList<>();
                    Iterator<HandlerThread> iterator = handlerThreads.iterator();
                    LinkedHashSet<Integer> flushedThreadIds;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        flushedThreadIds = (LinkedHashSet<Integer>) this.target;
                        if (!hasNext) {
                            break;
                        }
                        HandlerThread handlerThread = iterator.next();
                        int threadId = handlerThread.getThreadId();
                        ValuePair pair;
                        // A thread id of -1 means the thread has not started running yet; ids
                        // already in the set were handled on an earlier pass and are skipped.
                        if (threadId != -1 && !flushedThreadIds.contains(threadId)) {
                            Integer boxedId = threadId;
                            pair = new ValuePair(boxedId, handlerThread);
                        } else {
                            pair = null;
                        }
                        if (pair != null) {
                            newThreads.add(pair);
                        }
                    }
                    for (ValuePair pair : newThreads) {
                        int threadId = ((Number) pair.first).intValue();
                        HandlerThread handlerThread = (HandlerThread) pair.second;
                        Looper looper = handlerThread.getLooper();
                        // A thread without a looper is left out of the set, so it is retried on
                        // the next pass.
                        if (looper == null) {
                            continue;
                        }
                        // The id is recorded before posting, so even if posting fails the thread
                        // is not tried again.
                        flushedThreadIds.add(threadId);
                        BooleanHolder scheduleFlush = new BooleanHolder();
                        scheduleFlush.value = true;
                        Handler flushHandler = new Handler(looper);
                        IdleFlushAction flushAction = new IdleFlushAction(handlerThread, scheduleFlush, flushHandler, 0);
                        try {
                            flushHandler.post(new FunctionRunnable(flushAction, 0));
                        } catch (RuntimeException e) {
                            // Posting fails when the thread is already quitting.
                        }
                    }
                    ((Handler) LeakFixes.backgroundHandler.getValue()).postDelayed(this, 3000L);
                    break;
                }
            case 2:
                ((AppWidgetResizeFrame) this.target).updateFrame(true);
                break;
            case 3:
                {
                    AnimationState state = (AnimationState) this.target;
                    if (state.animating) {
                        boolean needsReset = state.needsReset;
                        ScrollState scroller = state.scroller;
                        if (needsReset) {
                            state.needsReset = false;
                            // A reset restarts the ramp from the current animation time and clears
                            // the stop time; -1 means no stop was requested.
                            long now = scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                            scroller.stopTime = -1L;
                            scroller.lastTime = now;
                            scroller.stopValue = 0.5F;
                        }
                        // Scrolling stops once a requested stop plus its ramp-down time has
                        // passed, or when the state no longer allows animating.
                        if (scroller.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis()
                                > scroller.stopTime + scroller.rampDown
                                || !state.shouldAnimate()) {
                            state.animating = false;
                        } else {
                            boolean needsCancel = state.needsCancel;
                            View targetView = state.targetView;
                            // A one-time ACTION_CANCEL (3) is sent so the target view drops any
                            // touch gesture it is tracking before the list starts scrolling under
                            // it.
                            if (needsCancel) {
                                state.needsCancel = false;
                                long now = SystemClock.uptimeMillis();
                                MotionEvent cancelEvent = MotionEvent.obtain(now, now, 3, 0.0F, 0.0F, 0);
                                targetView.onTouchEvent(cancelEvent);
                                cancelEvent.recycle();
                            }
                            // lastTime 0 means the scroller was never started, so no elapsed time
                            // can be measured.
                            if (scroller.lastTime == 0L) {
                                throw new RuntimeException("Cannot compute scroll delta before calling start()");
                            }
                            long currentTime = AnimationUtils.currentAnimationTimeMillis();
                            float value = scroller.valueAt(currentTime);
                            long elapsed = currentTime - scroller.lastTime;
                            scroller.lastTime = currentTime;
                            // Eases the ramp value with -4v^2 + 4v before scaling by the velocity.
                            int deltaY = (int) (elapsed * (value * 4.0F + -4.0F * value * value)
                                    * scroller.velocity);
                            state.listView.scrollListBy(deltaY);
                            // Reposting on each animation frame keeps the loop going until the
                            // stop condition above clears animating.
                            targetView.postOnAnimation(this);
                        }
                    }
                    break;
                }
            case 4:
                {
                    SheetSettler settler = (SheetSettler) this.target;
                    settler.pending = false;
                    BottomSheetBehavior behavior = (BottomSheetBehavior) settler.behavior;
                    DragHelper helper = behavior.viewDragHelper;
                    // While the drag helper is still settling, another frame is scheduled; state 2
                    // means settling, and once the helper stops the final state is applied.
                    if (helper != null && helper.isSettling()) {
                        settler.scheduleSettle(settler.child);
                    } else if (behavior.state == 2) {
                        behavior.setStateInternal(settler.child);
                    }
                    break;
                }
            case 5:
                {
                    TransitionHolder holder = (TransitionHolder) this.target;
                    holder.container.endViewTransition(holder.view);
                    holder.animationInfo.complete();
                    break;
                }
            case 6:
                {
                    DialogHost host = (DialogHost) this.target;
                    host.dismissListener.onDismiss(host.dialog);
                    break;
                }
            case 7:
                ((AnimatorHolder) this.target).animator.start();
                break;
            case 9:
                {
                    AnimatedDrawable drawable = (AnimatedDrawable) this.target;
                    drawable.setAnimating(true);
                    drawable.invalidateSelf();
                    break;
                }
            case 10:
                {
                    StateView stateView = (StateView) this.target;
                    stateView.pendingState = null;
                    stateView.drawableStateChanged();
                    break;
                }
            case 11:
                {
                    ExtendedEditText editText = (ExtendedEditText) this.target;
                    if (editText.requestFocus()) {
                        ((InputMethodManager) editText.getContext().getSystemService("input_method"))
                                .showSoftInput(editText, 1);
                    }
                    // The flag is cleared whether or not focus was gained, so the keyboard request
                    // is tried once per layout.
                    editText.showImeAfterLayout = false;
                    break;
                }
            case 12:
                {
                    PhaseAnimator phaseAnimator = (PhaseAnimator) this.target;
                    int phase = phaseAnimator.phase;
                    ValueAnimator animator = phaseAnimator.animator;
                    // Only phase 1 (animator running) needs a cancel first; phase 2 falls through
                    // without one, and any other phase leaves the animator alone.
                    if (phase != 1) {
                        if (phase != 2) {
                            return;
                        }
                    } else {
                        animator.cancel();
                    }
                    phaseAnimator.phase = 3;
                    // Animating from the current value down to 0 avoids a jump when the fade-out
                    // starts partway through.
                    animator.setFloatValues((Float) animator.getAnimatedValue(), 0.0F);
                    animator.setDuration(500);
                    animator.start();
                    break;
                }
            case 13:
                {
                    FingerprintHolder holder = (FingerprintHolder) this.target;
                    Context context = holder.getContext();
                    if (context == null) {
                        Log.w("FingerprintFragment", "Not resetting the dialog. Context is null.");
                    } else {
                        holder.viewModel.setDialogState(1);
                        holder.viewModel.setHelpMessage(context.getString(R.string.fingerprint_dialog_touch_sensor));
                    }
                    break;
                }
            case 15:
                ((ModelStore) this.target).reload(true);
                break;
            case 16:
                {
                    // The read lock keeps the database from closing during the check; it is
                    // released in finally on every path, including the early return.
                    Lock lock = ((TableTracker) this.target).database.closeLock.readLock();
                    lock.lock();
                    Set tablesWithUpdates;
                    refresh: {
                        try {
                            if (((TableTracker) this.target).isDatabaseOpen()
                                    && ((TableTracker) this.target).pendingRefresh.compareAndSet(true, false)
                                    && !((TableTracker) this.target).database.getOpenHelper().session().isActive()) {
                                Transaction transaction = ((TableTracker) this.target).database.getOpenHelper().session();
                                transaction.begin();
                                try {
                                    tablesWithUpdates = queryInvalidatedTableIds();
                                    transaction.end();
                                } finally {
                                    transaction.close();
                                }
                                break refresh;
                            }
                        } catch (IllegalStateException closedEx) {
                            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", closedEx);
                            // A closed database counts as having no invalidated tables, so
                            // observers are not notified.
                            tablesWithUpdates = EmptySets.emptySet;
                            break refresh;
                        } catch (SQLiteException closedEx) {
                            Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", closedEx);
                            tablesWithUpdates = EmptySets.emptySet;
                            break refresh;
                        } finally {
                            lock.unlock();
                        }
                        // Reached only when some condition above failed: nothing is refreshed and
                        // observers are not told.
                        return;
                    }
                    if (!tablesWithUpdates.isEmpty()) {
                        TableTracker tracker = (TableTracker) this.target;
                        // Observers are notified under their own lock so the map cannot change
                        // while it is iterated.
                        synchronized (tracker.observers) {
                            Iterator iterator = tracker.observers.iterator();
                            while (iterator.hasNext()) {
                                ((TableObserver) ((Map.Entry) iterator.next()).getValue()).onInvalidated(tablesWithUpdates);
                            }
                        }
                    }
                    break;
                }
            case 17:
                ((OverlayManager) this.target).setProgress(0);
                break;
            case 18:
                {
                    ShortcutCheck toCheck = (ShortcutCheck) this.target;
                    if (toCheck.pendingCheck) {
                        boolean hasPermission = false;
                        LauncherAppsWrapper wrapper = LauncherAppsWrapper.of(toCheck.owner.context);
                        permission: {
                            if (SdkLevels.ATLEAST_NOUGAT_MR1) {
                                RuntimeException failure;
                                try {
                                    hasPermission = ShortcutApi.hasHostPermission((LauncherApps) wrapper.launcherApps);
                                    break permission;
                                } catch (SecurityException e) {
                                    failure = e;
                                } catch (IllegalStateException e) {
                                    failure = e;
                                }
                                Log.e("DeepShortcutManager", "Failed to make shortcut manager call", failure);
                            }
                        }
                        // The shortcut state is reset only when host permission changed since the
                        // last recorded state. On older platforms, or if the call throws,
                        // permission counts as false.
                        if (hasPermission != ShortcutCheck.lastState.hasPermission) {
                            toCheck.reset(-1);
                        }
                    }
                    break;
                }
            case 19:
                dispatchPending();
                break;
            case 21:
                ((StaggeredGridLayoutManager) this.target).checkForGaps();
                break;
            case 22:
                drainQueue();
                break;
            case 23:
                {
                    View clearButton = ((TextInputLayout) this.target).endLayout.endIconView;
                    clearButton.performClick();
                    clearButton.jumpDrawablesToCurrentState();
                    break;
                }
            case 24:
                {
                    Toolbar toolbar = (Toolbar) this.target;
                    ActionMenuView menuView = toolbar.mMenuView;
                    if (!(menuView == null || menuView.mPresenter == null)) {
                        menuView.mPresenter.dismissPopupMenus();
                    }
                    break;
                }
            case 25:
                ((DragHelper) this.target).setDragState(0);
                break;
            case 26:
                ResourceCloser.release(((ClosableHolder) this.target).resource);
                break;
            case 27:
                addToSetAndClear();
                break;
            case 28:
                {
                    Workspace workspace = (Workspace) this.target;
                    Point minSize = AppComponentProvider.get(workspace.getContext()).size;
                    // Dimensions are suggested only when they differ from the wallpaper manager's
                    // current minimums, avoiding a redundant call.
                    if (minSize.x != workspace.wallpaperManager.getDesiredMinimumWidth()
                            || minSize.y != workspace.wallpaperManager.getDesiredMinimumHeight()) {
                        workspace.wallpaperManager.suggestDesiredDimensions(minSize.x, minSize.y);
                    }
                    break;
                }
        }
    }

    public IdSet queryInvalidatedTableIds() {
        TableTracker tracker = (TableTracker) this.target;
        IdSet invalidatedTableIds = new IdSet();
        Cursor cursor = tracker.database.query(new SearchQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", false, 3), null);
        try {
            while (cursor.moveToNext()) {
                invalidatedTableIds.add(cursor.getInt(0));
            }
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseUtils.closeFinally(cursor, th);
            }
        }
        CloseUtils.closeFinally(cursor, null);
        // The refresher runs only when at least one table was marked invalidated.
        IdSet values = ComposeUtils.distinct(invalidatedTableIds);
        if (!values.backingMap.isEmpty()) {
            if (((TableTracker) this.target).refresher == null) {
                throw new IllegalStateException("Required value was null.");
            }
            Refresher refresher = ((TableTracker) this.target).refresher;
            if (refresher == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            refresher.refresh();
        }
        return values;
    }
}
