/*
 * Lets an implementer report, through one boolean query, whether it is ready.
 */
package com.android.launcher3;

public interface ReadyCheck {
    boolean isReady();
}
