package com.android.launcher3;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import android.util.Log;

import java.lang.reflect.AccessibleObject;
import kotlin.jvm.internal.Lambda;

/**
 * The initializers of square curtains' WindowManagerSpy lazies (kinds 22 to 24: the mViews field, the
 * WindowManagerGlobal class and its instance), which SharedKeys holds as lazy(NONE, ...). Its other kinds
 * (Compose defaults) stand in LayoutDirection2Kinds: nothing in the build creates them. Every constant passes
 * arity 0 to the base.
 */
public final class LayoutDirection2 extends Lambda implements Function0 {
    public static final LayoutDirection2 VIEWS_FIELD = new LayoutDirection2(0, 22);
    public static final LayoutDirection2 WINDOW_MANAGER_GLOBAL_CLASS = new LayoutDirection2(0, 23);
    public static final LayoutDirection2 WINDOW_MANAGER_GLOBAL_INSTANCE = new LayoutDirection2(0, 24);
    public final int kind;

    public LayoutDirection2(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * Kind 22 returns WindowManagerGlobal's mViews field made accessible, 23 the WindowManagerGlobal
     * class (null, logged, when it cannot be loaded) and 24 its getInstance(); both 22 and 24 read the
     * class through SharedKeys.sKeyDefault.
     */
    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                case 22:
                    Class cls = (Class) ((Lazy) SharedKeys.sKeyDefault).getValue();
                    AccessibleObject viewsField = null;
                    // A null class gives a null result instead of a field. A class without a
                    // declared mViews field throws NoSuchFieldException, which leaves invoke()
                    // unchecked.
                    if (cls != null) {
                        viewsField = cls.getDeclaredField("mViews");
                        // This lets later reads of the private field skip Java access checks.
                        viewsField.setAccessible(true);
                    }
                    return viewsField;
                case 23:
                    Class globalClass = null;
                    try {
                        globalClass = Class.forName("android.view.WindowManagerGlobal");
                    } catch (Throwable e) {
                        Log.w("WindowManagerSpy", e);
                    }
                    return globalClass;
                case 24:
                    Class managerClass = (Class) ((Lazy) SharedKeys.sKeyDefault).getValue();
                    // getInstance is invoked as a static method, with a null receiver and no
                    // arguments. Any reflection failure leaves through sneakyThrow.
                    return managerClass != null ? managerClass.getMethod("getInstance", new Class[0]).invoke(null, new Object[0]) : null;
                default:
                    // Kinds 0 to 21 and 25 stand in LayoutDirection2Kinds: nothing creates them.
                    throw new IllegalArgumentException("kind " + kind + " (LayoutDirection2Kinds)");
            }
        } catch (Throwable e) {
            // Every failure, checked or not, is rethrown as the same object rather than wrapped,
            // so callers see the original exception type.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. At
        // the call site T is inferred as RuntimeException, so no checked exception has to be
        // declared.
        throw (T) thrown;
    }
}
