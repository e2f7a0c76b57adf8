package com.android.launcher3;

/**
 * The parts of the day that app predictions tell apart (LauncherPredictionUtils.hourToPeriod):
 * TIDUR night (21 to 4 o'clock), PAGI morning (5 to 10), SIANG midday (11 to 13), SORE afternoon
 * (14 to 17), MALAM evening (18 to 20).
 */
public enum DayPeriod {
    TIDUR,
    PAGI,
    SIANG,
    SORE,
    MALAM
}
