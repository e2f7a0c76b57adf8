/*
 * Holds one Long as a snapshot-aware state object: reads and writes go through TaskScheduler to
 * pick the record for the current snapshot, and writes happen under the scheduler lock and are
 * then reported. Conflicting changes merge only when both sides hold the same value. It can also
 * be written to a Parcel as its current long, and CREATOR rebuilds it.
 */
package com.android.launcher3

import android.os.Parcel
import android.os.Parcelable

class LongParcelHolder(value: Long) : StateBase(), Parcelable, BackupState, StateHolder2,
    LongStateMarker {
    override val boxedValue: Any
        get() = longValue
    var stateRecord: LongStateRecord

    init {
        val record = LongStateRecord(value)
        // When the calling thread has a snapshot set, a second record with uniqueId 1 is chained
        // behind the first, so both start with the same value.
        if (TaskScheduler.threadSnapshot.get() != null) {
            val next = LongStateRecord(value)
            next.uniqueId = 1
            record.parent = next
        }
        stateRecord = record

    }

    override fun getValue(): Any {
        return longValue
    }

    override fun setValue(p1: Any?) {
        setLongValue((p1 as Number).toLong())
    }

    fun setLongValue(value: Long) {
        val record = TaskScheduler.current(stateRecord) as LongStateRecord
        // Skips the locked write and the notification when the visible record already holds the
        // value, so setting 5 over 5 reports nothing.
        if (record.value != value) {
            val current = stateRecord
            val snapshot: TaskRunner
            synchronized(TaskScheduler.lock) {
                snapshot = TaskScheduler.currentSnapshot()
                val apply = TaskScheduler.writable(current, this, snapshot, record)
                (apply as LongStateRecord).value = value
            }
            // Notification runs after the lock is released, using the snapshot captured inside it.
            TaskScheduler.notifyWrite(snapshot, this)
        }
    }

    override fun getFirstStateRecord(): TreeNode {
        return stateRecord
    }

    override fun merge(previous: TreeNode, current: TreeNode, applied: TreeNode): TreeNode? {
        // Current 3 and applied 3 keep current; 3 against 4 returns null, leaving the merge to the
        // caller.
        return if ((current as LongStateRecord).value == (applied as LongStateRecord).value) {
            current
        } else {
            null
        }
    }

    override fun assignFirstRecord(value: TreeNode) {
        stateRecord = value as LongStateRecord
    }

    val longValue: Long
        get() = (TaskScheduler.readable(stateRecord, this) as LongStateRecord).value

    override fun getPolicy(): StateMergePolicy {
        return TaggedDispatcher.modeEighteen
    }

    override fun newSnapshot(): Action1 {
        return Drawer(19, this)
    }

    override fun toString(): String {
        return "MutableLongState(value=" + (TaskScheduler.current(stateRecord) as LongStateRecord).value +
            ")@" + hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the value visible to the current snapshot is written, not the record chain.
        parcel.writeLong(this.longValue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LongParcelHolder?> =  ParcelCreatorDispatcher(20)
    }
}
