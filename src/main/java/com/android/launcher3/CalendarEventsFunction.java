/*
 * Turns a LaunchedApp event into app-name results drawn from the stored events list, with the
 * query chosen by mode. Each mode first keeps only events whose timestamp is strictly earlier than
 * the given event's. Mode 0 ranks distinct names by usage count through ModeComparator. Mode 1
 * returns distinct names in reverse list order. Any other mode passes the earlier events to
 * LauncherPredictionUtils.predictApps, along with the event's time as a Calendar and its last app
 * name. The mode and the events list are set at construction and never reassigned.
 */
package com.android.launcher3;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.time.Instant;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashMap;

import projekt.launcher.App;

public final class CalendarEventsFunction implements Function1 {
    public final int mode;
    public final ArrayList events;

    public CalendarEventsFunction(int mode, ArrayList events) {
        this.mode = mode;
        this.events = events;
    }

    @Override
    public final Object invoke(Object obj) {
        Instant instant;
        // Each branch casts the argument to LaunchedApp, so any other type fails with
        // ClassCastException.
        switch (this.mode) {
            case 0:
                LaunchedApp it = (LaunchedApp) obj;
                instant = Instant.ofEpochMilli(it.timestamp);
                ArrayList<LaunchedApp> apps = new ArrayList<>();
                for (Object next : this.events) {
                    // isBefore is strict: with events at 100, 200 and 300 ms and an argument at
                    // 200 ms, only the 100 ms event is kept.
                    if (Instant.ofEpochMilli(((LaunchedApp) next).timestamp).isBefore(instant)) {
                        apps.add((LaunchedApp) next);
                    }
                }
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(apps, 10));
                for (LaunchedApp launchedApp : apps) {
                    arrayList.add(launchedApp.name);
                }
                Iterable names = (Iterable) CollectionsKt.toSet(arrayList);
                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(names, 10));
                // Sizes the count map from the number of distinct names, never below 16 buckets.
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (Object next2 : names) {
                    String str = (String) next2;
                    int i = 0;
                    // Counts how many earlier events carry this name, so names [A, B, A] give A=2
                    // and B=1.
                    if (!apps.isEmpty()) {
                        for (LaunchedApp launchedApp : apps) {
                            if (Intrinsics.areEqual(launchedApp.name, str)) {
                                i++;
                                // A count that wraps past Integer.MAX_VALUE turns negative and is
                                // reported through throwCountOverflow.
                                if (i < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                    }
                    linkedHashMap.put(next2, Integer.valueOf(i));
                }
                // Orders the (name, count) pairs with ModeComparator and keeps only the names, in
                // that order.
                Iterable sorted = (Iterable) CollectionsKt.sortedWith((Iterable) MapsKt.toList(linkedHashMap), new ModeComparator(20));
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sorted, 10));
                for (Object entry : sorted) {
                    arrayList2.add((String) ((Pair) entry).getFirst());
                }
                return arrayList2;
            case 1:
                LaunchedApp it4 = (LaunchedApp) obj;
                instant = Instant.ofEpochMilli(it4.timestamp);
                ArrayList apps2 = new ArrayList();
                for (Object next3 : this.events) {
                    if (Instant.ofEpochMilli(((LaunchedApp) next3).timestamp).isBefore(instant)) {
                        apps2.add(next3);
                    }
                }
                // Reversing before toSet puts each name where its last occurrence in the filtered
                // list falls, because the set keeps first-insertion order.
                Iterable<LaunchedApp> recentApps = (Iterable<LaunchedApp>) CollectionsKt.reversed(apps2);
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(recentApps, 10));
                for (LaunchedApp launchedApp2 : recentApps) {
                    arrayList3.add(launchedApp2.name);
                }
                return CollectionsKt.toSet(arrayList3);
            default:
                LaunchedApp it5 = (LaunchedApp) obj;
                instant = Instant.ofEpochMilli(it5.timestamp);
                ArrayList<LaunchedApp> apps3 = new ArrayList<>();
                for (Object next4 : this.events) {
                    if (Instant.ofEpochMilli(((LaunchedApp) next4).timestamp).isBefore(instant)) {
                        apps3.add((LaunchedApp) next4);
                    }
                }
                HashSet set = App.pendingPackages;
                App app = LauncherHelper.getApp();
                Calendar instance = Calendar.getInstance();
                // The Calendar carries the argument's timestamp, so prediction is made for that
                // moment.
                instance.setTimeInMillis(it5.timestamp);
                return LauncherPredictionUtils.predictApps(app, instance, apps3, it5.lastAppName);
        }
    }
}
