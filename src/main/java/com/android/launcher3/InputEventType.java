/*
 * Kinds of input events: starting or stopping input, and showing or hiding the keyboard.
 */
package com.android.launcher3;

public enum InputEventType {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
