/*
 * Produces BaseViewModel instances from a Class or a ModelClassRef, with the first two methods
 * also taking CreationParams.
 */
package com.android.launcher3;

public interface ComponentResolver {
    BaseViewModel createForClass(Class type, final CreationParams params);

    BaseViewModel createForInstance(final ModelClassRef instance, final CreationParams params);

    BaseViewModel createSingle(Class type);
}
