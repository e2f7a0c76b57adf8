package com.android.launcher3;

/**
 * A job of the launcher's model that hands back what it made (ShortcutAddTask: the shortcut with
 * its icon applied).
 */
public abstract class ModelTask {
    public abstract Object execute();
}
