/*
 * Wraps single framework calls so that the rest of the launcher reaches them through static
 * methods of one abstract class that is never instantiated. Most methods pass their arguments
 * straight through and return the framework result. A few convert types: they cast plain Objects
 * to back-navigation types, or turn long bitmasks into PackageManager flag objects. The builder
 * wrappers chain: create a builder, apply setters that return that same builder, build, then hand
 * the result to a StaticLayout or CursorAnchorInfo builder. Nothing here checks the running API
 * level, so callers must do that first.
 */
package com.android.launcher3;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.RectF;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.text.LineBreakConfig;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;
import android.view.inputmethod.InputMethodManager;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;
import android.window.SplashScreen;

import java.util.List;

/**
 * Collection of wrappers for calling api's that are available only on specific api levels
 */
public abstract class ApiCompat {
    
    public static BoringLayout.Metrics getBoringMetrics(CharSequence text, android.text.TextPaint paint,
                                                        android.text.TextDirectionHeuristic textDirection) {
        // Passing null metrics makes isBoring allocate a fresh Metrics, and true turns on fallback
        // line spacing. The result is null when the text is not boring, so callers must check it
        // before passing it to newBoringLayout.
        return android.text.BoringLayout.isBoring(text, paint, textDirection, true, null);
    }

    public static Object getClientMessenger(Intent intent) {
        // The typed getParcelableExtra returns null both when the extra is absent and when it is
        // not a Messenger.
        return intent.getParcelableExtra("ClientCallbackMessenger", android.os.Messenger.class);
    }

    public static boolean isFallbackLineSpacing(BoringLayout layout) {
        return layout.isFallbackLineSpacingEnabled();
    }

    /**
     * Line-break chain: create the builder here and set style and word style with the next two
     * wrappers, each of which returns the same builder. Build it, then pass the config to
     * applyLineBreakConfig.
     */
    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }
    public static LineBreakConfig.Builder applyLineBreakStyle(LineBreakConfig.Builder b, int style) {
        return b.setLineBreakStyle(style);
    }
    public static LineBreakConfig.Builder applyLineBreakWordStyle(LineBreakConfig.Builder b, int style) {
        return b.setLineBreakWordStyle(style);
    }
    public static void applyLineBreakConfig(StaticLayout.Builder b, LineBreakConfig config) {
        b.setLineBreakConfig(config);
    }

    /**
     * Editor bounds chain: create the builder, set editor and handwriting bounds, build with
     * buildEditorBoundsInfo, then attach the result to a CursorAnchorInfo builder through
     * applyEditorBoundsInfo.
     */
    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }
    public static EditorBoundsInfo.Builder applyEditorBounds(EditorBoundsInfo.Builder b, RectF bounds) {
        return b.setEditorBounds(bounds);
    }
    public static EditorBoundsInfo.Builder applyHandwritingBounds(EditorBoundsInfo.Builder b, RectF bounds) {
        return b.setHandwritingBounds(bounds);
    }

    public static EditorBoundsInfo buildEditorBoundsInfo(EditorBoundsInfo.Builder b) {
        return b.build();
    }

    public static CursorAnchorInfo.Builder applyEditorBoundsInfo(CursorAnchorInfo.Builder b, EditorBoundsInfo info) {
        return b.setEditorBoundsInfo(info);
    }

    /* --- Layout Compat Wrapper --- */

    public static BoringLayout newBoringLayout(CharSequence text, android.text.TextPaint textPaint,
                                               int width,
                                               Layout.Alignment align, float spacingMult, float spacingAdd,
                                               BoringLayout.Metrics boring, boolean includePad, boolean fallbackLineSpacing,
                                               android.text.TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        // This wrapper takes fallbackLineSpacing before ellipsize, but the constructor wants it
        // last. The arguments are reordered here, so keep both lists in step when editing either
        // one.
        return new BoringLayout(text, textPaint, width, align, spacingMult, spacingAdd,
                boring, includePad, ellipsize, ellipsizedWidth, fallbackLineSpacing);
    }

    /* --- Other Wrapper --- */

    public static void applySplashScreenStyle(ActivityOptions activityOptions) {
        // Requests the icon-style splash screen for the activity started with these options.
        activityOptions.setSplashScreenStyle(SplashScreen.SPLASH_SCREEN_STYLE_ICON);
    }

    public static PackageInfo getPackageInfoCompat(PackageManager pm, String packageName, PackageManager.PackageInfoFlags flags)
            throws PackageManager.NameNotFoundException {
        // Throws NameNotFoundException when the package is not installed; the flags come from
        // packageInfoFlags.
        return pm.getPackageInfo(packageName, flags);
    }

    public static boolean isStaticFallbackLineSpacing(StaticLayout layout) {
        return layout.isFallbackLineSpacingEnabled();
    }

    public static Drawable getMonochromeIcon(AdaptiveIconDrawable adaptiveDrawable) {
        return adaptiveDrawable.getMonochrome();
    }

    public static void startStylusHandwriting(InputMethodManager imm, View view) {
        imm.startStylusHandwriting(view);
    }

    public static AccessibilityNodeInfo.AccessibilityAction getShowTextSuggestionsAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SHOW_TEXT_SUGGESTIONS;
    }

    public static String getProcessName() {
        return android.os.Process.myProcessName();
    }

    public static void registerCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // The first argument is the callback priority. The dispatcher gives back events to higher
        // priorities first, so this fixed positive value places the callback ahead of any
        // registered at the default priority of 0.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static void unregisterCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.unregisterOnBackInvokedCallback(callback);
    }

    public static OnBackInvokedCallback toBackCallback(Object backCallback) {
        // Plain cast: any other type throws ClassCastException, while null passes through
        // unchanged.
        return (OnBackInvokedCallback) backCallback;
    }

    public static OnBackInvokedDispatcher getBackDispatcher(android.app.Dialog owner) {
        return owner.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedDispatcher getActivityBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    public static OnBackInvokedDispatcher toBackDispatcher(Object dispatcher) {
        // Same cast rule as toBackCallback, applied to the dispatcher type.
        return (OnBackInvokedDispatcher) dispatcher;
    }

    public static PackageManager.ResolveInfoFlags resolveInfoFlags(long flags) {
        // Wraps a raw long bitmask into the flag object that queryActivities requires.
        return PackageManager.ResolveInfoFlags.of(flags);
    }

    public static List queryActivities(PackageManager pm, Intent intent, PackageManager.ResolveInfoFlags flags) {
        // Returns a raw List whose elements the framework fills with ResolveInfo objects, so
        // callers must cast each one.
        return pm.queryIntentActivities(intent, flags);
    }

    public static PackageManager.PackageInfoFlags packageInfoFlags(long flags) {
        return PackageManager.PackageInfoFlags.of(flags);
    }
}
