/*
 * Declares no members of its own and only extends ModifierChain.
 */
package com.android.launcher3;

public interface ConfigMarker extends ModifierChain {
}
