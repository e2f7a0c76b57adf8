/*
 * Picks, once at class load, the checker held in INSTANCE: a ReflectiveAccessibleChecker built on
 * AccessibleObject.canAccess(Object) when that method is found, otherwise a NoopAccessibleChecker.
 */
package com.android.launcher3;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public abstract class AccessibleObjectChecker {
    public static final AccessibleObjectChecker INSTANCE;
    public abstract boolean canAccess(Object obj, AccessibleObject accessibleObject);

    static {
        AccessibleObjectChecker checker = null;
        // Below version 9, or when getDeclaredMethod throws, checker stays null and the no-op
        // fallback is assigned, so INSTANCE is never null.
        if (Build2.sdkVersion >= 9) {
            try {
                Method canAccessMethod = AccessibleObject.class.getDeclaredMethod("canAccess", Object.class);
                checker = new ReflectiveAccessibleChecker(canAccessMethod);
            } catch (NoSuchMethodException ignored) {
                checker = null;
            }
        }
        if (checker == null) {
            checker = new NoopAccessibleChecker();
        }
        INSTANCE = checker;
    }
}
