package com.android.launcher3;

/**
 * An R8-merged class: only kind 5, the generated messages' default-instance parser, is created; its
 * other kinds (preference reads) moved, verbatim, to PreferenceValueProviderKinds. Some generated
 * messages named this one class ProtoParserImpl or DefaultMessageParser (new ...(5)); they create it here.
 */
public final class PreferenceValueProvider implements MessageParser {
    public final int kind;

    public PreferenceValueProvider(int i) {
        this.kind = i;
    }
}
