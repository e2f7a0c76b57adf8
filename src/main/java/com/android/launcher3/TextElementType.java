/*
 * Names seven text element kinds; ordinals follow declaration order, with Paragraph as 0.
 */
package com.android.launcher3;

public enum TextElementType {
    Paragraph,
    Span,
    VerbatimTts,
    Url,
    Link,
    Clickable,
    String;
}
