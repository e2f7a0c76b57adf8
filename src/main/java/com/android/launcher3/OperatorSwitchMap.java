/*
 * Table that turns each ComparisonOperator ordinal into a fixed case number from 1 to 8, so
 * switches over the operator can branch on stable integers even if the enum's declaration order
 * changes. It is filled once during class initialization and sized by values().length, so any
 * constant without an entry keeps the value 0.
 */
package com.android.launcher3;

public abstract class OperatorSwitchMap {
    public static final int[] $SwitchMap$com$android$launcher3$ComparisonOperator = new int[ComparisonOperator.values().length];

    static {
        // Each assignment sits in its own try block, so a constant absent at run time, which
        // raises NoSuchFieldError, leaves only that slot at 0 while the rest are still filled.
        try {
            $SwitchMap$com$android$launcher3$ComparisonOperator[ComparisonOperator.EQUALS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$android$launcher3$ComparisonOperator[ComparisonOperator.GREATER_THAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$android$launcher3$ComparisonOperator[ComparisonOperator.GREATER_THAN_EQUALS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$android$launcher3$ComparisonOperator[ComparisonOperator.IDENTITY_EQUALS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$android$launcher3$ComparisonOperator[ComparisonOperator.IDENTITY_NOT_EQUALS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$android$launcher3$ComparisonOperator[ComparisonOperator.LESS_THAN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$android$launcher3$ComparisonOperator[ComparisonOperator.LESS_THAN_EQUALS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$android$launcher3$ComparisonOperator[ComparisonOperator.NOT_EQUALS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
