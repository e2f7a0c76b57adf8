/*
 * Callback that receives a result identified by a numeric id, with extras and one key/value pair.
 */
package com.android.launcher3;

import android.os.Bundle;

public interface BundleResultListener {
    void onResult(long id, Bundle extras, String key, String value);
}
