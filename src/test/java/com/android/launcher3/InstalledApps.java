package com.android.launcher3;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.LauncherUserInfo;
import android.os.Looper;
import android.os.Parcel;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.compat.UserManagerCompat;
import com.android.launcher3.compat.UserManagerCompatVV;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.Set;

import projekt.launcher.ProjektLauncher;

/** Test helper: launcher activities that LauncherApps lists (the drawer tests). */
final class InstalledApps {
    private InstalledApps() {
    }

    /** Installs a launcher activity; returns its title (the label the platform gives it). */
    static String install(Application app, ComponentName component) throws Exception {
        return install(app, component, Process.myUserHandle());
    }

    /** Installs a launcher activity in the user's profile; returns its title. */
    static String install(Application app, ComponentName component, UserHandle user) throws Exception {
        answerUserTypes(app);
        LauncherActivityInfo launcherInfo = activityInfo(app, component, user);
        shadowOf(app.getSystemService(LauncherApps.class)).addActivity(user, launcherInfo);
        return launcherInfo.getLabel().toString();
    }

    /** The platform's LauncherActivityInfo of an activity that it adds to the package manager. */
    static LauncherActivityInfo activityInfo(Application app, ComponentName component, UserHandle user) throws Exception {
        ActivityInfo info = shadowOf(app.getPackageManager()).addActivityIfNotPresent(component);
        // the platform builds it from a LauncherActivityInfoInternal (hidden API)
        Class internal = Class.forName("android.content.pm.LauncherActivityInfoInternal");
        Object internalInfo = ReflectionHelpers.callConstructor(internal, ClassParameter.from(ActivityInfo.class, info),
                new ClassParameter(Class.forName("android.content.pm.IncrementalStatesInfo"), null),
                ClassParameter.from(UserHandle.class, user));
        LauncherActivityInfo launcherInfo = ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ClassParameter.from(Context.class, app), new ClassParameter(internal, internalInfo));
        return launcherInfo;
    }

    /** Starts the home screen and lays out its drawer's grid on a 1080 x 1920 screen (the drawer tests). */
    static ProjektLauncher startWithDrawer() {
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = launcher.allAppsView.getRecyclerView();
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        return launcher;
    }

    /** Adds a private space profile (user id) to the device. */
    static UserHandle addPrivateProfile(Application app, int userId) {
        shadowOf(app.getSystemService(UserManager.class)).addProfile(Process.myUserHandle().getIdentifier(), userId, "Private", 0);
        PRIVATE_USERS.add(userId);
        return UserHandle.of(userId);
    }

    private static final Set<Integer> PRIVATE_USERS = new HashSet<>();

    /**
     * The platform's launcher service tells each profile's type (LauncherApps.getLauncherUserInfo),
     * which Robolectric's stand-in answers with null: the device's own user, or a private space; and
     * it resolves an installed activity (LauncherApps.resolveActivity), which Robolectric leaves unanswered.
     */
    private static void answerUserTypes(Application app) throws Exception {
        LauncherApps launcherApps = app.getSystemService(LauncherApps.class);
        // the launcher's user cache is a singleton that outlives a test's application: it asks this one's service
        UserManagerCompat users = UserManagerCompat.getInstance(app);
        if (users instanceof UserManagerCompatVV) {
            ReflectionHelpers.setField(users, "launcherApps", launcherApps);
        }
        // and so is its LauncherApps wrapper
        ReflectionHelpers.setField(com.android.launcher3.compat.LauncherAppsCompat.getInstance(app), "launcherApps", launcherApps);
        // so is the pool of icon makers: their canvases belong to the earlier test's graphics
        IconCache.sPool = null;
        Object real = ReflectionHelpers.getField(launcherApps, "mService");
        if (Proxy.isProxyClass(real.getClass()) && Proxy.getInvocationHandler(real) instanceof UserTypes) {
            return;
        }
        Class<?> service = Class.forName("android.content.pm.ILauncherApps");
        ReflectionHelpers.setField(launcherApps, "mService",
                Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, new UserTypes(real, launcherApps)));
    }

    private static final class UserTypes implements java.lang.reflect.InvocationHandler {
        private final Object real;
        private final LauncherApps launcherApps;

        UserTypes(Object real, LauncherApps launcherApps) {
            this.real = real;
            this.launcherApps = launcherApps;
        }

        @Override
        public Object invoke(Object proxy, java.lang.reflect.Method method, Object[] args) throws Throwable {
            if (method.getName().equals("resolveLauncherActivityInternal")) {
                for (LauncherActivityInfo info : launcherApps.getActivityList(null, (UserHandle) args[2])) {
                    if (info.getComponentName().equals(args[1])) {
                        return ReflectionHelpers.getField(info, "mInternal");
                    }
                }
                return null;
            }
            if (!method.getName().equals("getLauncherUserInfo")) {
                return method.invoke(real, args);
            }
            int id = ((UserHandle) args[0]).getIdentifier();
            Parcel parcel = Parcel.obtain();
            parcel.writeString(PRIVATE_USERS.contains(id) ? "android.os.usertype.profile.PRIVATE" : "android.os.usertype.full.SYSTEM");
            parcel.writeInt(id);
            parcel.setDataPosition(0);
            return LauncherUserInfo.CREATOR.createFromParcel(parcel);
        }
    }
}
