package com.android.launcher3;

import android.content.SharedPreferences;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

/** A setting as Compose state (the settings pages' rememberPreferenceState). */
public final class PreferenceStates {
    private PreferenceStates() {
    }

    /**
     * The stored value of pref, read when the page is composed and again whenever the settings
     * storage writes pref's key, so a page shows changes made elsewhere.
     */
    public static State rememberPreferenceState(Preference pref, Composer composer) {
        composer.startReplaceableGroup(-1404237114);
        boolean changed = composer.changed(pref);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(pref.get(), SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        EffectsKt.DisposableEffect(pref, (Function1<DisposableEffectScope, DisposableEffectResult>) scope -> {
            SharedPreferences storage = ((MutablePreference) pref).getSharedPreferences();
            SharedPreferences.OnSharedPreferenceChangeListener listener = (sp, key) -> {
                if (pref.getKey().equals(key)) {
                    state.setValue(pref.get());
                }
            };
            storage.registerOnSharedPreferenceChangeListener(listener);
            return () -> storage.unregisterOnSharedPreferenceChangeListener(listener);
        }, composer, 0);
        composer.endReplaceableGroup();
        return state;
    }
}
