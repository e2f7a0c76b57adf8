package com.android.launcher3;

import kotlin.jvm.functions.Function0;

import android.graphics.PathMeasure;

import java.util.LinkedHashMap;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * LayoutDirection2's kinds 0 to 21, 25 and the default, moved out verbatim: nothing in the build creates them
 * (only SharedKeys, the curtains WindowManagerSpy lazies, creates kinds 22 to 24, which build in
 * LayoutDirection2), and most of what they build stands nowhere (ThreadLocalCache, PathMeasureWrapper,
 * TransitionSetHolder, TransitionStateHolder, FontSizes, TextStyles, FloatCompat, BooleanHolder2, TextDefaults,
 * AnimationRunner, Icon2, ListHolder; SaveableStateHolder and ListConstants are left out). Mostly Compose
 * composition-local defaults. Stays on the left-out list.
 */
public final class LayoutDirection2Kinds extends Lambda implements Function0 {
    public static final LayoutDirection2Kinds NULL_DEFAULT_0 = new LayoutDirection2Kinds(0, 0);
    public static final LayoutDirection2Kinds NULL_DEFAULT_1 = new LayoutDirection2Kinds(0, 1);
    public static final LayoutDirection2Kinds FALSE_DEFAULT_2 = new LayoutDirection2Kinds(0, 2);
    public static final LayoutDirection2Kinds THREAD_LOCAL_CACHE = new LayoutDirection2Kinds(0, 3);
    public static final LayoutDirection2Kinds PATH_MEASURE = new LayoutDirection2Kinds(0, 4);
    public static final LayoutDirection2Kinds NULL_DEFAULT_5 = new LayoutDirection2Kinds(0, 5);
    public static final LayoutDirection2Kinds NULL_DEFAULT_6 = new LayoutDirection2Kinds(0, 6);
    public static final LayoutDirection2Kinds TRANSITION_SET_HOLDER = new LayoutDirection2Kinds(0, 7);
    public static final LayoutDirection2Kinds FALSE_DEFAULT_8 = new LayoutDirection2Kinds(0, 8);
    public static final LayoutDirection2Kinds TRANSITION_STATE = new LayoutDirection2Kinds(0, 9);
    public static final LayoutDirection2Kinds SAVEABLE_STATE_HOLDER = new LayoutDirection2Kinds(0, 10);
    public static final LayoutDirection2Kinds NULL_DEFAULT_11 = new LayoutDirection2Kinds(0, 11);
    public static final LayoutDirection2Kinds NULL_DEFAULT_12 = new LayoutDirection2Kinds(0, 12);
    public static final LayoutDirection2Kinds FONT_SIZES = new LayoutDirection2Kinds(0, 13);
    public static final LayoutDirection2Kinds TEXT_STYLE = new LayoutDirection2Kinds(0, 14);
    public static final LayoutDirection2Kinds FLOAT_COMPAT = new LayoutDirection2Kinds(0, 15);
    public static final LayoutDirection2Kinds BOOLEAN_HOLDER = new LayoutDirection2Kinds(0, 16);
    public static final LayoutDirection2Kinds TEXT_SHADOW = new LayoutDirection2Kinds(0, 17);
    public static final LayoutDirection2Kinds ANIMATION_RUNNER = new LayoutDirection2Kinds(0, 18);
    public static final LayoutDirection2Kinds ICON = new LayoutDirection2Kinds(0, 19);
    public static final LayoutDirection2Kinds UNIT_VALUE = new LayoutDirection2Kinds(0, 20);
    public static final LayoutDirection2Kinds LIST_HOLDER = new LayoutDirection2Kinds(0, 21);
    public final int kind;

    public LayoutDirection2Kinds(int arity, int kind) {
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
