/*
 * An API call that clears a listener registration: execute removes registrationKey from the
 * request's pending map and completes callback with false. Failures are routed into callback
 * instead. A DeadObjectException becomes a failure status and is rethrown, other RemoteExceptions
 * become a failure status, and runtime exceptions are set directly.
 */
package com.android.launcher3;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class StatusCallback extends ApiCall {
    public final Completer callback;
    public final IdentityRef registrationKey;

    public StatusCallback(IdentityRef registrationKey, Completer callback) {
        super(4);
        this.callback = callback;
        this.registrationKey = registrationKey;
    }

    /**
     * If an entry for the key was present, a ClassCastException is thrown before the callback gets
     * false; execute then passes it to callback as a runtime exception.
     */
    public final void removeRegistration(ApiRequest request) {
        if (request.pending.remove(registrationKey) != null) {
            throw new ClassCastException();
        }
        Boolean b = Boolean.FALSE;
        callback.setResult(b);
    }

    @Override
    public final Feature[] getFeatures(ApiRequest request) {
        if (request.pending.get(registrationKey) != null) {
            throw new ClassCastException();
        }
        return null;
    }

    @Override
    public final void handleRuntimeFailure(RuntimeException runtimeException) {
        callback.setException(runtimeException);
    }

    @Override
    public final void onListenersChanged(ApiManager manager, boolean flag) {
    }

    @Override
    public final void setFailureResult(Status status) {
        FailureResult failure = new FailureResult(status);
        callback.setException(failure);
    }

    /**
     * Returns false only when the key has no pending entry; otherwise it throws
     * ClassCastException, as getFeatures does.
     */
    @Override
    public final boolean canExecute(ApiRequest request) {
        if (request.pending.get(registrationKey) != null) {
            throw new ClassCastException();
        }
        return false;
    }

    @Override
    public final void execute(ApiRequest request) throws DeadObjectException {
        try {
            // Lets the remote exceptions below be caught
            if (false) {
                throw (DeadObjectException) null;
            }
            removeRegistration(request);
        } catch (DeadObjectException e) {
            setFailureResult(ApiCall.statusFromRemoteException(e));
            throw e;
        } catch (RemoteException e2) {
            setFailureResult(ApiCall.statusFromRemoteException(e2));
        } catch (RuntimeException e3) {
            callback.setException(e3);
        }
    }
}
