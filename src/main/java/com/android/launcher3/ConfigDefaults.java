/*
 * Exposes one shared ServiceConfig, created once when the interface initializes.
 */
package com.android.launcher3;

public interface ConfigDefaults {
   ServiceConfig instance = new ServiceConfig();
}
