package com.android.launcher3;

import java.io.IOException;

/**
 * The decode failure that the UTF-8 readers (PackageObserverRegistry.decodeTwoBytes/ThreeBytes/FourBytes) throw for a
 * malformed sequence.
 */
public class Utf8DecodeException extends IOException {

    public Utf8DecodeException(String message) {
        super(message);
    }

    public static Utf8DecodeException invalidUtf8() {
        return new Utf8DecodeException("Protocol message had invalid UTF-8.");
    }
}
