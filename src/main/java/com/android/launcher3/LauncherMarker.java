/*
 * Empty marker interface; it declares no members and adds no behavior.
 */
package com.android.launcher3;

public interface LauncherMarker {
}
