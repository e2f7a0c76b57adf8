package com.android.launcher3;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Base for an API call that the client can run.
 */
public abstract class ApiCall {
    public final int statusCode;

    public ApiCall(int apiCode) {
        this.statusCode = apiCode;
    }

    /**
     * Runs the call.
     *
     * @param c the connection instance to communicate with the service.
     *
     * @throws DeadObjectException if the connection is lost.
     */
    public abstract void execute(ApiRequest c) throws DeadObjectException;

    /**
     * Sets the failure result.
     */
    public abstract void setFailureResult(Status status);

    /**
     * Tells the caller whether execute can run on this connection.
     */
    public abstract boolean canExecute(ApiRequest c);
    
    public abstract void handleRuntimeFailure(RuntimeException e);

    /**
     * The meaning of the boolean depends on each implementation.
     */
    public abstract void complete(PendingResultTracker x, boolean y);

    public abstract ApiFeature[] getFeatures(ApiRequest c);

    /**
     * Converts a RemoteException to a {@link Status} object.
     *
     * @param remoteException the remote exception
     */
    public static Status statusFromRemoteException(RemoteException remoteException) {
        // Combines the exception class name with its message, for example "DeadObjectException: "
        // followed by the message, which may be null.
        String message = remoteException.getClass().getSimpleName() + ": " + remoteException.getLocalizedMessage();
        // The status code is always 19 whatever the exception type, and no pending intent or
        // connection result is attached.
        return new Status(19, message, null, null);
    }
}
