package com.android.launcher3;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * Builds an image request for the SystemUI app's icon (ClickAction's (Context, int) action 0, moved out: nothing
 * in the tree creates that action). IconRequestBuilder, by its calls Coil's ImageRequest.Builder, stands in no
 * file, so this class stays out of the build.
 */
public final class SystemUiIconRequest implements Function0 {
    public final Context context;

    public SystemUiIconRequest(Context context) {
        this.context = context;
    }

    @Override
    public Object invoke() {
        try {
            final Context ctx = context;
            // The only case that returns something other than Unit.INSTANCE.
            // getApplicationIcon throws NameNotFoundException if the package is absent, and it
            // leaves unwrapped.
            IconRequestBuilder builder = new IconRequestBuilder(ctx);
            builder.data = ctx.getPackageManager().getApplicationIcon("com.android.systemui");
            return builder.build();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
