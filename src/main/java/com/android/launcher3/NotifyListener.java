/*
 * Callback contract: implementers receive a DrawContext through onNotify.
 */
package com.android.launcher3;

public interface NotifyListener {
    void onNotify(DrawContext draw);
}
