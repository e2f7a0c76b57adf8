/*
 * Kotlin function type that also reports an integer position through getPosition.
 */
package com.android.launcher3;

public interface PositionProvider extends kotlin.Function<Object>
{
    int getPosition();
}
