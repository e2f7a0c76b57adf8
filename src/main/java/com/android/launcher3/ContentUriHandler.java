/*
 * Imports a font picked by content Uri and saves it through PackageObserverRegistry, with mode
 * choosing the slot: 0 saves the smartspace font, 1 the secondary font, and any other value the
 * primary font. Each call opens the Uri through the context's ContentResolver, hands the stream to
 * the save call, closes the stream on every path, and shows the same short toast when the Uri is
 * null, no stream opens, or the save returns false. Exceptions from opening or saving reach the
 * caller unchanged; otherwise the call returns Unit.
 */
package com.android.launcher3;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import java.io.InputStream;

import projekt.launcher.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.io.CloseableKt;

public final class ContentUriHandler implements Function1 {
    /**
     * Set at construction and never changed; it picks the branch in invoke.
     */
    public final int mode;
    public final Context context;

    public ContentUriHandler(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (mode) {
                case 0: {
                    // The argument must be a Uri or null; any other type throws
                    // ClassCastException, which the outer catch rethrows.
                    Uri uri = (Uri) obj;
                    Context context = this.context;
                    if (uri != null) {
                        // openInputStream may return null or throw, for example
                        // FileNotFoundException when the Uri cannot be opened; a throw skips the
                        // toast and leaves through the outer catch.
                        InputStream inputStream = context.getContentResolver().openInputStream(uri);
                        if (inputStream != null) {
                            boolean saved;
                            try {
                                saved = PackageObserverRegistry.saveSmartspaceFont(context, inputStream);
                            } catch (Throwable error) {
                                // Rethrows the save failure after closeFinally closes the stream
                                // and attaches any failure from closing to that error as
                                // suppressed, so the save error is the one that propagates.
                                try {
                                    throw error;
                                } finally {
                                    CloseableKt.closeFinally(inputStream, error);
                                }
                            }
                            // Both outcomes close the stream with no pending error; only a false
                            // result adds the failure toast.
                            if (saved) {
                                CloseableKt.closeFinally(inputStream, null);
                            } else {
                                CloseableKt.closeFinally(inputStream, null);
                                Toast.makeText(context, R.string.home_category_get_plus_play_failed_try_again, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(context, R.string.home_category_get_plus_play_failed_try_again, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, R.string.home_category_get_plus_play_failed_try_again, Toast.LENGTH_SHORT).show();
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    // Same flow as mode 0, but writes the secondary font.
                    Uri uri = (Uri) obj;
                    Context context = this.context;
                    if (uri != null) {
                        InputStream inputStream = context.getContentResolver().openInputStream(uri);
                        if (inputStream != null) {
                            boolean saved;
                            try {
                                saved = PackageObserverRegistry.saveSecondaryFont(context, inputStream);
                            } catch (Throwable error) {
                                try {
                                    throw error;
                                } finally {
                                    CloseableKt.closeFinally(inputStream, error);
                                }
                            }
                            if (saved) {
                                CloseableKt.closeFinally(inputStream, null);
                            } else {
                                CloseableKt.closeFinally(inputStream, null);
                                Toast.makeText(context, R.string.home_category_get_plus_play_failed_try_again, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(context, R.string.home_category_get_plus_play_failed_try_again, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, R.string.home_category_get_plus_play_failed_try_again, Toast.LENGTH_SHORT).show();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    // Handles every mode other than 0 and 1, negatives included, and writes the
                    // primary font.
                    Uri uri = (Uri) obj;
                    Context context = this.context;
                    if (uri != null) {
                        InputStream inputStream = context.getContentResolver().openInputStream(uri);
                        if (inputStream != null) {
                            boolean saved;
                            try {
                                saved = PackageObserverRegistry.savePrimaryFont(context, inputStream);
                            } catch (Throwable error) {
                                try {
                                    throw error;
                                } finally {
                                    CloseableKt.closeFinally(inputStream, error);
                                }
                            }
                            if (saved) {
                                CloseableKt.closeFinally(inputStream, null);
                            } else {
                                CloseableKt.closeFinally(inputStream, null);
                                Toast.makeText(context, R.string.home_category_get_plus_play_failed_try_again, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(context, R.string.home_category_get_plus_play_failed_try_again, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(context, R.string.home_category_get_plus_play_failed_try_again, Toast.LENGTH_SHORT).show();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only marks this path as ending, and the
            // original throwable, checked or not, reaches the caller without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so it checks nothing and the given throwable
        // is thrown as it is.
        throw (T) thrown;
    }
}
