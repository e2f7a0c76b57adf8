/*
 * Static helpers that forward window, accessibility, input-method, display-cutout, SDK-extension
 * and icon calls straight to the platform methods. Only setFullscreen does more than a single
 * call: it edits the decor view's system UI flags before setting decor fitting.
 */
package com.android.launcher3;

import android.graphics.Insets;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.ext.SdkExtensions;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

public abstract class WindowCompatUtils {
   public static void setFullscreen(Window w, boolean posted) {
      View decorView = w.getDecorView();
      int i = decorView.getSystemUiVisibility();
      if (posted) {
         // -257 is the complement of 256 (View.SYSTEM_UI_FLAG_LAYOUT_STABLE), so posted=true
         // clears that bit and false sets it.
         i &= -257;
      } else {
         i |= 256;
      }

      decorView.setSystemUiVisibility(i);
      // Because the same flag goes here, the stable-layout bit is set exactly when the decor stops
      // fitting system windows.
      w.setDecorFitsSystemWindows(posted);
   }

   public static void applyStateDescription(AccessibilityNodeInfo o, CharSequence charSequence) {
      o.setStateDescription(charSequence);
   }

   public static Insets getWaterfallInsetsCompat(DisplayCutout dc) {
      return dc.getWaterfallInsets();
   }

   public static void checkSdkExtension(int extension) {
      SdkExtensions.getExtensionVersion(extension);
   }

   public static void setSurroundingSubText(EditorInfo outAttrs, CharSequence subText) {
      // The 0 tells the editor that subText begins at offset 0 of the surrounding text.
      outAttrs.setInitialSurroundingSubText(subText, 0);
   }

   public static CharSequence getStateDescriptionCompat(AccessibilityNodeInfo o) {
      return o.getStateDescription();
   }

   public static void setDecorFitsSystemWindows(Window w, boolean posted) {
      w.setDecorFitsSystemWindows(posted);
   }

   public static Icon createAdaptiveIcon(Uri uri) {
      return Icon.createWithAdaptiveBitmapContentUri(uri);
   }
}
