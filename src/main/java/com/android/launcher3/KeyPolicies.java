package com.android.launcher3;

import kotlin.jvm.functions.Function2;

/**
 * The merge policy of the semantics key TestTagFlags.testTagsAsResourceId (a copy of Compose's
 * SemanticsPropertiesAndroid.TestTagsAsResourceId, whose policy, a lambda there, keeps the
 * parent's value).
 */
public abstract class KeyPolicies {
    public static final Function2 failWithMessage = (parentValue, childValue) -> parentValue;
}
