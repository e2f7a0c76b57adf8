/*
 * Gathers thin static wrappers, each forwarding one call to an Android platform or
 * java.lang.invoke API; the methods share no state. Some groups depend on call order: a type check
 * such as isPinItemRequest or isAdaptiveIcon comes before the matching cast, method handles go
 * through unreflectSpecial, then bindReceiver, then invokeWithArguments, and
 * createAvailabilityChannel plus createNotificationChannel must run before getNotificationChannel
 * can find the channel.
 */
package com.android.launcher3;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherApps;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Parcelable;
import android.os.StrictMode;
import android.os.UserHandle;
import android.view.Window;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.util.List;

public abstract class AndroidApiCompat {

   public static void detectUnbufferedIo(StrictMode.ThreadPolicy.Builder builder) {
      builder.detectUnbufferedIo();
   }

   public static void setPointerCaptureChanged(final Window.Callback callback, boolean hasCapture) {
      callback.onPointerCaptureChanged(hasCapture);
   }

   public static Class getLookupClass() {
      return MethodHandles.Lookup.class;
   }

   /**
    * Throws ClassCastException unless lookup is a MethodHandles.Lookup; getLookupClass gives the
    * class to test against first.
    */
   public static MethodHandles.Lookup castToLookup(Object lookup) {
      return (MethodHandles.Lookup)lookup;
   }

   public static MethodHandle unreflectSpecial(MethodHandles.Lookup lookup, Method method, Class clazz)
           throws IllegalAccessException {
      // The returned handle calls method as a non-virtual, super-style call from clazz, so
      // overrides in the receiver's class are skipped; lookup needs private access to clazz or
      // IllegalAccessException is thrown.
      return lookup.unreflectSpecial(method, clazz);
   }

   public static MethodHandle bindReceiver(MethodHandle handle, Object obj) {
      // Fixes obj as the handle's first argument, which for a handle from unreflectSpecial is the
      // receiver, leaving only the method's own parameters to supply.
      return handle.bindTo(obj);
   }

   public static Object invokeWithArguments(MethodHandle handle, Object[] objArr) throws Throwable {
      // Spreads objArr across the handle's remaining parameters and rethrows whatever the target
      // method throws.
      return handle.invokeWithArguments(objArr);
   }

   public static boolean isInstantApp(PackageManager packageManager) {
      return packageManager.isInstantApp();
   }

   public static ApplicationInfo getApplicationInfo(LauncherApps launcherApps, String str, int flags, UserHandle user) throws PackageManager.NameNotFoundException {
      // Throws NameNotFoundException when the package named by str is not found for that user.
      return launcherApps.getApplicationInfo(str, flags, user);
   }

   public static List getShortcutConfigActivityList(LauncherApps launcherApps, String str, UserHandle user) {
      return launcherApps.getShortcutConfigActivityList(str, user);
   }

   public static boolean isPinItemRequest(Parcelable parcelable) {
      return parcelable instanceof LauncherApps.PinItemRequest;
   }

   public static LauncherApps.PinItemRequest asPinItemRequest(Parcelable parcelable) {
      // Throws ClassCastException for any Parcelable that isPinItemRequest rejects.
      return (LauncherApps.PinItemRequest)parcelable;
   }

   public static boolean isValid(LauncherApps.PinItemRequest pinItemRequest) {
      return pinItemRequest.isValid();
   }

   public static int getRequestType(LauncherApps.PinItemRequest pinItemRequest) {
      return pinItemRequest.getRequestType();
   }

   public static boolean acceptRequest(LauncherApps.PinItemRequest pinItemRequest) {
      return pinItemRequest.accept();
   }

   /**
    * str becomes the user-visible channel name; the channel uses IMPORTANCE_HIGH and is not
    * registered until passed to createNotificationChannel.
    */
   public static NotificationChannel createAvailabilityChannel(String str) {
      // The same channel ID string must be used here and in
      // getNotificationChannel.
      return new NotificationChannel("com.google.android.gms.availability", str, NotificationManager.IMPORTANCE_HIGH);
   }

   public static void createNotificationChannel(NotificationManager notificationManager, NotificationChannel notificationChannel) {
      notificationManager.createNotificationChannel(notificationChannel);
   }

   public static NotificationChannel getNotificationChannel(NotificationManager notificationManager) {
      // Finds a channel only after createNotificationChannel has registered it under this ID; the
      // platform returns null otherwise.
      return notificationManager.getNotificationChannel("com.google.android.gms.availability");
   }

   public static void setChannelName(NotificationChannel notificationChannel, String str) {
      notificationChannel.setName(str);
   }

   public static CharSequence getChannelName(NotificationChannel notificationChannel) {
      return notificationChannel.getName();
   }

   public static InsetDrawable createInsetDrawable(FastBitmapDrawable fastBitmapDrawable, float insetLeft, float insetTop) {
      // Insets are fractions of the drawable's bounds and apply only to the left and top edges;
      // for example insetLeft 0.1 on 200-pixel-wide bounds shifts the content 20 pixels right,
      // while right and bottom stay at zero.
      return new InsetDrawable(fastBitmapDrawable, insetLeft, insetTop, 0.0f, 0.0f);
   }

   public static boolean isAdaptiveIcon(Drawable drawable) {
      return drawable instanceof AdaptiveIconDrawable;
   }

   public static AdaptiveIconDrawable asAdaptiveIcon(Drawable drawable) {
      // Throws ClassCastException unless isAdaptiveIcon returned true for the same drawable.
      return (AdaptiveIconDrawable)drawable;
   }

   public static Drawable getForegroundDrawable(AdaptiveIconDrawable adaptiveIconDrawable) {
      return adaptiveIconDrawable.getForeground();
   }

   public static Drawable getBackgroundDrawable(AdaptiveIconDrawable adaptiveIconDrawable) {
      return adaptiveIconDrawable.getBackground();
   }

   public static void loadForeground(AdaptiveIconDrawable adaptiveIconDrawable) {
      // Calls getForeground and discards the returned drawable; loadBackground does the same for
      // the background layer.
      adaptiveIconDrawable.getForeground();
   }

   public static void loadBackground(AdaptiveIconDrawable adaptiveIconDrawable) {
      adaptiveIconDrawable.getBackground();
   }

   public static float getExtraInsetFraction() {
      return AdaptiveIconDrawable.getExtraInsetFraction();
   }

   public static void setBounds(AdaptiveIconDrawable adaptiveIconDrawable, Rect rect) {
      adaptiveIconDrawable.setBounds(rect);
   }
}
