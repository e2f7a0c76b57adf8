/*
 * One-line static wrappers, each forwarding directly to a single framework call on a Canvas, View,
 * TextView, Window, BlendModeColorFilter, Context, ContentResolver or RoleManager. The wrappers
 * keep no state and do not depend on each other. A few also supply fixed arguments: a transparent
 * color, an image MIME filter, or the home role.
 */
package com.android.launcher3;

import android.app.role.RoleManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.AssetFileDescriptor;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.text.MeasuredText;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextDirectionHeuristic;
import android.view.View;
import android.view.Window;
import android.view.contentcapture.ContentCaptureSession;
import android.widget.TextView;

import java.io.FileNotFoundException;
import java.util.concurrent.Executor;

/** Static wrappers around framework graphics, view, text and content APIs. */
public abstract class GraphicsCompat {
  public static BlendMode colorDodgeBlendMode() {
    return BlendMode.COLOR_DODGE;
  }

  public static BlendMode overlayBlendMode() {
    return BlendMode.OVERLAY;
  }

  public static BlendMode screenBlendMode() {
    return BlendMode.SCREEN;
  }

  public static BlendMode darkenBlendMode() {
    return BlendMode.DARKEN;
  }

  public static BlendMode getFilterMode(BlendModeColorFilter filter) {
    return filter.getMode();
  }

  /**
   * The long overload takes a packed color that carries its own color space, unlike the int ARGB
   * form.
   */
  public static void drawColorLong(Canvas canvas, long color) {
    canvas.drawColor(color);
  }

  public static void setNavigationBarContrastEnforced(Window target, boolean enforced) {
    target.setNavigationBarContrastEnforced(enforced);
  }

  public static void drawColorWithBlendMode(Canvas canvas, BlendMode mode) {
    // Color int 0 is fully transparent, so the blend mode alone decides what happens to the pixels
    // already on the canvas.
    canvas.drawColor(0, mode);
  }

  public static void disableForceDark(View view) {
    view.setForceDarkAllowed(false);
  }

  /**
   * Canvas.enableZ must be balanced by a later disableZ on the same canvas; disableZ below is that
   * counterpart.
   */
  public static void enableZ(Canvas canvas) {
    canvas.enableZ();
  }

  public static boolean bindService(
      Context context, Intent intent, int flags, Executor executor, ServiceConnection connection) {
    // Connection callbacks are delivered on the given executor rather than on the main thread.
    return context.bindService(intent, flags, executor, connection);
  }

  public static void transformMatrixToGlobal(View view, Matrix matrix) {
    // The matrix is modified in place to also map from the view's coordinates to screen
    // coordinates.
    view.transformMatrixToGlobal(matrix);
  }

  public static long getUniqueDrawingId(View view) {
    return view.getUniqueDrawingId();
  }

  public static BlendModeColorFilter createBlendModeColorFilter(int color, BlendMode mode) {
    return new BlendModeColorFilter(color, mode);
  }

  public static int getFilterColor(BlendModeColorFilter filter) {
    return filter.getColor();
  }

  public static void drawColorWithIntBlendMode(Canvas canvas, int color, BlendMode mode) {
    canvas.drawColor(color, mode);
  }

  /**
   * Enum values() returns a fresh array on each call, so callers may modify it.
   */
  public static BlendMode[] blendModeValues() {
    return BlendMode.values();
  }

  public static TextDirectionHeuristic getTextDirectionHeuristic(TextView textView) {
    return textView.getTextDirectionHeuristic();
  }

  public static void disableZ(Canvas canvas) {
    canvas.disableZ();
  }

  public static boolean isHorizontallyScrollable(TextView textView) {
    return textView.isHorizontallyScrollable();
  }

  public static void drawDoubleRoundRect(
      Canvas canvas,
      RectF outer,
      float outerRx,
      float outerRy,
      RectF inner,
      float innerRx,
      float innerRy,
      Paint paint) {
    // Fills the region between the outer and inner rounded rectangles, leaving the inner one
    // empty.
    canvas.drawDoubleRoundRect(outer, outerRx, outerRy, inner, innerRx, innerRy, paint);
  }

  public static void drawDoubleRoundRectArrays(
      Canvas canvas,
      RectF outer,
      float[] outerRadii,
      RectF inner,
      float[] innerRadii,
      Paint paint) {
    canvas.drawDoubleRoundRect(outer, outerRadii, inner, innerRadii, paint);
  }

  public static void drawTextRun(
      Canvas canvas,
      MeasuredText text,
      int start,
      int end,
      int contextStart,
      int contextEnd,
      float x,
      float y,
      boolean isRtl,
      Paint paint) {
    canvas.drawTextRun(text, start, end, contextStart, contextEnd, x, y, isRtl, paint);
  }

  public static AssetFileDescriptor openImageAssetFile(
      ContentResolver resolver, Uri uri, Bundle opts) throws FileNotFoundException {
    // Asks the provider for any image type at the URI; the null argument means no cancellation
    // signal.
    return resolver.openTypedAssetFile(uri, "image/*", opts, null);
  }

  public static void noOp() {}

  public static ContentCaptureSession asContentCaptureSession(Object session) {
    // Throws ClassCastException if the object is not a ContentCaptureSession.
    return (ContentCaptureSession) session;
  }

  public static boolean isHomeRoleHeld(RoleManager roleManager) {
    // True only when this app currently holds the home role.
    return roleManager.isRoleHeld(RoleManager.ROLE_HOME);
  }
}
