/*
 * Keeps the UTF-8 charset as a shared constant.
 */
package com.android.launcher3;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class Encodings {
    public static final Charset UTF8;

    static {
        UTF8 = StandardCharsets.UTF_8;
    }

}
