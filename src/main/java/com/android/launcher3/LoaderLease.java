/*
 * Scoped claim on a ModelLoader's current load, with every state change made under the loader's
 * lock. The constructor checks that the given task is still the current token and marks the loader
 * as loading. close() clears loading and gives up the token. Being AutoCloseable, it can sit in
 * try-with-resources so close runs on every exit.
 */
package com.android.launcher3;

import com.android.launcher3.model.LoaderTask;

import java.util.concurrent.CancellationException;

public final class LoaderLease implements AutoCloseable {
    public final LoaderTask token;
    public final ModelLoader loader;

    public LoaderLease(ModelLoader loader, LoaderTask token) {
        this.loader = loader;
        synchronized (loader.lock) {
            // A task that has been replaced or stopped gets a CancellationException, and the
            // loader state is left unchanged.
            if (loader.currentToken != token) {
                throw new CancellationException("Loader already stopped");
            }
            this.token = token;
            loader.loading = true;
            // Any earlier reload request is reset when this load starts; markReloadRequested can
            // set it again while the load runs.
            loader.reloadRequested = false;
        }
    }

    public final void markReloadRequested() {
        synchronized(this.loader.lock) {
            ModelLoader loader = this.loader;
            loader.reloadRequested = true;
        }
    }

    @Override
    public final void close() {
        synchronized (this.loader.lock) {
            ModelLoader loader = this.loader;
            // The token is cleared only if it is still this lease's, so a newer task that has
            // taken over keeps its token.
            if (loader.currentToken == this.token) {
                loader.currentToken = null;
            }
            loader.loading = false;
        }
    }
}
