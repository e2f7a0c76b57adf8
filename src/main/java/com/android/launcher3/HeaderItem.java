package com.android.launcher3;

/**
 * The header row of the overview buttons list. It divides the list: the buttons above it are the
 * ones the overview shows.
 */
public final class HeaderItem {
}
