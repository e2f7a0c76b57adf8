package com.android.launcher3;

/**
 * The kinds of token of the launcher's script values, as {@link TokenTypeSwitchMap} switches over them.
 */
public enum TokenType {
    APPLY,
    BLOCK,
    BREAK,
    CASE,
    DEFAULT,
    CONTINUE,
    DEFINE_FUNCTION,
    FN,
    IF,
    QUOTE,
    RETURN,
    SWITCH,
    TERNARY
}
