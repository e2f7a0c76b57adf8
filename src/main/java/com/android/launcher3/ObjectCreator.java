package com.android.launcher3;

/** Builds one component from the others in the container. */
public interface ObjectCreator {
    Object create(ServiceContainer container);
}
