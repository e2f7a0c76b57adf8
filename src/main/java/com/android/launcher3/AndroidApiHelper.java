/*
 * Groups one-line static wrappers that forward straight to Android framework and JDK calls:
 * keyboard shortcuts, locale lists and spans, input-method locale hints, job content triggers,
 * user handles, network callbacks, notification grouping, Unicode scripts and default-method
 * reflection. The class keeps no state, so its methods need no call order, and each result or side
 * effect is exactly that of the wrapped call. It is abstract and has only static members, so
 * callers use it without creating an instance.
 */
package com.android.launcher3;

import android.app.job.JobInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.LocaleList;
import android.os.UserHandle;
import android.service.notification.StatusBarNotification;
import android.text.style.LocaleSpan;
import android.view.KeyEvent;
import android.view.KeyboardShortcutGroup;
import android.view.KeyboardShortcutInfo;
import android.view.inputmethod.EditorInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Locale;

public abstract class AndroidApiHelper {
	
    /**
     * Builds a shortcut entry labelled s and bound to Ctrl+S; createKeyboardShortcut below is the
     * same except that it binds Ctrl+O.
     */
    public static KeyboardShortcutInfo createKeyboardShortcutAlt(final String s) {
        return new KeyboardShortcutInfo(s, KeyEvent.KEYCODE_S, KeyEvent.META_CTRL_ON);
	}
	
    public static KeyboardShortcutInfo createKeyboardShortcut(final String s) {
        return new KeyboardShortcutInfo(s, KeyEvent.KEYCODE_O, KeyEvent.META_CTRL_ON);
	}  
	
	
    public static void setTextLocalesOn(final android.graphics.Paint target, final LocaleList locales) {
        target.setTextLocales(locales);
    }
	 public static String localeListToString(final LocaleList localeList) {
        return localeList.toString();
    }
	
    /**
     * This is a plain cast: null passes through as null, and any object that is not a LocaleList
     * throws ClassCastException.
     */
    public static LocaleList castToLocaleList(final Object o) {
        return (LocaleList)o;
    }
	
    /**
     * This delay and the maximum delay below act only on content-URI triggers added through
     * addTriggerContentUri, and both are in milliseconds.
     */
    public static void setContentUpdateDelay(final JobInfo.Builder builder, final long n) {
        builder.setTriggerContentUpdateDelay(n);
    }
	
    public static void setTriggerMaxDelay(final JobInfo.Builder builder, final long n) {
        builder.setTriggerContentMaxDelay(n);
    }
	
    public static void addTriggerContentUri(final JobInfo.Builder builder, final JobInfo.TriggerContentUri uri) {
        builder.addTriggerContentUri(uri);
    }
	
    public static UserHandle getUserHandleForUid(final int n) {
        return UserHandle.getUserHandleForUid(n);
    }
	
	    /**
	     * Pairs a URI with observer flags to make a JobInfo content trigger, which is then passed
	     * to addTriggerContentUri.
	     */
	    public static JobInfo.TriggerContentUri createTriggerContentUri(Uri uri, int flags) {
        return new JobInfo.TriggerContentUri(uri, flags);
    }
	
	/**
	 * Registers the callback to track the system default network; it keeps receiving events until
	 * it is unregistered from the same manager.
	 */
	public static void invoke(final ConnectivityManager connectivityManager, final ConnectivityManager.NetworkCallback networkCallback) {
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    /**
     * Returns the list's hash code.
     */
    public static int invoke(final LocaleList localeList) {
        return localeList.hashCode();
    }
	
	    public static boolean isNotificationGroup(final StatusBarNotification statusBarNotification) {
        return statusBarNotification.isGroup();
    }
	
	
    public static KeyboardShortcutGroup createShortcutGroup(final String s, final ArrayList list) {
        return new KeyboardShortcutGroup(s, list);
    }
	
    public static Character.UnicodeScript getHanScript() {
        return Character.UnicodeScript.HAN;
    }
	
	/**
	 * The ordinal is the constant's position in the enum's declaration order.
	 */
	public static int getScriptOrdinal(final Character.UnicodeScript unicodeScript) {
        return unicodeScript.ordinal();
    }
	
	/**
	 * Setting the field to null removes any language hint, whereas setHintLocales below stores a
	 * list.
	 */
	public static void clearHintLocales(final EditorInfo editorInfo) {
        editorInfo.hintLocales = null;
    }
	
	    public static LocaleList createLocaleList(final Locale[] array) {
        return new LocaleList(array);
    }
	
    public static LocaleSpan createLocaleSpan(final LocaleList localeList) {
        return new LocaleSpan(localeList);
    }
	
	public static void setHintLocales(final EditorInfo editorInfo, final LocaleList hintLocales) {
        editorInfo.hintLocales = hintLocales;
    }
	
	public static boolean isLocaleListEmpty(final LocaleList localeList) {
        return localeList.isEmpty();
    }
	

	public static void doNothingA(){}
	public static void doNothingB(){}
	public static void doNothingC(){}
	public static void doNothingD(){}
	
	/**
	 * True only for a non-abstract, non-static method declared in an interface.
	 */
	public static boolean isDefaultMethod(final Method method) {
        return method.isDefault();
    }

}
