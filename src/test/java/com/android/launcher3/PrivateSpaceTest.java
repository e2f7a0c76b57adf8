package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.LauncherApps;
import android.content.pm.LauncherUserInfo;
import android.os.Looper;
import android.os.Parcel;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import projekt.launcher.App;
import projekt.launcher.ProjektLauncher;

/** Issue 21, private space: a private profile's apps show under the private space header, not in the main grid. */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class PrivateSpaceTest {
    private static final ComponentName MAIL = new ComponentName("com.example.mail", "com.example.mail.Inbox");
    private static final ComponentName DIARY = new ComponentName("com.example.diary", "com.example.diary.Diary");

    @Test
    public void privateAppsShowUnderTheirHeader() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        UserHandle privateUser = UserHandle.of(10);
        shadowOf(app.getSystemService(UserManager.class)).addProfile(0, 10, "Private", 0);
        // the platform's launcher service: the user types of the profiles
        LauncherApps launcherApps = app.getSystemService(LauncherApps.class);
        Class<?> service = Class.forName("android.content.pm.ILauncherApps");
        Object real = ReflectionHelpers.getField(launcherApps, "mService");
        ReflectionHelpers.setField(launcherApps, "mService", Proxy.newProxyInstance(service.getClassLoader(),
                new Class<?>[]{service}, (proxy, method, args) -> method.getName().equals("getLauncherUserInfo")
                        ? userInfo(privateUser.equals(args[0]) ? "android.os.usertype.profile.PRIVATE"
                                : "android.os.usertype.full.SYSTEM", ((UserHandle) args[0]).getIdentifier())
                        : method.invoke(real, args)));
        String mailTitle = InstalledApps.install(app, MAIL);
        String diaryTitle = InstalledApps.install(app, DIARY, privateUser);

        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = launcher.allAppsView.getRecyclerView();
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        List<String> shown = new ArrayList<>();
        View header = null;
        for (int i = 0; i < grid.getChildCount(); i++) {
            View child = grid.getChildAt(i);
            if (child instanceof PrivateSpaceHelper) {
                header = child;
                shown.add("header");
            } else if (child instanceof TextView) {
                shown.add(((TextView) child).getText().toString());
            }
        }
        assertEquals(List.of(mailTitle, "header", diaryTitle), shown);
        ComposeNodes.idle(header);
        assertNotNull(ComposeNodes.find(header, "Private", false));
    }

    private static LauncherUserInfo userInfo(String type, int serial) {
        Parcel parcel = Parcel.obtain();
        parcel.writeString(type);
        parcel.writeInt(serial);
        parcel.setDataPosition(0);
        return LauncherUserInfo.CREATOR.createFromParcel(parcel);
    }
}
