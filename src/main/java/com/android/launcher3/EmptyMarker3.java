/*
 * Declares a final class with no members, state or behaviour.
 */
package com.android.launcher3;

public final
class EmptyMarker3
{
}
