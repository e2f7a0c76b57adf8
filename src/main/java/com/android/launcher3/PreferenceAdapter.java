/*
 * Converts one value type between SharedPreferences reads and editor writes, keyed by a string.
 */
package com.android.launcher3;

import android.content.SharedPreferences;

public interface PreferenceAdapter {
   Object getValue(SharedPreferences prefs, String key);

   void putValue(String key, Object value, SharedPreferences.Editor editor);
}
