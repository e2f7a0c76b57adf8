/*
 * Resource key with no fields. Every RawRes equals every other, and each one hashes to
 * R.raw.welcome_icon. toString returns a fixed literal and does not read the resource constant.
 */
package com.android.launcher3;

import projekt.launcher.R;

public final class RawRes {

    @Override
    public final String toString() {
        return "RawRes(resId=2131886086)";
    }

    @Override
    public final int hashCode() {
        return R.raw.welcome_icon;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isEqual;
        if (!(other instanceof RawRes)) {
            isEqual = false;
        } else {
            isEqual = true;
        }

        return isEqual;
    }
}
