/*
 * Holds a shared mode number that picks behaviour in getExecutor and toString, with twenty shared
 * instances for modes 1 to 20, and provides level-gated logging under one fixed tag. Many
 * interface methods ignore their arguments and return fixed values. The static scheduleTimeout and
 * awaitTimeout methods share a linked list that starts at the sentinel CancelAction.head and is
 * kept sorted by due time. scheduleTimeout inserts nodes while holding CancelAction.lock and
 * starts a daemon thread on first use, and awaitTimeout either removes the first due node or waits
 * on CancelAction.condition.
 */
package com.android.launcher3;

import android.content.SharedPreferences;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public class TaggedDispatcher implements RetrofitOptions, DelayProvider, FrameClock2, ChainProvider, ScaleSource, NestedScrollParticipant {
    /**
     * Only getExecutor (mode 6) and toString (modes 18 and 26) read this value; other methods act
     * the same for every instance.
     */
    public final int mode;

    public static int readSize(BufferSegment bufferSegment) {
        return bufferSegment.size();
    }

    public TaggedDispatcher(int i) {
        this.mode = i;
    }

    public void logWarning(String str, Exception e) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", str, e);
        }
    }

    public void logDebugMessage(String str) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", str, null);
        }
    }

    public void logVerbose(String str) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", str, null);
        }
    }

    public void logInfo(String str) {
        // Info messages go through the debug path, so they are gated at level 3 rather than 4.
        logDebugMessage(str);
    }

    /**
     * Levels 4 and above always pass, and lower levels pass only if the platform enables the tag.
     * For example, logWarning (level 5) always writes, while logDebugMessage (level 3) and
     * logVerbose (level 2) depend on Log.isLoggable.
     */
    public boolean isLoggable(int i) {
        return 4 <= i || Log.isLoggable("FirebaseCrashlytics", i);
    }

    public static boolean initialized;
    public static final TaggedDispatcher modeOne = new TaggedDispatcher(1);
    public static final TaggedDispatcher modeTwo = new TaggedDispatcher(2);
    public static final TaggedDispatcher modeThree = new TaggedDispatcher(3);
    public static final TaggedDispatcher modeFour = new TaggedDispatcher(4);
    public static final TaggedDispatcher modeFive = new TaggedDispatcher(5);
    public static final TaggedDispatcher modeSix = new TaggedDispatcher(6);
    public static final TaggedDispatcher modeSeven = new TaggedDispatcher(7);
    public static final TaggedDispatcher modeEight = new TaggedDispatcher(8);
    public static final TaggedDispatcher modeNine = new TaggedDispatcher(9);
    public static final TaggedDispatcher modeTen = new TaggedDispatcher(10);
    public static final TaggedDispatcher modeEleven = new TaggedDispatcher(11);
    public static final TaggedDispatcher modeTwelve = new TaggedDispatcher(12);
    public static final TaggedDispatcher modeThirteen = new TaggedDispatcher(13);
    public static final TaggedDispatcher modeFourteen = new TaggedDispatcher(14);
    public static final TaggedDispatcher modeFifteen = new TaggedDispatcher(15);
    public static final TaggedDispatcher modeSixteen = new TaggedDispatcher(16);
    public static final TaggedDispatcher modeSeventeen = new TaggedDispatcher(17);
    public static final TaggedDispatcher modeEighteen = new TaggedDispatcher(18);
    public static final TaggedDispatcher modeNineteen = new TaggedDispatcher(19);
    public static final TaggedDispatcher modeTwenty = new TaggedDispatcher(20);

    @Override
    public float getScrollFactor() {
        return 0;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public Object cast(Object obj) {
        // A null argument passes through unchanged; a non-null object that is not a Wrapper throws
        // ClassCastException.
        return (Wrapper) obj;
    }


    public static TimeoutWatcher fallbackHandler;

    @Override
    public boolean areEqual(Object obj, Object obj2) {
        return Intrinsics.areEqual(obj, obj2);
    }

    @Override
    public long zeroDelay(long value, long mask, int scale) {
        return 0L;
    }

    @Override
    public long zeroLong(long value, int scale) {
        return 0L;
    }

    @Override
    public long compute(long startCount, int bitmask, ScopeHolder scopeHolder) {
        // Casts the holder's delegate, then passes the scope's own duration and offset around the
        // caller's start count; bitmask is not read.
        CoroutineScope2 scope = (CoroutineScope2) scopeHolder.delegate;
        long awaited = CoroutineScope2.await(scope, scope.duration, startCount, scope.offset);
        return new ElapsedTime(awaited).value;
    }

    @Override
    public Object delay(long startTime, long totalDuration, ValueBuilder valueBuilder) {
        return new DelayState(0L);
    }

    @Override
    public Object awaitFrame(long j, DeltaSyncCoroutine deltaSyncCoroutine, ValueBuilder valueBuilder) {
        // Builds a fresh coroutine with the same owner and the caller's builder, so the passed
        // instance's state is not reused.
        DeltaSyncCoroutine deltaSyncCoroutine2 = new DeltaSyncCoroutine(deltaSyncCoroutine.owner, valueBuilder);
        deltaSyncCoroutine2.elapsedTime = j;
        Unit unit = Unit.INSTANCE;
        Object invokeSuspend = deltaSyncCoroutine2.invokeSuspend(unit);
        // Returns the suspension marker when the body suspends, so the caller suspends too;
        // otherwise it returns Unit.
        return invokeSuspend == CoroutineSingletons.COROUTINE_SUSPENDED ? invokeSuspend : unit;
    }

    @Override
    public Object awaitDelay(long startTime, ValueBuilder valueBuilder) {
        return new DelayState(0L);
    }

    @Override
    public ModifierChain getChain() {
        return LayoutDirection.DEFAULT;
    }

    @Override
    public Object getExecutor(Container container) {
        // Mode 6 resolves the executor qualified by MainExecutorMarker, and every other mode
        // resolves the one qualified by BackgroundExecutorMarker. checkNotNullExpressionValue
        // throws if the container returns null.
        switch (mode) {
            case 6:
                Object object = container.get(new QualifiedKey(MainExecutorMarker.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(object, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return Intrinsics.from((Executor) object);
            default:
                Object object2 = container.get(new QualifiedKey(BackgroundExecutorMarker.class, Executor.class));
                Intrinsics.checkNotNullExpressionValue(object2, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return Intrinsics.from((Executor) object2);
        }
    }

    @Override
    public void onNestedPreScroll(int dx, NestedHost host, int[] consumed, int[] offsetInWindow) {
        // The host argument is ignored, and the final flag is always false.
        NestedScrollHelper.dispatchNestedPreScroll(dx, consumed, offsetInWindow, false);
    }

    @Override
    public String toString() {
        // Any mode other than 18 or 26 falls back to Object.toString.
        switch (mode) {
            case 18:
                return "StructuralEqualityPolicy";
            case 26:
                return "Arrangement#Bottom";
            default:
                return super.toString();
        }
    }


    public static Method reflectMethod;


    public static ActiveRegistry registry;

    /**
     * The caller must hold the lock that CancelAction.condition belongs to, because await requires
     * it, and head must already be set up by scheduleTimeout.
     */
    public static CancelAction awaitTimeout() throws InterruptedException {
        CancelAction cancelAction = CancelAction.head;
        Intrinsics.checkNotNull(cancelAction);
        CancelAction cancelAction2 = cancelAction.next;
        // If the list is empty, the method waits up to idleTimeoutMillis. It returns the head
        // sentinel only when the list is still empty and the full idle period has passed, which
        // tells the caller to stop; otherwise it returns null.
        if (cancelAction2 == null) {

            long nanoTime = System.nanoTime();
            CancelAction.condition.await(CancelAction.idleTimeoutMillis, TimeUnit.MILLISECONDS);
            CancelAction cancelAction3 = CancelAction.head;
            Intrinsics.checkNotNull(cancelAction3);
            if (cancelAction3.next != null || System.nanoTime() - nanoTime < CancelAction.idleTimeoutNanos) {
                return null;
            }
            return CancelAction.head;
        }
        long nanoTime2 = System.nanoTime();
        long j = cancelAction2.timeoutAt;
        long j2 = j - nanoTime2;
        // If the first node is not due yet, the method waits for the remaining time and returns
        // null so the caller can loop. For example, with timeoutAt 5000 and now 4200, it waits 800
        // ns.
        if (j2 > 0) {
            CancelAction.condition.await(j2, TimeUnit.NANOSECONDS);
            return null;
        }
        CancelAction cancelAction4 = CancelAction.head;
        Intrinsics.checkNotNull(cancelAction4);
        // Unlinks the expired first node and marks it with state 2 before handing it back.
        cancelAction4.next = cancelAction2.next;
        cancelAction2.next = null;
        cancelAction2.state = 2;
        return cancelAction2;
    }

    public static BufferSegment getSource(BufferHolder bufferHolder) {
        return bufferHolder.segment;
    }

    public static void clearFlag(Object obj) {
        // Casts without checking, so the argument must be a BufferHolder; only a segment marked
        // shared is changed.
        BufferSegment successor = ((BufferHolder) obj).segment;
        if (successor.shared) {
            int i = 5 ^ 0;
            successor.shared = false;
        }
    }

    public static final void scheduleTimeout(CancelAction cancelAction, long j, boolean z) {
        ReentrantLock reentrantLock = CancelAction.lock;
        reentrantLock.lock();
        try {
        // On the first call, creates the sentinel head and starts the daemon thread that drains
        // the list.
        if (CancelAction.head == null) {
            CancelAction.head = new CancelAction();
            Thread thread = new WatchdogThread("Okio Watchdog");
            thread.setDaemon(true);
            thread.start();
        }
        long nanoTime = System.nanoTime();
        // j is a relative timeout and z says whether a deadline applies. When both are set, the
        // earlier one wins: with now 1000, j 500 and deadline 1200, min(500, 200) gives timeoutAt
        // 1200. If neither is set, the method throws AssertionError.
        if (j != 0 && z) {
            cancelAction.timeoutAt = Math.min(j, cancelAction.deadlineNanoTime() - nanoTime) + nanoTime;
        } else if (j != 0) {
            cancelAction.timeoutAt = j + nanoTime;
        } else if (z) {
            cancelAction.timeoutAt = cancelAction.deadlineNanoTime();
        } else {
            throw new AssertionError();
        }
        // Nodes are compared by time remaining from the same nanoTime rather than by raw timeoutAt
        // values.
        long remainingNanos = cancelAction.timeoutAt - nanoTime;
        CancelAction node = CancelAction.head;
        Intrinsics.checkNotNull(node);
        // Walk the list, kept sorted by remaining time, to find the insertion point.
        while (true) {
            CancelAction cancelAction2 = node.next;
            // The strict less-than puts a new node after existing nodes with the same remaining
            // time, so ties keep their insertion order.
            if (cancelAction2 == null || remainingNanos < cancelAction2.timeoutAt - nanoTime) {
                break;
            }
            Intrinsics.checkNotNull(cancelAction2);
            node = cancelAction2;
        }
        cancelAction.next = node.next;
        node.next = cancelAction;
        // If the node becomes the first entry, signalling wakes a waiting awaitTimeout so it
        // recomputes a shorter wait.
        if (node == CancelAction.head) {
            CancelAction.condition.signal();
        }
        } finally {
            reentrantLock.unlock();
        }
    }
}
