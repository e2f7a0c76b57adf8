package com.android.launcher3;

import kotlin.jvm.functions.Function0;

import android.graphics.PathMeasure;
import android.util.Log;

import java.lang.reflect.AccessibleObject;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Each constant builds one default value, and kind selects which one create() returns. Every
 * constant passes arity 0 to the base.
 */
public final class LayoutDirection2 extends Lambda implements Function0 {
    public static final LayoutDirection2 NULL_DEFAULT_0 = new LayoutDirection2(0, 0);
    public static final LayoutDirection2 NULL_DEFAULT_1 = new LayoutDirection2(0, 1);
    public static final LayoutDirection2 FALSE_DEFAULT_2 = new LayoutDirection2(0, 2);
    public static final LayoutDirection2 THREAD_LOCAL_CACHE = new LayoutDirection2(0, 3);
    public static final LayoutDirection2 PATH_MEASURE = new LayoutDirection2(0, 4);
    public static final LayoutDirection2 NULL_DEFAULT_5 = new LayoutDirection2(0, 5);
    public static final LayoutDirection2 NULL_DEFAULT_6 = new LayoutDirection2(0, 6);
    public static final LayoutDirection2 TRANSITION_SET_HOLDER = new LayoutDirection2(0, 7);
    public static final LayoutDirection2 FALSE_DEFAULT_8 = new LayoutDirection2(0, 8);
    public static final LayoutDirection2 TRANSITION_STATE = new LayoutDirection2(0, 9);
    public static final LayoutDirection2 SAVEABLE_STATE_HOLDER = new LayoutDirection2(0, 10);
    public static final LayoutDirection2 NULL_DEFAULT_11 = new LayoutDirection2(0, 11);
    public static final LayoutDirection2 NULL_DEFAULT_12 = new LayoutDirection2(0, 12);
    public static final LayoutDirection2 FONT_SIZES = new LayoutDirection2(0, 13);
    public static final LayoutDirection2 TEXT_STYLE = new LayoutDirection2(0, 14);
    public static final LayoutDirection2 FLOAT_COMPAT = new LayoutDirection2(0, 15);
    public static final LayoutDirection2 BOOLEAN_HOLDER = new LayoutDirection2(0, 16);
    public static final LayoutDirection2 TEXT_SHADOW = new LayoutDirection2(0, 17);
    public static final LayoutDirection2 ANIMATION_RUNNER = new LayoutDirection2(0, 18);
    public static final LayoutDirection2 ICON = new LayoutDirection2(0, 19);
    public static final LayoutDirection2 UNIT_VALUE = new LayoutDirection2(0, 20);
    public static final LayoutDirection2 LIST_HOLDER = new LayoutDirection2(0, 21);
    public static final LayoutDirection2 VIEWS_FIELD = new LayoutDirection2(0, 22);
    public static final LayoutDirection2 WINDOW_MANAGER_GLOBAL_CLASS = new LayoutDirection2(0, 23);
    public static final LayoutDirection2 WINDOW_MANAGER_GLOBAL_INSTANCE = new LayoutDirection2(0, 24);
    public final int kind;

    public LayoutDirection2(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    /**
     * Kinds 3, 4, 7, 10, 13, 15, 18, 19 and 21 build a new object on each call. The other kinds
     * return a shared constant, FALSE or null, and any kind outside 0 to 25 yields Float 0.0.
     */
    @Override
    public final Object create() {
        try {
            switch (kind) {
                case 0:
                    return null;
                case 1:
                    return null;
                case 2:
                    return Boolean.FALSE;
                case 3:
                    return new ThreadLocalCache();
                case 4:
                    return new PathMeasureWrapper(new PathMeasure());
                case 5:
                    return null;
                case 6:
                    return null;
                case 7:
                    return new TransitionSetHolder();
                case 8:
                    return Boolean.FALSE;
                case 9:
                    return TransitionStateHolder.DEFAULT;
                case 10:
                    return new SaveableStateHolder(new LinkedHashMap());
                case 11:
                    return null;
                case 12:
                    return null;
                case 13:
                    return new FontSizes();
                case 14:
                    return TextStyles.DefaultStyle;
                case 15:
                    return new FloatCompat(0);
                case 16:
                    return BooleanHolder2.DEFAULT;
                case 17:
                    return TextDefaults.defaultShadow;
                case 18:
                    AnimationRunner runner = new AnimationRunner(ListConstants.EMPTY);
                    // The runner is started before it is returned, so every caller receives one
                    // that is already running.
                    runner.start();
                    return runner;
                case 19:
                    return new Icon2();
                case 20:
                    return Unit.INSTANCE;
                case 21:
                    return new ListHolder();
                case 22:
                    Class cls = (Class) ((ValueHolder8) ReflectionKeys.sKeyDefault).getValue();
                    AccessibleObject viewsField = null;
                    // A null class gives a null result instead of a field. A class without a
                    // declared mViews field throws NoSuchFieldException, which leaves create()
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
                    Class managerClass = (Class) ((ValueHolder8) ReflectionKeys.sKeyDefault).getValue();
                    // getInstance is invoked as a static method, with a null receiver and no
                    // arguments. Any reflection failure leaves through sneakyThrow.
                    return managerClass != null ? managerClass.getMethod("getInstance", new Class[0]).invoke(null, new Object[0]) : null;
                case 25:
                    return Unit.INSTANCE;
                default:
                    return Float.valueOf(0.0f);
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
