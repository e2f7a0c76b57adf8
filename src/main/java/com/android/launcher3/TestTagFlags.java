/*
 * Holds one static AccessibilityKey named TestTagsAsResourceId, built with failWithMessage.
 */
package com.android.launcher3;

public abstract class TestTagFlags {
    public static final AccessibilityKey testTagsAsResourceId = new AccessibilityKey("TestTagsAsResourceId", false, KeyPolicies.failWithMessage);
}
