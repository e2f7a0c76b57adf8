package com.android.launcher3;

import com.android.launcher3.model.LoaderTask;

/**
 * The model's loader state that a {@link LoaderLease} holds while a load runs: the lock guarding it,
 * the load task that is current (null once stopped), and whether a load is running and whether a
 * reload was asked for meanwhile.
 */
public final class ModelLoader {
    public final Object lock = new Object();
    public LoaderTask currentToken;
    public boolean loading;
    public boolean reloadRequested;
}
