package com.android.launcher3;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * A [PreferenceStore] implementation backed by a [SharedPreferences]
 */
public final class PreferenceValueStore implements PreferenceStore {
    private final SharedPreferences prefs;
    private final SharedPreferences.OnSharedPreferenceChangeListener listener;
    private final List<PreferenceState<?>> entries = new ArrayList<>();

    /**
     * One SharedPreferences listener serves every entry created here; it stays registered until
     * release() is called.
     */
    public PreferenceValueStore(SharedPreferences prefs) {
        this.prefs = prefs;
        SharedPreferences.OnSharedPreferenceChangeListener changeListener = new SharedPreferences.OnSharedPreferenceChangeListener() {

            @Override
            public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
                // Several entries may share a key, so every entry whose key equals the changed key
                // is notified, not just the first.
                Iterator iterator = SequenceUtils.filter(CollectionUtils.toList((Iterable) getEntries()), new KeyMatchPredicate(key)).iterator();
                while (true) {
                    // The filtered sequence's iterator is assumed to be an IteratorAdapter; any
                    // other iterator type throws ClassCastException here.
                    IteratorAdapter iter = (IteratorAdapter) iterator;
                    if (!iter.hasNext()) {
                        return;
                    }
                    ((PreferenceState) iter.next()).notifyListeners();
                }
            }
        };
        // The listener is registered before it is stored, so it is live as soon as the constructor
        // returns.
        prefs.registerOnSharedPreferenceChangeListener(changeListener);
        this.listener = changeListener;

    }

    public static void warmUp() {
    }

    @Override
    public final <T extends Enum<T>> ColorValue<T> createEnumPref(String key, T defaultValue, Function1 convertIn, Function1 convertOut) {
        Intrinsics2.checkNotNullParameter(key, "key");
        Intrinsics2.checkNotNullParameter(defaultValue, "defaultValue");
        Intrinsics2.checkNotNullParameter(convertIn, "convertIn");
        Intrinsics2.checkNotNullParameter(convertOut, "convertOut");
        // Enum values go through convertIn and convertOut, and defaultValue is kept for when the
        // stored value is missing.
        PreferenceState pref = new PreferenceState<T>(this.prefs, key, defaultValue, new AnimationBuilder(defaultValue, convertIn, convertOut));
        // Each created pref is kept so change notifications and release() can reach it; creating
        // the same key twice adds two entries.
        this.entries.add(pref);
        return pref;
    }

    @Override
    public final ColorValue<String> createStringPref(String key, String defaultValue) {
        Intrinsics2.checkNotNullParameter(key, "key");
        Intrinsics2.checkNotNullParameter(defaultValue, "defaultValue");
        PreferenceState pref = new PreferenceState<String>(this.prefs, key, defaultValue, IntMarker.STRING);
        this.entries.add(pref);
        return pref;
    }

    @Override
    public final ColorValue<Integer> createIntPref(String key, int defaultValue) {
        Intrinsics2.checkNotNullParameter(key, "key");
        PreferenceState pref = new PreferenceState<Integer>(this.prefs, key, defaultValue, TaggedDispatcher.modeNine);
        this.entries.add(pref);
        return pref;
    }

    @Override
    public final void clear() {
        // apply() writes in the background; every key is removed, including keys not created
        // through this store.
        this.prefs.edit().clear().apply();
    }

    /**
     * Returns the live list, so callers see entries that are added or removed later.
     */
    public final List<PreferenceState<?>> getEntries() {
        return this.entries;
    }

    @Override
    public final ColorValue<Float> createFloatPref(String key, float defaultValue) {
        Intrinsics2.checkNotNullParameter(key, "key");
        PreferenceState pref = new PreferenceState<Float>(this.prefs, key, defaultValue, TaggedDispatcher.modeEight);
        this.entries.add(pref);
        return pref;
    }

    @Override
    public final ColorValue<Set<String>> createStringSetPref(String key, Set<String> defaultValue) {
        Intrinsics2.checkNotNullParameter(key, "key");
        Intrinsics2.checkNotNullParameter(defaultValue, "defaultValue");
        PreferenceState pref = new PreferenceState(this.prefs, key, defaultValue, AppDatabase2.STRING_SET);
        this.entries.add(pref);
        return pref;
    }

    @Override
    public final ColorValue<Long> createLongPref(String key, long defaultValue) {
        Intrinsics2.checkNotNullParameter(key, "key");
        PreferenceState pref = new PreferenceState<Long>(this.prefs, key, defaultValue, LongMarker.LONG);
        this.entries.add(pref);
        return pref;
    }

    @Override
    public final ColorValue<Boolean> createBooleanPref(String key, boolean defaultValue) {
        Intrinsics2.checkNotNullParameter(key, "key");
        PreferenceState pref = new PreferenceState<Boolean>(this.prefs, key, defaultValue, IntMarker.BOOLEAN);
        this.entries.add(pref);
        return pref;
    }

    @Override
    public final SharedPreferences getPreferences() {
        return this.prefs;
    }

    @Override
    public final void release() {
        // Unregistering first stops change callbacks from reaching entries that are being cleared.
        this.prefs.unregisterOnSharedPreferenceChangeListener(this.listener);
        for (PreferenceState<?> pref : this.entries) {
            pref.clearListeners();
        }
        // After release the store tracks nothing, but prefs created later are still added and
        // tracked.
        this.entries.clear();
    }
}
