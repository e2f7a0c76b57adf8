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

import projekt.launcher.App;

/**
 * Runs once per invocation: reads the hidden-dashboards preference and writes an enabled flag for
 * every launcher activity and every activity answering the theme action.
 */
public final class DashboardSyncCoroutine extends SuspendLambdaBase implements TwoArgFunction {
    public final Context context;

    public DashboardSyncCoroutine(Context context, CoroutineContinuation completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation completion, Object value) {
      return new DashboardSyncCoroutine(this.context, completion);
   }

    @Override
    public final Object combine(Object p1, Object p2) {
      ((DashboardSyncCoroutine) create((CoroutineContinuation) p2, (CoroutineScopeHandle) p1)).invokeSuspend(UnitValue.INSTANCE);
      return UnitValue.INSTANCE;
   }

    @Override
    public final Object invokeSuspend(Object result) {
      RuntimeUtils.throwOnFailure(result);
        HashSet pendingPackages = App.pendingPackages;
      PrefsWrapper prefsHolder = LauncherGlobals.getPrefsHolder();
      SharedPreferences sharedPreferences = prefsHolder.prefs;
      // A missing preference reads as "no_dashboards", so a fresh install takes the first branch
      // and disables everything it finds.
      String hiddenDashboards = sharedPreferences.getString("pref_hidden_dashboards", "no_dashboards");
      NullChecks.checkNotNull((Object) hiddenDashboards);
        boolean dashboardsInitialized = DashboardUtils.initialized;
        Context context = this.context;
        // Any value other than the four listed falls through to default and writes nothing.
        switch (hiddenDashboards) {
           case "no_dashboards":
           case "all_dashboards":
              // Launcher activities and theme activities are merged into one set, so both groups
              // get the same flag in this branch.
              ArrayList applications = DashboardUtils.queryLauncherActivities(context);
              PackageManager pm = context.getPackageManager();
              Intent themeIntent = new Intent("projekt.substratum.THEME");
              List themeApps = pm.queryIntentActivities(themeIntent, PackageManager.GET_META_DATA);
              HashSet instantiatedComponents = new HashSet();

              for (Object o : (Iterable)applications) {
                 ActivityInfo info = ((ResolveInfo) o).activityInfo;
                 ComponentName component = new ComponentName(info.packageName, info.name);
                 // The set collapses a component returned by both queries, so it is written once.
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
                 // True for "all_dashboards", false for "no_dashboards".
                 ComponentStateWriter.setComponentEnabled(prefs, flattened, !hiddenDashboards.equals("no_dashboards"));
              }
              break;
           case "substratum_dashboards":
           case "icon_pack_dashboards":
              applications = DashboardUtils.queryLauncherActivities(context);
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
                 // Launcher activities are enabled only under "icon_pack_dashboards".
                 ComponentStateWriter.setComponentEnabled(prefs, flattened, hiddenDashboards.equals("icon_pack_dashboards"));
              }

              pm = context.getPackageManager();
              themeIntent = new Intent("projekt.substratum.THEME");
              themeApps = pm.queryIntentActivities(themeIntent, PackageManager.GET_META_DATA);
              // A fresh set keeps theme activities apart from the launcher set, so each group gets
              // the opposite flag.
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
                 // The inverse of the launcher flag: theme activities are enabled under
                 // "substratum_dashboards" and disabled under "icon_pack_dashboards".
                 ComponentStateWriter.setComponentEnabled(prefs, flattened, hiddenDashboards.equals("icon_pack_dashboards") ^ true);
              }
              break;
           default:
              break;
        }

      return UnitValue.INSTANCE;
   }
}
