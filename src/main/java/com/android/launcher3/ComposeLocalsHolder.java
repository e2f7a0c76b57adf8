package com.android.launcher3;

/**
 * Shared constants on an interface are static and final, created once when the interface is first
 * used.
 */
public interface ComposeLocalsHolder {
    // Notifies one transition listener of one transition event (androidx.transition's
    // Transition.TransitionNotification; the KEY_ constants are its start/end/cancel/pause kinds).
    void apply2(final androidx.transition.Transition.TransitionListener callback, final androidx.transition.Transition visitor);

    MultiModeAdapter KEY_26 = new MultiModeAdapter(26);
    MultiModeAdapter KEY_27 = new MultiModeAdapter(27);
    MultiModeAdapter KEY_28 = new MultiModeAdapter(28);
    MultiModeAdapter KEY_29 = new MultiModeAdapter(29);
    Handler2 DEFAULT_HOLDER = new Handler2();
}
