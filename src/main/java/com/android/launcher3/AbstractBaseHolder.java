/*
 * Abstract subclass of DelayUtils that adds no members of its own.
 */
package com.android.launcher3;

public abstract class AbstractBaseHolder extends DelayUtils {
}
