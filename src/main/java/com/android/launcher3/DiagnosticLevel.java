/*
 * Three levels declared in order: WARNING, ERROR, then HIDDEN.
 */
package com.android.launcher3;

public enum DiagnosticLevel
{
    WARNING, 
    ERROR, 
    HIDDEN;
}
