package com.android.launcher3;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

/**
 * Makes the object whose class a string resource names (such as R.string.app_filter_class), built
 * with its (Context) constructor or, failing that, its no-argument one.
 */
public final class OverrideLoader {
    private static final String TAG = "OverrideLoader";

    private OverrideLoader() {
    }

    public static Object loadOverride(Class type, Context context, int resId) {
        return loadOverrideOrDefault(type, context, resId);
    }

    /**
     * The named class, or an instance of type itself when the resource names none or the named
     * class can't be made.
     */
    public static Object loadOverrideOrDefault(Class type, Context context, int resId) {
        String className = context.getString(resId);
        if (!TextUtils.isEmpty(className)) {
            try {
                Class cls = Class.forName(className);
                if (type.isAssignableFrom(cls)) {
                    return newInstance(cls, context);
                }
                Log.e(TAG, className + " is not a " + type.getName());
            } catch (ClassNotFoundException | RuntimeException e) {
                Log.e(TAG, "Bad override class " + className, e);
            }
        }
        return newInstance(type, context);
    }

    private static Object newInstance(Class cls, Context context) {
        try {
            try {
                return cls.getDeclaredConstructor(Context.class).newInstance(context);
            } catch (NoSuchMethodException e) {
                return cls.getDeclaredConstructor().newInstance();
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Can't create " + cls.getName(), e);
        }
    }
}
