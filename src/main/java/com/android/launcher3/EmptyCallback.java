/*
 * AuxHandler implementation that adds nothing beyond the interface itself.
 */
package com.android.launcher3;

public final class EmptyCallback implements AuxHandler {
}
