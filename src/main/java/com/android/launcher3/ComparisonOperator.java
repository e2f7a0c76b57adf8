package com.android.launcher3;

/**
 * The comparison operators of the launcher's script values, as {@link OperatorSwitchMap} switches over them.
 */
public enum ComparisonOperator {
    EQUALS,
    GREATER_THAN,
    GREATER_THAN_EQUALS,
    IDENTITY_EQUALS,
    IDENTITY_NOT_EQUALS,
    LESS_THAN,
    LESS_THAN_EQUALS,
    NOT_EQUALS
}
