package com.android.launcher3;

import android.content.Context;
import android.content.res.TypedArray;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import projekt.launcher.R;

/**
 * The dock indicator colour (ThemeStateHolder.createThemeController): for each value of the
 * upstream (the theme state with the indicator colour setting) it emits the colour set for the
 * indicator, or the theme's workspace text colour of the Android context when none is set.
 */
public final class ContextFlowCollector implements Flow {
    public final LauncherPreferences2 context;
    public final Flow scope;
    public final Context upstream;

    public ContextFlowCollector(Flow scope, LauncherPreferences2 context,
          Context upstream) {
        this.scope = scope;
        this.context = context;
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector $completion, Continuation $continuation) {
        // Each call builds a fresh collector bound to the completion, preferences and Android
        // context.
        FlowCollector collector = new FlowCollector() {
            @Override
            public Object emit(Object value, Continuation continuation) {
                MutablePreference pref = context.dockIndicatorColor;
                // A stored colour wins; otherwise the colour is resolved from the theme
                // attribute of the Android context.
                int color;
                if (pref.isSet()) {
                    color = ((Number) pref.get()).intValue();
                } else {
                    TypedArray ta = upstream.obtainStyledAttributes(new int[]{R.attr.workspaceTextColor});
                    color = ta.getColor(0, 0);
                    ta.recycle();
                }
                return $completion.emit(color, continuation);
            }
        };

        // A suspended upstream collection passes the suspension marker back unchanged; any
        // completed result is replaced by Unit.
        Object result = this.scope.collect(collector, $continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
