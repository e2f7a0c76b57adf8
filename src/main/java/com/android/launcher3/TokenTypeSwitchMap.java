/*
 * Builds a table once, at class initialization, that turns each TokenType constant into a fixed
 * case number from 1 to 13, so switches branch on these numbers rather than on raw ordinals.
 */
package com.android.launcher3;

public abstract class TokenTypeSwitchMap {
    /**
     * Indexed by ordinal and sized from values(), so every constant has a slot; slots not assigned
     * below stay 0.
     */
    public static final int[] $SwitchMap$com$android$launcher3$TokenType = new int[TokenType.values().length];

    static {
        // Each assignment has its own try, so a constant absent from TokenType at run time raises
        // NoSuchFieldError and only that slot stays 0.
        try {
            // The numbers follow the order of these statements, not enum order: APPLY is 1
            // whatever its ordinal.
            $SwitchMap$com$android$launcher3$TokenType[TokenType.APPLY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$android$launcher3$TokenType[TokenType.BLOCK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$android$launcher3$TokenType[TokenType.BREAK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$android$launcher3$TokenType[TokenType.CASE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$android$launcher3$TokenType[TokenType.DEFAULT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$android$launcher3$TokenType[TokenType.CONTINUE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$android$launcher3$TokenType[TokenType.DEFINE_FUNCTION.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$android$launcher3$TokenType[TokenType.FN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$android$launcher3$TokenType[TokenType.IF.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$android$launcher3$TokenType[TokenType.QUOTE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$android$launcher3$TokenType[TokenType.RETURN.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$android$launcher3$TokenType[TokenType.SWITCH.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$android$launcher3$TokenType[TokenType.TERNARY.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
    }
}
