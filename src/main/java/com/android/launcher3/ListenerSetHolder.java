/*
 * Abstract state holder keeping listeners in an insertion-ordered LinkedHashSet, which drops
 * duplicates.
 */
package com.android.launcher3;

import java.util.LinkedHashSet;

public abstract class ListenerSetHolder extends BaseStateHolder {

    public final LinkedHashSet listeners;

    public ListenerSetHolder() {
        listeners = new LinkedHashSet<>();
    }

}
