/*
 * Static one-line wrappers around platform calls: a package installer session's install reason,
 * the hardware bitmap config, and method-handle lookup and unreflection. Callers go through these
 * instead of making the calls directly.
 */
package com.android.launcher3;

import android.content.pm.PackageInstaller;
import android.graphics.Bitmap;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class ReflectionCompat {
    public static int getInstallReason(PackageInstaller.SessionInfo session) {
        return session.getInstallReason();
    }

    public static Bitmap.Config getHardwareConfig() {
        return Bitmap.Config.HARDWARE;
    }

    /**
     * MethodHandles.lookup is caller-sensitive, so the returned lookup has ReflectionCompat's
     * access rights, not the caller's.
     */
    public static MethodHandles.Lookup getLookup() {
        return MethodHandles.lookup();
    }

    /**
     * Throws IllegalAccessException if the lookup cannot access the method; the exception is
     * passed through unchanged.
     */
    public static MethodHandle unreflectMethod(MethodHandles.Lookup lookup, Method method) throws IllegalAccessException {
        return lookup.unreflect(method);
    }

    /**
     * Produces a handle that reads the field; access failures propagate as IllegalAccessException.
     */
    public static MethodHandle unreflectGetter(MethodHandles.Lookup lookup, Field field) throws IllegalAccessException {
        return lookup.unreflectGetter(field);
    }
}
