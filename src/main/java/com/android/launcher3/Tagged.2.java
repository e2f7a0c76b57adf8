package com.android.launcher3;

/**
 * Marker interface with no methods; implementing it adds only the type.
 */
public interface Tagged {}
