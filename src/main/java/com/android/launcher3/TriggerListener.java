/*
 * Declares one no-argument callback, so a lambda can implement it.
 */
package com.android.launcher3;

public interface TriggerListener {

    void onTriggered();
}
