/*
 * Holds four boolean launcher settings, each defaulting to false. They come from one
 * SharedPreferences instance that is opened lazily through ClickWrapper and wrapped as a
 * preference store. The static block and the constructor resolve key strings through StringKeys
 * before any setting is built.
 */
package com.android.launcher3;

import android.app.Application;
import android.content.SharedPreferences;

public final class LauncherPrefs {
   public final PreferenceValue enableAutoRotate;
   public final PreferenceValue enableHideIcons;
   public final PreferenceValue enableDoubleTap;
   public final PreferenceValue enableWidgetPadding;
   public final Lazy prefs$delegate;

   static {
      // Decodes these keys ahead of use; the results are not kept
      StringKeys.touch(-6567904400921L);
      StringKeys.touch(-6623738975769L);
      StringKeys.touch(-6705343354393L);
      StringKeys.touch(-6791242700313L);
      StringKeys.touch(-6915796751897L);
      StringKeys.touch(-7044645770777L);
   }

   public LauncherPrefs(Application application) {
      StringKeys.touch(-4012398859801L);
      this.prefs$delegate = LazyKt.lazy(new ClickWrapper(15, application));
      // Reading the lazy value here opens the SharedPreferences during construction, so the open
      // is not deferred past the constructor.
      SharedPreferences prefs = (SharedPreferences)this.prefs$delegate.getValue();
      Preferences store = (Preferences)PreferencesKt.asPreferenceStore(prefs);
      // Each setting reads false until a stored value exists under its key.
      this.enableAutoRotate = store.createBooleanPref(StringKeys.touch(-4119773042201L), false);
      this.enableHideIcons = store.createBooleanPref(StringKeys.touch(-4201377420825L), false);
      this.enableDoubleTap = store.createBooleanPref(StringKeys.touch(-4287276766745L), false);
      this.enableWidgetPadding = store.createBooleanPref(StringKeys.touch(-4411830818329L), false);
   }
}
