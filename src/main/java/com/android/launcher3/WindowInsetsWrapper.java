/*
 * Wraps platform WindowInsets in an implementation chosen by SDK level at construction: API 30+,
 * 29, 28 and older each get their own class. Every getter delegates to mImpl. ofViewAttached
 * builds a wrapper and, if the view is attached, links it to the view's wrapper and root view;
 * toWindowInsetsCompat does the same without a view. Equality and hashing follow mImpl.
 */
package com.android.launcher3;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.Objects;

public final class WindowInsetsWrapper {
    /**
     * Shared instance chosen once at class load: WindowInsetsImplApi30.IMPL on API 30 and above,
     * WindowInsetsImpl.IMPL below.
     */
    public static WindowInsetsWrapper IMPL;
    public final WindowInsetsImpl mImpl;

    static {
        if (Build.VERSION.SDK_INT >= 30) {
            IMPL = WindowInsetsImplApi30.IMPL;
        } else {
            IMPL = WindowInsetsImpl.IMPL;
        }
    }

    /**
     * Uses the base implementation with no platform insets attached.
     */
    public WindowInsetsWrapper() {
        this.mImpl = new WindowInsetsImpl(this);
    }

    public WindowInsetsWrapper(WindowInsets windowInsets) {
        if (Build.VERSION.SDK_INT >= 30) {
            this.mImpl = new WindowInsetsImplApi30(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 29) {
            this.mImpl = new WindowInsetsImplApi29(this, windowInsets);
        } else if (Build.VERSION.SDK_INT >= 28) {
            this.mImpl = new WindowInsetsImplApi28(this, windowInsets);
        } else {
            this.mImpl = new WindowInsetsImplLegacy(this, windowInsets);
        }
    }

    public static WindowInsetsWrapper toWindowInsetsCompat(WindowInsets windowInsets) {
        return ofViewAttached(null, windowInsets);
    }

    /**
     * Subtracts each amount from its side and clamps at zero. It returns the same object when
     * nothing changes; left 10 with 24 removed becomes 0, giving a new Payload.
     */
    public static Payload subtractInsets(Payload insets, int left, int top, int right, int bottom) {
        int newLeft = Math.max(0, insets.left - left);
        int newTop = Math.max(0, insets.top - top);
        int newRight = Math.max(0, insets.right - right);
        int newBottom = Math.max(0, insets.bottom - bottom);
        if (newLeft != insets.left || newTop != insets.top || newRight != insets.right
                || newBottom != insets.bottom) {
            return Payload.of(newLeft, newTop, newRight, newBottom);
        }
        return insets;
    }

    public static WindowInsetsWrapper ofViewAttached(View view, WindowInsets windowInsets) {
        // requireNonNull throws NullPointerException for null insets before any wrapping.
        WindowInsetsWrapper insetsWrapper = new WindowInsetsWrapper(Objects.requireNonNull(windowInsets));
        // A null or detached view leaves the insets unlinked to any view.
        if (view != null && view.isAttachedToWindow()) {
            WindowInsetsWrapper viewWrapper = ViewInsetsHelper.getWrapperForView(view);
            WindowInsetsImpl impl = insetsWrapper.mImpl;
            impl.attachTo(viewWrapper);
            impl.setRootView(view.getRootView());
        }
        return insetsWrapper;
    }

    public final WindowInsets getWindowInsets() {
        WindowInsetsImpl impl = this.mImpl;
        // Only InsetsHolder implementations expose the platform object; any other gives null.
        if (impl instanceof InsetsHolder) {
            return ((InsetsHolder) impl).insets;
        }
        return null;
    }

    public final Payload getInsets() {
        return this.mImpl.getInsets();
    }

    public final int getSystemWindowInsetLeft() {
        return this.mImpl.getSystemWindowInsets().left;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsWrapper)) {
            return false;
        }
        return Objects.equals(this.mImpl, ((WindowInsetsWrapper) obj).mImpl);
    }

    public final int getSystemWindowInsetRight() {
        return this.mImpl.getSystemWindowInsets().right;
    }

    @Override
    public final int hashCode() {
        WindowInsetsImpl impl = this.mImpl;
        if (impl == null) {
            return 0;
        }
        return impl.hashCode();
    }

    public final int getSystemWindowInsetTop() {
        return this.mImpl.getSystemWindowInsets().top;
    }

    public final int getSystemWindowInsetBottom() {
        return this.mImpl.getSystemWindowInsets().bottom;
    }

    public final Payload getImeInsets() {
        return this.mImpl.getInsetsForType(8);
    }
}
