/*
 * Empty abstract base class with no fields or methods.
 */
package com.android.launcher3;

public abstract class PrivacyBase {
}
