/*
 * Holds a shared static reference to ViewWrapperFactory.FACTORY, named suspendedMarker.
 */
package com.android.launcher3;

public abstract class LauncherConstants2 {

    public static final ViewWrapperFactory suspendedMarker = ViewWrapperFactory.FACTORY;
}
