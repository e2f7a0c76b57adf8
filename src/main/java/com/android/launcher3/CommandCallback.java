/*
 * Receives a command, a request string and a Bundle of extras.
 */
package com.android.launcher3;

import android.os.Bundle;

public interface CommandCallback {
    void onCommand(String command, String request, Bundle bundle);
}
