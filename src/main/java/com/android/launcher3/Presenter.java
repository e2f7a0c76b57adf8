package com.android.launcher3;

/**
 * What a posted {@code PresenterTask} drives: it either switches the presenter off or has it
 * refresh what it shows.
 */
public interface Presenter {
    void setEnabled(boolean enabled);

    void refresh();
}
