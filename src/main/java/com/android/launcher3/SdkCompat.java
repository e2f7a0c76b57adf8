/*
 * Static adapters that forward to framework APIs for text paint, drawables, fingerprint
 * authentication, app ops, notifications, permissions, resources and popups. Most methods are
 * one-line forwards. The exceptions are the crypto-object conversions between AnimationBuilder and
 * FingerprintManager.CryptoObject, the IconCompat-to-Icon conversion, the reflective rationale
 * check and the API-gated fingerprint manager lookup. Several fingerprint methods take Object and
 * cast it internally, so callers must pass the framework type or get a ClassCastException. No
 * state is kept, and every member shown is static.
 */
package com.android.launcher3;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.graphics.drawable.LayerDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.widget.CompoundButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.graphics.drawable.IconCompat;

import java.lang.reflect.InvocationTargetException;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public abstract class SdkCompat {

    public static boolean hasGlyph(TextPaint paint, String glyph) {
        return paint.hasGlyph(glyph);
    }

    public static int getLayoutDirection(Drawable drawable) {
        return drawable.getLayoutDirection();
    }

    public static boolean setLayoutDirectionCompat(Drawable drawable, int layoutDirection) {
        return drawable.setLayoutDirection(layoutDirection);
    }

    /**
     * Tries cipher, then signature, then mac; the first non-null field wins, and a null wrapper or
     * one with all three fields null yields null.
     */
    public static FingerprintManager.CryptoObject toCryptoObject(AnimationBuilder cryptoObject) {
        if (cryptoObject == null) {
            return null;
        }

        if (cryptoObject.cipher != null) {
            return new FingerprintManager.CryptoObject((Cipher) cryptoObject.cipher);
        } else if (cryptoObject.signature != null) {
            return new FingerprintManager.CryptoObject((Signature) cryptoObject.signature);
        } else if (cryptoObject.mac != null) {
            return new FingerprintManager.CryptoObject((Mac) cryptoObject.mac);
        } else {
            return null;
        }
    }

    /**
     * Uses the same cipher, signature, mac precedence as toCryptoObject. The argument must be a
     * FingerprintManager.CryptoObject or null, or the cast throws ClassCastException.
     */
    public static AnimationBuilder fromCryptoObject(Object object) {
        FingerprintManager.CryptoObject cryptoObject = (FingerprintManager.CryptoObject) object;
        if (cryptoObject == null) {
            return null;
        }

        if (cryptoObject.getCipher() != null) {
            return new AnimationBuilder(cryptoObject.getCipher());
        } else if (cryptoObject.getSignature() != null) {
            return new AnimationBuilder(19, cryptoObject.getSignature());
        } else if (cryptoObject.getMac() != null) {
            return new AnimationBuilder(cryptoObject.getMac());
        } else {
            return null;
        }
    }

    public static boolean hasEnrolledFingerprints2(Object fingerprintManager) {
        FingerprintManager manager = (FingerprintManager) fingerprintManager;
        return manager.hasEnrolledFingerprints();
    }

    public static boolean isFingerprintHardwareDetected(Object object) {
            FingerprintManager manager = (FingerprintManager) object;
            return manager.isHardwareDetected();
    }

    public static void authenticateFingerprint(Object object, Object cryptoObject,
            CancellationSignal signal,
            FingerprintAuthCallback callback) {
        FingerprintManager manager = (FingerprintManager) object;
        FingerprintManager.CryptoObject crypto = (FingerprintManager.CryptoObject) cryptoObject;
        // Flags are 0 and no Handler is passed, so callback events go to the framework's default
        // looper; the signal lets the caller cancel a pending scan.
        manager.authenticate(crypto, signal, 0 /* flags */, callback, null);
    }

    public static Object getAppOpsManager(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    public static String permissionToOp(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    /**
     * The NoThrow variant reports a denied op through the returned mode instead of throwing
     * SecurityException.
     */
    public static int noteProxyOp(AppOpsManager manager, String op, String packageName) {
        return manager.noteProxyOpNoThrow(op, packageName);
    }

    public static FingerprintManager.CryptoObject getCryptoObject(Object authenticationResult) {
        return ((FingerprintManager.AuthenticationResult) authenticationResult).getCryptoObject();
    }

    public static void setOverlapAnchor(DropdownPopup spinnerPopup, boolean b) {
        spinnerPopup.setOverlapAnchor(b);
    }

    public static void setCompoundDrawableTintList(
        TextView tab, ColorStateList tabIconColor) {
      tab.setCompoundDrawableTintList(tabIconColor);
    }

    public static void setCompoundDrawableTintMode(TextView textView, PorterDuff.Mode mode) {
        textView.setCompoundDrawableTintMode(mode);
    }

    public static void clearLargeIcon(Notification.Builder builder) {
        // The cast selects the Icon overload of setLargeIcon over the Bitmap one; a bare null
        // would be ambiguous and would not compile.
        builder.setLargeIcon((Icon) null);
    }

    public static Notification.Action.Builder newActionBuilder(Icon icon, CharSequence title,
            PendingIntent pendingIntent) {
        return new Notification.Action.Builder(icon, title, pendingIntent);
    }

    public static Drawable getButtonDrawable(CompoundButton buttonView) {
        return buttonView.getButtonDrawable();
    }

    /**
     * Builds a framework Icon from the IconCompat's type and fields, then copies its tint list and
     * any non-default tint mode onto it; an unrecognised type throws IllegalArgumentException.
     */
    public static Icon toIcon(IconCompat iconCompat) {

        Icon icon;
        switch (iconCompat.mType) {
            case IconCompat.TYPE_UNKNOWN:
                // An unknown-type IconCompat already holds a platform Icon, which is returned as
                // is, so the tint step at the end is skipped for it.
                return (Icon) iconCompat.mObj1;
            case IconCompat.TYPE_BITMAP:
                icon = Icon.createWithBitmap((Bitmap) iconCompat.mObj1);
                break;
            case IconCompat.TYPE_ADAPTIVE_BITMAP:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    icon = AdaptiveIconHelper.createWithBitmap((Bitmap) iconCompat.mObj1);
                } else {
                    // No adaptive icons before O: draw the centre of the bitmap as a circle
                    Bitmap source = (Bitmap) iconCompat.mObj1;
                    // Worked example: a 300x200 source gives size 133 (two thirds of 200,
                    // truncated), centre 66.5 and a circle radius of about 61.
                    int size = (int) (Math.min(source.getWidth(), source.getHeight()) * 0.6666667F);
                    Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(output);
                    Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
                    float center = size * 0.5F;
                    paint.setColor(0xFF000000);
                    Shader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                    Matrix matrix = new Matrix();
                    // Shifting the shader by half the surplus on each axis centres the square crop
                    // on the source; for the 300x200 example the offsets are -83.5 and -33.5.
                    matrix.setTranslate(-(source.getWidth() - size) / 2.0F,
                            -(source.getHeight() - size) / 2.0F);
                    shader.setLocalMatrix(matrix);
                    paint.setShader(shader);
                    canvas.drawCircle(center, center, 0.9166667F * center, paint);
                    // Detaches the canvas from the output bitmap before that bitmap is wrapped in
                    // an Icon.
                    canvas.setBitmap(null);
                    icon = Icon.createWithBitmap(output);
                }
                break;
            case IconCompat.TYPE_RESOURCE: {
                String resPackage;
                int sdk;
                if (iconCompat.mType == IconCompat.TYPE_UNKNOWN && (sdk = Build.VERSION.SDK_INT) >= 23) {
                    Object platformIcon = iconCompat.mObj1;
                    if (sdk >= 28) {
                        resPackage = IconApi28.getResPackage(platformIcon);
                    } else {
                        try {
                            resPackage = (String) platformIcon.getClass().getMethod("getResPackage")
                                    .invoke(platformIcon);
                        } catch (IllegalAccessException | InvocationTargetException
                                | NoSuchMethodException e) {
                            Log.e("IconCompat", "Unable to get icon package", e);
                            resPackage = null;
                        }
                    }
                } else {
                    if (iconCompat.mType != IconCompat.TYPE_RESOURCE) {
                        throw new IllegalStateException("called getResPackage() on " + iconCompat);
                    }
                    // The package comes from mString1 when it is non-empty; otherwise mObj1 is
                    // read as a resource name and the text before its first colon is used, so
                    // pkg:drawable/icon gives pkg, and a name with no colon is used whole.
                    String packageName = iconCompat.mString1;
                    resPackage = packageName != null && !TextUtils.isEmpty(packageName)
                            ? iconCompat.mString1
                            : ((String) iconCompat.mObj1).split(":", -1)[0];
                }
                // mInt1 carries the resource id that goes with the package.
                icon = Icon.createWithResource(resPackage, iconCompat.mInt1);
                break;
            }
            case IconCompat.TYPE_DATA:
                // mObj1 is the encoded byte array, and mInt1 and mInt2 are the offset and length
                // within it, as Icon.createWithData(byte[], int, int) expects.
                icon = Icon.createWithData(
                        (byte[]) iconCompat.mObj1, iconCompat.mInt1, iconCompat.mInt2);
                break;
            case IconCompat.TYPE_URI:
                icon = Icon.createWithContentUri((String) iconCompat.mObj1);
                break;
            case IconCompat.TYPE_URI_ADAPTIVE_BITMAP:
                // Below R no Context is available here to resolve the file uri, so this type
                // throws instead of building an icon.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    icon = WindowCompatUtils.createAdaptiveIcon(iconCompat.getUri());
                } else {
                    throw new IllegalArgumentException("Context is required to resolve the file "
                            + "uri of the icon: " + iconCompat.getUri());
                }
                break;
            default:
                throw new IllegalArgumentException("Unknown type");
        }

        // The tint list is copied only when set, and the mode only when it differs from
        // IconCompat.DEFAULT_TINT_MODE; otherwise the Icon keeps its own defaults.
        if (iconCompat.mTintList != null) {
            icon.setTintList(iconCompat.mTintList);
        }
        if (iconCompat.mTintMode != IconCompat.DEFAULT_TINT_MODE) {
            icon.setTintMode(iconCompat.mTintMode);
        }

        return icon;
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // The result arrives through the activity's onRequestPermissionsResult with the same
        // requestCode.
        activity.requestPermissions(permissions, requestCode);
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static boolean shouldShowRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    public static boolean isPermissionRationaleNeeded(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }

    /**
     * Looks up shouldShowRequestPermissionRationale(String) on PackageManager by reflection and
     * calls it on the application's package manager; if the method is missing, inaccessible or
     * throws, it falls back to the Activity's own check.
     */
    public static boolean shouldShowRationaleCompat(Activity activity, String permission) {
        try {
            PackageManager pm = activity.getApplication().getPackageManager();
            return (boolean) PackageManager.class
                    .getMethod("shouldShowRequestPermissionRationale", String.class)
                    .invoke(pm, permission);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }

    public static ColorStateList getColorStateList(Resources resources, int id,
            Resources.Theme theme) {
        // The theme resolves any theme attributes referenced by the color state list.
        return resources.getColorStateList(id, theme);
    }

    /**
     * Copies one layer's gravity, explicit width and height, and its six insets from src to
     * target; index must name an existing layer in both drawables, and the layer's drawable itself
     * is not copied.
     */
    public static void copyLayerProperties(LayerDrawable src,
            LayerDrawable target, int index) {
        target.setLayerGravity(index, src.getLayerGravity(index));
        target.setLayerWidth(index, src.getLayerWidth(index));
        target.setLayerHeight(index, src.getLayerHeight(index));
        target.setLayerInsetLeft(index, src.getLayerInsetLeft(index));
        target.setLayerInsetRight(index, src.getLayerInsetRight(index));
        target.setLayerInsetTop(index, src.getLayerInsetTop(index));
        target.setLayerInsetBottom(index, src.getLayerInsetBottom(index));
        target.setLayerInsetStart(index, src.getLayerInsetStart(index));
        target.setLayerInsetEnd(index, src.getLayerInsetEnd(index));
    }

    public static void setWindowLayoutType(PopupWindow mInnerPopup,
            int layoutType) {
        mInnerPopup.setWindowLayoutType(layoutType);
    }

    public static Object getSystemService(Context context, Class serviceClass) {
        return context.getSystemService(serviceClass);
    }

    public static String getSystemServiceName(Context context, Class serviceClass) {
        // Returns the name the framework registers for the class, or null when the class is not a
        // system service.
        return context.getSystemServiceName(serviceClass);
    }

    /**
     * On API 23 the service is returned without a feature check; above 23 it is returned only when
     * the package manager reports FEATURE_FINGERPRINT; below 23, or when the feature is absent,
     * the result is null.
     */
    public static FingerprintManager getFingerprintManager(Context context) {
        if (Build.VERSION.SDK_INT == 23) {
            return context.getSystemService(FingerprintManager.class);
        } else if (Build.VERSION.SDK_INT > 23 && context.getPackageManager().hasSystemFeature(
                PackageManager.FEATURE_FINGERPRINT)) {
            return context.getSystemService(FingerprintManager.class);
        }
        return null;
    }
}
