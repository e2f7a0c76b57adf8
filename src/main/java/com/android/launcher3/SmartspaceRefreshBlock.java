package com.android.launcher3;

import android.content.SharedPreferences;

import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The suspend block LauncherPreferences.refreshSmartspace() runs on the IO dispatcher: the stored
 * smartspace settings are taken out and written back, each with a synchronous commit, so every
 * listener on the preferences (the smartspace view rebuilds its layout for these keys) sees them
 * change and draws the smartspace again from the current values.
 */
public final class SmartspaceRefreshBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    // The keys the smartspace view redraws for (SmartspaceView.onSharedPreferenceChanged).
    private static final String[] KEYS = {"pref_smartspace_show_date", "pref_smartspace_show_weather",
            "pref_smartspace_show_events", "pref_smartspace_show_time", "pref_smartspace_color",
            "pref_weather_location_auto", "pref_weather_owm_location", "pref_temperature_unit"};

    public final LauncherPreferences prefs;

    public SmartspaceRefreshBlock(LauncherPreferences prefs, Continuation completion) {
        super(2, completion);
        this.prefs = prefs;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SmartspaceRefreshBlock(this.prefs, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SmartspaceRefreshBlock block = (SmartspaceRefreshBlock) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SharedPreferences preferences = this.prefs.preferences;
        Map<String, ?> stored = preferences.getAll();
        SharedPreferences.Editor removal = preferences.edit();
        for (String key : KEYS) {
            removal.remove(key);
        }
        removal.commit();
        // Keys that were never stored stay absent and read as their defaults, as before.
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : KEYS) {
            Object value = stored.get(key);
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof String) {
                editor.putString(key, (String) value);
            }
        }
        editor.commit();
        return Unit.INSTANCE;
    }
}
