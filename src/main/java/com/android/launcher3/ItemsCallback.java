package com.android.launcher3;

/**
 * Called by the model writer's delete runnables (DispatchRunnable5 kinds 9 and 10) once an item has
 * left both the database and the in-memory model (Launcher3's ModelVerifier.verifyModel).
 */
public interface ItemsCallback {
    void onComplete();
}
