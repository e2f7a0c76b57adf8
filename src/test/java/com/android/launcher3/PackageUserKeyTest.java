package com.android.launcher3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.ComponentName;
import android.os.UserHandle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class PackageUserKeyTest {
    @Test
    public void keysOfOneComponentAndUserFindTheSameEntry() {
        ComponentName component = new ComponentName("com.example", "com.example.Main");
        HashMap<PackageUserKey, String> badges = new HashMap<>();
        badges.put(new PackageUserKey(component, UserHandle.of(0)), "owner");

        assertEquals("owner", badges.get(new PackageUserKey(new ComponentName("com.example", "com.example.Main"), UserHandle.of(0))));
        assertNotEquals(new PackageUserKey(component, UserHandle.of(0)), new PackageUserKey(component, UserHandle.of(10)));
    }
}
