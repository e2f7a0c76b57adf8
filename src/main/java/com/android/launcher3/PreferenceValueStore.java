/*
 * Creates typed preferences over one SharedPreferences and keeps each in a list so change events
 * can reach it. The constructor registers a single change listener. On a change it finds every
 * tracked PreferenceState whose key equals the changed key and calls notifyListeners on it. Each
 * create method checks its arguments, builds a PreferenceState with the adapter for its type,
 * records it and returns it. release unregisters the listener, clears each tracked preference's
 * listeners and empties the list.
 */
package com.android.launcher3;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A [PreferenceStore] implementation backed by a [SharedPreferences]
 */
public final class PreferenceValueStore implements PreferenceStore {
    private final SharedPreferences prefs;
    private final SharedPreferences.OnSharedPreferenceChangeListener listener;
    /**
     * Every preference from a create method is appended with no duplicate check, so two
     * preferences made for the same key are both notified when that key changes.
     */
    private final List<PreferenceState<?>> entries = new ArrayList<>();

    public PreferenceValueStore(SharedPreferences prefs) {
        this.prefs = prefs;
        SharedPreferences.OnSharedPreferenceChangeListener changeListener = new SharedPreferences.OnSharedPreferenceChangeListener() {

            @Override
            public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                // The sequence filter runs over the live list, keeping each entry whose key equals
                // the changed key. On Android versions that report a clear with a null key, only
                // null-keyed entries match.
                Iterator iterator = SequenceUtils.filter(CollectionsKt.asSequence((Iterable) getEntries()), new KeyMatchPredicate(key)).iterator();
                while (true) {
                    // The filtered iterator is cast to IteratorAdapter, so the filter must return
                    // that type or a ClassCastException is thrown.
                    IteratorAdapter iter = (IteratorAdapter) iterator;
                    if (!iter.hasNext()) {
                        return;
                    }
                    ((PreferenceState) iter.next()).notifyListeners();
                }
            }
        };
        prefs.registerOnSharedPreferenceChangeListener(changeListener);
        // The listener is kept in a field because SharedPreferences holds registered listeners
        // weakly, and release must pass the same instance to unregister.
        this.listener = changeListener;

    }

    public static void warmUp() {
    }

    @Override
    public final <T extends Enum<T>> MutablePreference<T> createEnumPref(String key, T defaultValue, Function1 convertIn, Function1 convertOut) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        Intrinsics.checkNotNullParameter(convertIn, "convertIn");
        Intrinsics.checkNotNullParameter(convertOut, "convertOut");
        // Enum values go through an AnimationBuilder built from the default and both converter
        // functions rather than a shared adapter.
        PreferenceState pref = new PreferenceState<T>(this.prefs, key, defaultValue, new AnimationBuilder(defaultValue, convertIn, convertOut));
        this.entries.add(pref);
        return pref;
    }

    @Override
    public final MutablePreference<String> createStringPref(String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        PreferenceState pref = new PreferenceState<String>(this.prefs, key, defaultValue, BooleanOrStringPrefAdapter.STRING);
        this.entries.add(pref);
        return pref;
    }

    @Override
    public final MutablePreference<Integer> createIntPref(String key, int defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Int preferences use the modeNine adapter and float preferences use modeEight, both from
        // FloatOrIntPrefAdapter.
        PreferenceState pref = new PreferenceState<Integer>(this.prefs, key, defaultValue, FloatOrIntPrefAdapter.modeNine);
        this.entries.add(pref);
        return pref;
    }

    @Override
    public final void clear() {
        // apply updates memory at once and writes to disk in the background; tracked preferences
        // stay in the list after a clear.
        this.prefs.edit().clear().apply();
    }

    public final List<PreferenceState<?>> getEntries() {
        return this.entries;
    }

    @Override
    public final MutablePreference<Float> createFloatPref(String key, float defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        PreferenceState pref = new PreferenceState<Float>(this.prefs, key, defaultValue, FloatOrIntPrefAdapter.modeEight);
        this.entries.add(pref);
        return pref;
    }

    @Override
    public final MutablePreference<Set<String>> createStringSetPref(String key, Set<String> defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        // AppDatabase2.STRING_SET stands nowhere; LauncherHelper's adapter methods switch on no type, so any instance is it.
        PreferenceState pref = new PreferenceState(this.prefs, key, defaultValue, LauncherHelper.MODE_0);
        this.entries.add(pref);
        return pref;
    }

    @Override
    public final MutablePreference<Long> createLongPref(String key, long defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        PreferenceState pref = new PreferenceState<Long>(this.prefs, key, defaultValue, LongMarker.LONG);
        this.entries.add(pref);
        return pref;
    }

    @Override
    public final MutablePreference<Boolean> createBooleanPref(String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        PreferenceState pref = new PreferenceState<Boolean>(this.prefs, key, defaultValue, BooleanOrStringPrefAdapter.BOOLEAN);
        this.entries.add(pref);
        return pref;
    }

    @Override
    public final SharedPreferences getPreferences() {
        return this.prefs;
    }

    @Override
    public final void release() {
        this.prefs.unregisterOnSharedPreferenceChangeListener(this.listener);
        // Listeners are cleared before the list is emptied so preferences held elsewhere stop
        // calling back. Preferences created after release are tracked but hear no changes, since
        // the listener is gone.
        for (PreferenceState<?> pref : this.entries) {
            pref.clearListeners();
        }
        this.entries.clear();
    }
}
