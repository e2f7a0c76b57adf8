/*
 * Declares Operation as a marker type that adds nothing to BaseOperation.
 */
package com.android.launcher3;

public interface Operation extends BaseOperation {}
