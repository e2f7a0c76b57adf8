/*
 * A function object that wraps a View in a ViewWrapper. The static block creates the one shared
 * FACTORY instance once, describing ViewWrapper's one-View constructor with arity 1.
 */
package com.android.launcher3;

import android.view.View;

public final class ViewWrapperFactory extends FunctionReference implements Function1 {
    public static final ViewWrapperFactory FACTORY;

    static {
        ViewWrapperFactory factory = new ViewWrapperFactory(1, ViewWrapper.class, "<init>", "<init>(Landroid/view/View;)V", 0);
        FACTORY = factory;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a View fails this cast.
        View view = (View) obj;
        return new ViewWrapper(view);
    }

    public ViewWrapperFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
