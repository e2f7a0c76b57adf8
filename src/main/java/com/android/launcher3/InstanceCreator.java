/*
 * Callback interface whose one method, create, returns an Object.
 */
package com.android.launcher3;

public interface InstanceCreator {
	Object create();
}
