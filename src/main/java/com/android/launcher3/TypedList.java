/*
 * A List that adds indexed access, a plain List view and an unmodifiable form.
 */
package com.android.launcher3;

import java.util.List;

public interface TypedList extends List {
    Object getAt(int i);

    List asPlainList();

    TypedList unmodifiable();
}
