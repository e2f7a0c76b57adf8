/*
 * Holds a shared default key built from zero, and builds two scope objects at class load.
 */
package com.android.launcher3;

import com.google.android.gms.common.api.Scope;

public abstract class AuthScopes {
    public static final AuthKey defaultScope = new AuthKey(0);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
