/*
 * Singleton function object describing ViewParent.getParent with arity 1, its owner, name and
 * signature. YvU3O4obomH casts its argument to ViewParent and returns that object's parent.
 */
package com.android.launcher3;

import android.view.ViewParent;

public final class ViewParentGetter extends JKOXOxf8W2OzlE5zrbACPJlRO implements CRKmslLxUJwAl0Ab3nwIvYf7k {
    public static final ViewParentGetter INSTANCE = new ViewParentGetter(1, ViewParent.class, "getParent",
            "getParent()Landroid/view/ViewParent;", 0);

    public ViewParentGetter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object YvU3O4obomH(Object obj) {
        return ((ViewParent) obj).getParent();
    }
}
