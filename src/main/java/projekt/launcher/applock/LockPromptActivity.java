/*
 * Shows a biometric prompt before opening an app taken from the "target_component" parcelable
 * extra. The app's label is filled into the title and subtitle strings, and the cancel button uses
 * the platform cancel text. BiometricPromptHelper shows the prompt, delivering callbacks on the
 * main thread to a BiometricAuthCallback that holds the component and this activity. Any failure
 * in onCreate, checked or not, is rethrown unchanged.
 */
package projekt.launcher.applock;

import android.content.ComponentName;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;

import com.android.launcher3.BiometricAuthCallback;
import com.android.launcher3.BiometricPromptHelper;
import androidx.core.content.ContextCompat;
import androidx.core.os.ExecutorCompat;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;
import java.util.concurrent.Executor;

import projekt.launcher.R;

public final class LockPromptActivity extends FragmentActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        try {
            super.onCreate(bundle);
            Parcelable parcelableExtra = getIntent().getParcelableExtra("target_component");
            // A missing extra throws here; the cast below assumes the parcelable is a
            // ComponentName.
            Intrinsics.checkNotNull(parcelableExtra);
            ComponentName componentName = (ComponentName) parcelableExtra;
            // getApplicationInfo throws the checked NameNotFoundException when the package is not
            // installed; the catch at the end passes it on.
            CharSequence applicationLabel = getPackageManager().getApplicationLabel(getPackageManager().getApplicationInfo(componentName.getPackageName(), 0));
            Intrinsics.checkNotNullExpressionValue(applicationLabel, "getApplicationLabel(...)");
            String string = getString(R.string.biometric_title_app);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The title and subtitle patterns each take the label as their single format argument.
            String format = String.format(string, Arrays.copyOf(new Object[]{applicationLabel}, 1));
            String string2 = getString(android.R.string.cancel);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            String string3 = getString(R.string.biometric_title_app_subtitle);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            String format2 = String.format(string3, Arrays.copyOf(new Object[]{applicationLabel}, 1));
            // From API 28 the context's main executor is used; earlier versions wrap a main-looper
            // Handler, so the callback runs on the main thread either way.
            Executor executor = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? ContextCompat.getMainExecutor(this) : ExecutorCompat.create(new Handler(getMainLooper()));
            BiometricPromptHelper.showPrompt(this, format, string2, format2, executor, new BiometricAuthCallback(componentName, 1, this), 8);
        } catch (Throwable throwable) {
            // rethrow always throws itself, so this throw never executes; it only lets the
            // compiler see that the catch block ends abruptly.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates with its own
        // type.
        throw (T) thrown;
    }
}
