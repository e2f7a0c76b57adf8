package com.android.launcher3;

/** The shared empty value of the generated messages' repeated fields (read-only: a setter copies it first). */
public final class ProtoDefaults {
    public static final ProtoList EMPTY_LIST;

    static {
        ProtoArrayList<Object> list = new ProtoArrayList<>(0);
        list.isMutable = false;
        EMPTY_LIST = list;
    }

    private ProtoDefaults() {
    }
}
