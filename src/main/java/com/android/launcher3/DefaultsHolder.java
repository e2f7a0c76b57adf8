package com.android.launcher3;

public abstract class DefaultsHolder {

    public static final ViewHolderProxy defaultHolder = new ViewHolderProxy(LayoutDirection2.LTR);
}
