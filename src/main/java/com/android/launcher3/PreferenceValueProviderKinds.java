package com.android.launcher3;

import android.content.Context;

/**
 * PreferenceValueProvider's kinds 0 to 3 (a preference read and the boolean, string and int
 * preferences), moved out verbatim: nothing creates them (the generated messages create only kind
 * 5, the parser, which builds), and ValueFactory (as an interface; the built one is a class), PreferenceLoader, PreferenceResult,
 * PreferencesImpl, PrefHolder, StringPrefsImpl and FlagHolder stand nowhere. Stays on the left-out list.
 */
public final class PreferenceValueProviderKinds implements ValueSource, ValueFactory {
    public final int kind;

    public PreferenceValueProviderKinds(int i) {
        this.kind = i;
    }

    @Override
    public PreferenceResult read(Context context, String key, PreferenceLoader preferenceLoader) {
        PreferenceResult result = new PreferenceResult();
        result.value = preferenceLoader.loadValue(context, key);
        int loadCount = preferenceLoader.loadCount(context, key, true);
        result.count = loadCount;
        // 0 when both are zero, -1 when the value is at least the count, else 1
        int status = 1;
        if (result.value == 0 && loadCount == 0) {
            status = 0;
        } else if (result.value >= loadCount) {
            status = -1;
        }
        result.status = status;
        return result;
    }

    @Override
    public Object get() {
        // kind picks the preference: 0 boolean, 1 string, 2 long narrowed to int, anything else
        // the fallback flag.
        switch (this.kind) {
            case 0:
                ((PreferencesImpl) PrefHolder.instance.get()).getClass();
                Boolean value = (Boolean) PreferencesImpl.INSTANCE.compute();
                value.booleanValue();
                return value;
            case 1:
                ((StringPrefsImpl) StringHolder.instance.get()).getClass();
                return (String) StringPrefsImpl.DEFAULT_STRING.compute();
            case 2:
                ((StringPrefsImpl) StringHolder.instance.get()).getClass();
                // The cast to int keeps only the low 32 bits of the long.
                return Integer.valueOf((int) ((Long) StringPrefsImpl.DEFAULT_LONG.compute()).longValue());
            default:
                ((EmptyMarker4) FlagHolder.INSTANCE.get()).getClass();
                Boolean value2 = (Boolean) EmptyMarker4.fixHealthMonitorStackTrace.compute();
                value2.booleanValue();
                return value2;
        }
    }
}
