/*
 * Lets an object report, through one boolean query, whether it is enabled.
 */
package com.android.launcher3;

public interface Enableable {
    boolean isEnabled();
}
