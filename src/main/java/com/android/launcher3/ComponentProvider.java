/*
 * Lookup keyed by Class: tests for a provider and returns its MessageInfo.
 */
package com.android.launcher3;

public interface ComponentProvider {

    MessageInfo getProvider(Class c);

    boolean hasProvider(Class c);
}
