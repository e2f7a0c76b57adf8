/*
 * Applies the stored dashboard-visibility preference to launcher components. It reads
 * pref_hidden_dashboards, gathers the device's home-launcher activities and the activities
 * answering the projekt.substratum.THEME intent, and writes a true or false flag for each one
 * through ComponentStateWriter into the preferences held by LauncherHolder. It runs as a coroutine
 * body: invoke builds a fresh instance with create and calls invokeSuspend once. invokeSuspend
 * does all the work synchronously, never suspends, and returns Unit.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import projekt.launcher.App;

public final class DashboardSyncCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * Used to find home launchers and to query the package manager; create passes it on to each
     * new instance.
     */
    public final Context context;

    public DashboardSyncCoroutine(Context context, Continuation completion) {
        // Arity 2 matches the two-argument invoke this class implements from Function2.
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
      return new DashboardSyncCoroutine(this.context, completion);
   }

    @Override
    public final Object invoke(Object p1, Object p2) {
      ((DashboardSyncCoroutine) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

    @Override
    public final Object invokeSuspend(Object result) {
      // Rethrows a failure passed in as the resume result before any preference is read.
      ResultKt.throwOnFailure(result);
        HashSet pendingPackages = App.pendingPackages;
      LauncherPreferences prefsHolder = LauncherHelper.getPrefsHolder();
      SharedPreferences sharedPreferences = prefsHolder.preferences;
      // A missing preference falls back to no_dashboards. A value other than the four known
      // strings reaches the default branch and writes nothing.
      String hiddenDashboards = sharedPreferences.getString("pref_hidden_dashboards", "no_dashboards");
      Intrinsics.checkNotNull((Object) hiddenDashboards);
        Context context = this.context;
        switch (hiddenDashboards) {
           // In these two modes launchers and theme activities share one set and all get the same
           // flag: false for no_dashboards and true for all_dashboards.
           case "no_dashboards":
           case "all_dashboards":
              ArrayList applications = LauncherUtils.getHomeLaunchers(context);
              PackageManager pm = context.getPackageManager();
              Intent themeIntent = new Intent("projekt.substratum.THEME");
              // GET_META_DATA asks for each resolved activity's meta-data to be included.
              List themeApps = pm.queryIntentActivities(themeIntent, PackageManager.GET_META_DATA);
              // A set, so a component returned by both queries is written only once.
              HashSet instantiatedComponents = new HashSet();

              for (Object o : (Iterable)applications) {
                 ActivityInfo info = ((ResolveInfo) o).activityInfo;
                 ComponentName component = new ComponentName(info.packageName, info.name);
                 if (!instantiatedComponents.contains(component)) {
                    instantiatedComponents.add(component);
                 }
              }

              for (Object o : (Iterable)themeApps) {
                 ActivityInfo info = ((ResolveInfo) o).activityInfo;
                 ComponentName component = new ComponentName(info.packageName, info.name);
                 if (!instantiatedComponents.contains(component)) {
                    instantiatedComponents.add(component);
                 }
              }

              for (Object o : (Iterable)instantiatedComponents) {
                 ComponentName name = (ComponentName)o;
                 SharedPreferences prefs = LauncherHolder.getInstance().prefs;
                 String flattened = name.flattenToString();
                 ComponentStateWriter.setComponentEnabled(prefs, flattened, !hiddenDashboards.equals("no_dashboards"));
              }
              break;
           // These two modes split the groups. substratum_dashboards writes false for launchers
           // and true for theme activities; icon_pack_dashboards does the reverse.
           case "substratum_dashboards":
           case "icon_pack_dashboards":
              applications = LauncherUtils.getHomeLaunchers(context);
              instantiatedComponents = new HashSet();

              for (Object o : (Iterable)applications) {
                 ActivityInfo info = ((ResolveInfo) o).activityInfo;
                 ComponentName component = new ComponentName(info.packageName, info.name);
                 if (!instantiatedComponents.contains(component)) {
                    instantiatedComponents.add(component);
                 }
              }

              for (Object o : (Iterable)instantiatedComponents) {
                 ComponentName name = (ComponentName)o;
                 SharedPreferences prefs = LauncherHolder.getInstance().prefs;
                 String flattened = name.flattenToString();
                 ComponentStateWriter.setComponentEnabled(prefs, flattened, hiddenDashboards.equals("icon_pack_dashboards"));
              }

              pm = context.getPackageManager();
              themeIntent = new Intent("projekt.substratum.THEME");
              themeApps = pm.queryIntentActivities(themeIntent, PackageManager.GET_META_DATA);
              // A fresh set keeps the launchers written above out of this pass. A component that
              // is both a launcher and a theme activity ends up with the theme flag, because it is
              // written last.
              instantiatedComponents = new HashSet();

              for (Object o : (Iterable)themeApps) {
                 ActivityInfo info = ((ResolveInfo) o).activityInfo;
                 ComponentName component = new ComponentName(info.packageName, info.name);
                 if (!instantiatedComponents.contains(component)) {
                    instantiatedComponents.add(component);
                 }
              }

              for (Object o : (Iterable)instantiatedComponents) {
                 ComponentName name = (ComponentName)o;
                 SharedPreferences prefs = LauncherHolder.getInstance().prefs;
                 String flattened = name.flattenToString();
                 // XOR with true negates the comparison, giving the opposite of the flag written
                 // for launchers above.
                 ComponentStateWriter.setComponentEnabled(prefs, flattened, hiddenDashboards.equals("icon_pack_dashboards") ^ true);
              }
              break;
           default:
              break;
        }

      return Unit.INSTANCE;
   }
}
