package com.android.launcher3;

/**
 * A result handed to a ResultListener2 (SearchQuery is one); marker only, callers read no member.
 */
public interface ResultValue {
}
