/*
 * TagBase subtype that declares no further members of its own.
 */
package com.android.launcher3;

public interface ExtendedTag extends TagBase {
}
