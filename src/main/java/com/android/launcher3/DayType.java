/*
 * Declares a two-value enum with no fields or methods.
 */
package com.android.launcher3;

public enum DayType {
    HARI_KERJA,
    AKHIR_PEKAN
}
