/*
 * Empty interface with no members, so implementing it adds no behavior.
 */
package com.android.launcher3;

public interface MarkerInterface3 {
}
