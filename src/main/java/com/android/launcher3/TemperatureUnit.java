package com.android.launcher3;

/**
 * The unit weather temperatures are shown in.
 */
public enum TemperatureUnit {
    CELSIUS,
    FAHRENHEIT,
    KELVIN;
}
