/*
 * Empty abstract base type with no members, used only through subclasses.
 */
package com.android.launcher3;

public abstract class ItemBase {
}
