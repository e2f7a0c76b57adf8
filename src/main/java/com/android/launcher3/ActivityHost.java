package com.android.launcher3;

import android.app.Activity;
import android.content.Intent;

/**
 * Interface used for providing Activity context
 */
public interface ActivityHost {
    /**
     * Main Activity
     */
    Activity getActivity();

    /**
     * Starts the given intent for a result with the given request code
     */
    void startActivityForResult(Intent intent, int requestCode);
}
