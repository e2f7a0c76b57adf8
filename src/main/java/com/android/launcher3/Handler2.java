/*
 * An empty final class with no fields, methods or behaviour.
 */
package com.android.launcher3;

public final class Handler2 {
}
