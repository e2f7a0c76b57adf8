/*
 * Abstract class with no members, so it carries no state or behaviour.
 */
package com.android.launcher3;

public abstract class FieldTypeMapping {
}
