/*
 * Three selection states: none, a selection range, or a cursor.
 */
package com.android.launcher3;

public enum SelectionMode {
    None,
    Selection,
    Cursor;
}
