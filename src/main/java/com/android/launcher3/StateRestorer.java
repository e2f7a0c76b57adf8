/*
 * Receiver for a previously saved Bundle, the counterpart to a state-saving call.
 */
package com.android.launcher3;

import android.os.Bundle;

public interface StateRestorer {
    void restoreState(Bundle bundle);
}
