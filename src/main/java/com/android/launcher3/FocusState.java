/*
 * Three focus states: focused, or unfocused with empty or non-empty content.
 */
package com.android.launcher3;

public enum FocusState {
    Focused, UnfocusedEmpty, UnfocusedNotEmpty
}
