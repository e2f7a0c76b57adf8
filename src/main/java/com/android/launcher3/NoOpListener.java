/*
 * Empty final implementation of AuxHandler that adds no members of its own.
 */
package com.android.launcher3;

public final class NoOpListener implements AuxHandler {
}
