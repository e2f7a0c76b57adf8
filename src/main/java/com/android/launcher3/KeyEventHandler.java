/*
 * Adds key-down and key-up callbacks, each returning a boolean, to ScrollHost.
 */
package com.android.launcher3;

import android.view.KeyEvent;

public interface KeyEventHandler extends ScrollHost {
    boolean onKeyDown(KeyEvent keyEvent);

    boolean onKeyUp(KeyEvent keyEvent);
}
