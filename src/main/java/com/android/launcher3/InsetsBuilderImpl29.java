/*
 * Collects inset values into a platform WindowInsets.Builder for API 29 and turns them into a
 * WindowInsetsCompat. Each override converts a Payload to platform Insets and passes it to one
 * builder setter, so callers set the kinds they need and then call createEnvironment.
 */
package com.android.launcher3;

import android.view.WindowInsets;

public class InsetsBuilderImpl29 extends InsetsBuilder {
    public final WindowInsets.Builder builder;

    public InsetsBuilderImpl29() {
        this.builder = InsetsApi29.newWindowInsetsBuilder();
    }

    @Override
    public WindowInsetsCompat createEnvironment() {
        dispatch();
        // The built insets are wrapped with no view attached (null), and the inherited listeners
        // value is then pushed into the wrapper's impl.
        WindowInsetsCompat ofViewAttached = WindowInsetsCompat.ofViewAttached(null, InsetsApi29.buildWindowInsets(this.builder));
        ofViewAttached.mImpl.setInsets(this.listeners);
        return ofViewAttached;
    }

    @Override
    public void onRemoved(Payload payload) {
        InsetsApi29.setTappableElementInsets(this.builder, payload.toInsets());
    }

    @Override
    public void dispatchEvent(Payload payload) {
        InsetsApi29.setSystemWindowInsets(this.builder, payload.toInsets());
    }

    @Override
    public void handleEvent(Payload payload) {
        InsetsApi29.setStableInsets(this.builder, payload.toInsets());
    }

    @Override
    public void handleGestureEvent(Payload payload) {
        InsetsApi29.setSystemGestureInsets(this.builder, payload.toInsets());
    }

    @Override
    public void onChanged(Payload payload) {
        InsetsApi29.setMandatorySystemGestureInsets(this.builder, payload.toInsets());
    }

    public InsetsBuilderImpl29(WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
        WindowInsets windowInsets = windowInsetsCompat.toWindowInsets();
        // Starts from the existing insets when they convert to platform WindowInsets, and
        // otherwise from an empty builder.
        this.builder = windowInsets != null ? InsetsApi29.newWindowInsetsBuilderFrom(windowInsets) : InsetsApi29.newWindowInsetsBuilder();
    }
}
