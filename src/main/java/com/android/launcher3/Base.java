/*
 * Declares an empty abstract base class with no members.
 */
package com.android.launcher3;

public abstract class Base {

}
