/*
 * Runs one step of a wrapped TaskBase under TaskScheduler.LOCK. The step reconciles task state,
 * stores the result read from the context slot at this task's index, and extends and merges the
 * wrapped task's path. It then marks itself finished and flushes the wrapped task. The scheduled
 * flag makes execute and cancel flush between them at most once.
 */
package com.android.launcher3;

import java.util.HashMap;

public final class ExecutionTask extends TaskBase {
    public final TaskBase taskBase;
    public boolean scheduled;

    @Override
    public final TaskOutcome execute() {
        // An already finished or cancelled wrapped task is skipped, with no state change and no
        // flush.
        if (taskBase.finished || taskBase.cancelled) {
            return new TaskSkipped();
        }
        TaskState state = this.state;
        int idx = index;

        // The cache is prepared outside the lock, and only when there is state to apply.
        HashMap taskCache = state != null ? TaskScheduler.prepare(taskBase, this, taskBase.getContext()) : null;
        synchronized (TaskScheduler.LOCK) {
            TaskScheduler.attach(this);
            if (state == null || state.count == 0) {
                skipState();
            } else {
                // Any outcome other than TaskResult.INSTANCE is returned at once, leaving this
                // task unfinished and unflushed.
                TaskOutcome result = concatBuilder(taskBase.getCount(), taskCache, taskBase.getContext());
                if (!result.equals(TaskResult.INSTANCE)) {
                    return result;
                }
                TaskState takenState = taskBase.getState();
                // Existing state on the wrapped task absorbs ours; otherwise ours is detached and
                // dropped here.
                if (takenState != null) {
                    takenState.merge(state);
                } else {
                    taskBase.detach(state);
                    this.state = null;
                }
            }
            if (taskBase.getCount() < idx) {
                taskBase.fillPending();
            }
            TaskBase tb = taskBase;
            tb.setResult(tb.getContext().getSlot(idx).getValue(slotKey));
            taskBase.addStep(idx);
            TaskBase tb2 = taskBase;
            // The pending index is consumed and reset to -1, so it is appended once; path [2,5]
            // with pending 7 becomes [2,5,7].
            int pending = pendingIndex;
            pendingIndex = -1;
            if (pending >= 0) {
                int[] narrowed = tb2.path;
                int[] newPath = new int[narrowed.length + 1];
                System.arraycopy(narrowed, 0, newPath, 0, narrowed.length);
                newPath[narrowed.length] = pending;
                tb2.path = newPath;
            }
            taskBase.endStep(slotKey);
            TaskBase tb3 = taskBase;
            int[] incoming = path;
            // With both paths non-empty, they are concatenated and passed to Checks.sort; if the
            // wrapped path is empty, this task's array is assigned directly.
            if (incoming.length != 0) {
                int[] cur = tb3.path;
                if (cur.length != 0) {
                    int[] merged = new int[cur.length + incoming.length];
                    System.arraycopy(cur, 0, merged, 0, cur.length);
                    System.arraycopy(incoming, 0, merged, cur.length, incoming.length);
                    Checks.sort(merged);
                    incoming = merged;
                }
                tb3.path = incoming;
            }
        }
        // Set after the lock is released.
        finished = true;
        if (!scheduled) {
            scheduled = true;
            taskBase.flush();
        }
        return TaskResult.INSTANCE;
    }

    @Override
    public final void cancel() {
        // A repeated cancel does nothing; the first one flushes unless execute already has.
        if (cancelled) return;
        super.cancel();
        if (scheduled) return;
        scheduled = true;
        taskBase.flush();
    }

    public ExecutionTask(int index, TaskContext context, Callback successCb,
                          Callback failCb, TaskBase taskBase) {
        super(index, context, successCb, failCb);
        this.taskBase = taskBase;
        // The wrapped task is initialized as soon as it is wrapped.
        taskBase.initialize();
    }
}
