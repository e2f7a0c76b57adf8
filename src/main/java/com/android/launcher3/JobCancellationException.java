/*
 * Cancellation exception that carries the job it belongs to and skips stack capture. Equality and
 * hashing are based on its message, job and cause.
 */
package com.android.launcher3;

import kotlinx.coroutines.Job;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {

    /**
     * Transient, so Java serialization leaves the job out.
     */
    public final transient Job job;

    public JobCancellationException(String message, Throwable th, Job statusListener) {
        super(message);
        this.job = statusListener;
        // The cause is attached through initCause only when it is non-null.
        if (th != null) {
            initCause(th);
        }
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Installs an empty trace instead of walking the current stack, so creating one costs no
        // stack capture.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JobCancellationException)) {
            return false;
        }
        JobCancellationException jobCancellationException = (JobCancellationException) obj;
        return Intrinsics.areEqual(jobCancellationException.getMessage(), getMessage()) && Intrinsics.areEqual(jobCancellationException.job, this.job) && Intrinsics.areEqual(jobCancellationException.getCause(), getCause());
    }

    @Override
    public final int hashCode() {
        String message = getMessage();
        // Needs a non-null message and job, while a null cause counts as 0. For example, the same
        // message, job and cause give equal hashes, which matches equals.
        Intrinsics.checkNotNull(message);
        Throwable cause = getCause();
        int iHashCode = (((message.hashCode() * 31) + this.job.hashCode()) * 31) + (cause != null ? cause.hashCode() : 0);
        return iHashCode;
    }

    @Override
    public final String toString() {
        return super.toString() + "; job=" + this.job;
    }
}
