/*
 * Empty final class with no members beyond the implicit default constructor.
 */
package com.android.launcher3;

public final class Placeholder {
}
