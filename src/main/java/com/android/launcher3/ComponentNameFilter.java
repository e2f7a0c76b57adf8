/*
 * Predicate over ComponentName values that returns a boxed Boolean, in one of two modes fixed at
 * construction. filterType 0 tests the whole component against the list, and any other value tests
 * only the component's package name.
 */
package com.android.launcher3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.ComponentName;

import java.util.List;

public final class ComponentNameFilter implements Function1 {
    public final int filterType;
    public final List components;

    public ComponentNameFilter(int i, List list) {
        this.filterType = i;
        this.components = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.filterType) {
            case 0:
                ComponentName componentName = (ComponentName) obj;
                Intrinsics.checkNotNullParameter(componentName, "it");
                return Boolean.valueOf(this.components.contains(componentName));
            default:
                ComponentName componentName2 = (ComponentName) obj;
                Intrinsics.checkNotNullParameter(componentName2, "it");
                // In this mode a match needs the list to hold package-name strings, because
                // contains compares against a String here.
                String packageName = componentName2.getPackageName();
                return Boolean.valueOf(this.components.contains(packageName));
        }
    }
}
