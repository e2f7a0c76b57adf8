/*
 * Callback with one method that receives an AuthResult.
 */
package com.android.launcher3;

public interface AuthResultListener {
    void onResult(AuthResult result);
}
