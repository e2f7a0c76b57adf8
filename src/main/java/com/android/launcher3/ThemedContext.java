package com.android.launcher3;

public final class ThemedContext extends ProtoLiteWrapper {
    public ThemedContext(ProtoLiteBase mlVar) {
        super(mlVar);
    }
}
