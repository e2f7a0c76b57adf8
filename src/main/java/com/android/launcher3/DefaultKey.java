/*
 * Provides a single shared key that equals any other DefaultKey and no other type. Its hash is
 * built from fixed constants, so every instance hashes the same, consistent with that equality.
 */
package com.android.launcher3;

import java.util.Arrays;

public final class DefaultKey implements ConfigDefaults {

    public static final DefaultKey INSTANCE = new DefaultKey();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DefaultKey)) {
            return false;
        }
        DefaultKey defaultKey = (DefaultKey) obj;
        defaultKey.getClass();
        // No instance fields are compared; every check is between two nulls, so the outcome does
        // not depend on either object.
        return ObjectUtil.isEqual(null, null) && ObjectUtil.isEqual(null, null) && ObjectUtil.isEqual(null, null) && ObjectUtil.isEqual(null, null) && ObjectUtil.isEqual(null, null);
    }

    @Override
    public final int hashCode() {
        // The hash is built only from fixed constants, so it is identical for every instance.
        return Arrays.hashCode(new Object[]{false, false, null, false, false, null, null, null, null});
    }
}
