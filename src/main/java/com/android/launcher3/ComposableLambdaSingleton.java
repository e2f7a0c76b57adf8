/*
 * A stateless singleton LambdaFunction. invoke makes two calls on the given composer and always
 * returns Dispatcher.EMPTY, while create wraps the given EventChannel in a new ScrollHostImpl.
 */
package com.android.launcher3;

public final class ComposableLambdaSingleton implements LambdaFunction {
    public static final ComposableLambdaSingleton INSTANCE = new ComposableLambdaSingleton();

    @Override
    public final NotifyListener invoke(EventChannel direction, tD0rMAz3gsuI9rUfDOL3QVw composer) {
        composer.SleMpTxBZZA7auM(1257603829);
        composer.ykpamkc9ihtVFr(false);
        return Dispatcher.EMPTY;
    }

    @Override
    public final boolean equals(Object o) {
        return o == this;
    }

    @Override
    public final int hashCode() {
        // A constant hash is consistent with the identity-based equals above.
        return -1;
    }

    @Override
    public final ScrollHost create(EventChannel direction) {
        return new ScrollHostImpl(direction);
    }
}
