/*
 * Reads the first row of the app_launch table and uses its timestamp to open a reporting period
 * that ends 21 days later or now, whichever comes first. It then loads launches from that start,
 * keeps those before the end, and builds a plain-text report on the shared exporter. The report
 * lists distinct app and entry counts, sorted app names, launches per day and the daily average,
 * followed by three sub-reports built from the same data. Along the way it also fills the
 * exporter's counts, per-day rows, pending flag and three slots.
 */
package com.android.launcher3;

import android.database.Cursor;

import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import projekt.launcher.App;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

/**
 * A two-argument suspend lambda whose only captured state is the exporter it fills in.
 */
public final class LaunchStatsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SessionStatsExporter exporter;

   public LaunchStatsCollector(SessionStatsExporter exporter, Continuation completion) {
      super(2, completion);
      this.exporter = exporter;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // The value argument is ignored, so each run gets a fresh instance that shares the same
      // exporter.
      return new LaunchStatsCollector(this.exporter, completion);
   }

   @Override
   public final Object invoke(Object firstValue, Object secondValue) {
      // The second argument is used as the completion continuation. Whatever invokeSuspend returns
      // is discarded, so the work runs to the end synchronously.
      LaunchStatsCollector collector = (LaunchStatsCollector) this.create(firstValue, (Continuation) secondValue);
      collector.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure result.
      ResultKt.throwOnFailure(result);
      HashSet pendingPackages = App.pendingPackages;
      LaunchDao_Impl dao = (LaunchDao_Impl) LauncherHelper.getAppDatabase().launchDao();
      // The query has no bind arguments and no ordering, so the row read is whichever one the
      // database returns first.
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM app_launch LIMIT 1", 0);
      RoomDatabase database = dao.database;
      // Room's guard that throws if this blocking query runs inside a suspending transaction.
      database.assertNotSuspendingTransaction();
      Cursor cursor = database.query(query, null);
      LaunchedApp first;
      try {
         // Each column lookup throws before any row is read if that column is absent from the
         // result.
         int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
         int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
         int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
         int lastAppIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_app");
         int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
         if (cursor.moveToFirst()) {
            int id = cursor.getInt(idIndex);
            String name = cursor.getString(nameIndex);
            long timestamp = cursor.getLong(timestampIndex);
            // last_app is the only column checked for SQL NULL; the others are read directly.
            String launchedName = cursor.isNull(lastAppIndex) ? null : cursor.getString(lastAppIndex);
            int uid = cursor.getInt(uidIndex);
            first = new LaunchedApp(id, name, timestamp, launchedName, uid);
         } else {
            first = null;
         }
      } finally {
         // Closing and releasing in finally returns the query to Room's pool even when a column
         // lookup throws.
         cursor.close();
         query.release();
      }

      // Only a query result without rows leaves first null, so an empty app_launch table has
      // nothing to collect.
      if (first == null) {
         return Unit.INSTANCE;
      }
      Instant startTime = Instant.ofEpochMilli(first.timestamp);
      SessionStatsExporter exporter = this.exporter;
      exporter.startTime = startTime;
      // The period ends 21 days after the first launch, or now if that is earlier
      Instant limit = Instant.from(startTime).plus(Period.ofDays(21));
      // Both the cap and the chosen end use the current time, so endTime never lies in the future.
      exporter.endTime = limit.isAfter(Instant.now()) ? Instant.now() : limit;
      // Only the lower bound is applied in the query; the end bound is filtered in memory below.
      List launches = dao.launchesSince(exporter.startTime.toEpochMilli());
      ArrayList inPeriod = new ArrayList<>();
      for (Object launch : launches) {
         // The end bound is exclusive; a launch stamped exactly at endTime is dropped.
         if (((LaunchedApp) launch).timestamp < exporter.endTime.toEpochMilli()) {
            inPeriod.add(launch);
         }
      }

      // Counts whole 24-hour spans, so a period starting 10.5 days ago yields 10.
      int dayCount = (int) ChronoUnit.DAYS.between(exporter.startTime, exporter.endTime);
      HashSet seenNames = new HashSet<>();
      ArrayList distinctApps = new ArrayList<>();
      for (Object launch : inPeriod) {
         // HashSet.add returns false for a repeated name, so only the first launch of each app is
         // kept, in list order.
         if (seenNames.add(((LaunchedApp) launch).name)) {
            distinctApps.add(launch);
         }
      }

      Integer[] allLaunches = exporter.counts;
      // Slot 0 holds the number of distinct apps and slot 1 the number of launches in the period.
      allLaunches[0] = new Integer(distinctApps.size());
      allLaunches[1] = new Integer(inPeriod.size());
      exporter.setReportText(exporter.getReportText() + "apps " + allLaunches[0].intValue() + "\n");
      exporter.setReportText(exporter.getReportText() + "entries " + allLaunches[1].intValue() + "\n\n");

      StringBuilder report = new StringBuilder().append(exporter.getReportText());
      StringBuilder names = new StringBuilder();
      ArrayList appNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(inPeriod, 10));
      for (LaunchedApp launch : (ArrayList<LaunchedApp>) inPeriod) {
         appNames.add(launch.name);
      }
      // Converting to a set drops duplicate names, and the sort uses natural String order, giving
      // one name per line.
      for (String name : (List<String>) CollectionsKt.sorted((Iterable) CollectionsKt.toSet(appNames))) {
         names.append(name);
         names.append('\n');
      }
      exporter.setReportText(report.append(names.toString()).toString());
      exporter.setReportText(exporter.getReportText() + "\nday total_launch\n");

      // IntRange is inclusive, so dayCount 10 walks days 0 through 10 and produces 11 rows, the
      // last covering the partial final day.
      IntIterator days = new IntRange(0, dayCount).iterator();
      ArrayList rows;
      while (true) {
         boolean hasNext = days.hasNext();
         // Every pass reads the same exporter list, and new counts are appended after anything it
         // already holds.
         rows = exporter.rows;
         if (!hasNext) {
            break;
         }
         int day = days.nextInt();
         // A launch belongs to a day when both instants map to the same calendar date in the
         // system time zone.
         LocalDate date = Instant.from(exporter.startTime).plus(Period.ofDays(day))
               .atZone(ZoneId.systemDefault()).toLocalDate();
         ArrayList launchesOfDay = new ArrayList<>();
         for (Object launch : inPeriod) {
            if (Intrinsics.areEqual(date,
                  Instant.ofEpochMilli(((LaunchedApp) launch).timestamp)
                  .atZone(ZoneId.systemDefault()).toLocalDate())) {
               launchesOfDay.add(launch);
            }
         }
         rows.add(new Integer(launchesOfDay.size()));
         exporter.setReportText(exporter.getReportText() + day + " " + launchesOfDay.size() + "\n");
      }

      // Count the days that had at least one launch
      int activeDays;
      if (rows instanceof Collection && rows.isEmpty()) {
         activeDays = 0;
      } else {
         activeDays = 0;
         for (Number count : (ArrayList<Number>) rows) {
            // Mirrors the overflow check in Kotlin's count: a wrap to a negative count throws
            // instead.
            if (count.intValue() > 0 && ++activeDays < 0) {
               CollectionsKt.throwCountOverflow();
            }
         }
      }
      // The flag becomes true once at least seven listed days had one or more launches.
      Boolean isPending = activeDays >= 7;
      exporter.pendingFlag.setValue(isPending);

      StringBuilder average = new StringBuilder().append(exporter.getReportText()).append("avg ");
      int total = 0;
      for (Number count : (ArrayList<Number>) rows) {
         total += count.intValue();
      }
      // Integer division rounds down, so 25 launches over 11 rows prints avg 2.
      exporter.setReportText(average.append(total / rows.size()).append('\n').toString());

      exporter.setReportText(exporter.getReportText() + "\n");
      exporter.setReportText(exporter.getReportText() + "V1a\n");
      // The three reports share the same period and launches and differ only in the CalendarEventsFunction
      // index, and each is written after its own header line.
      exporter.firstSlot = SessionStatsExporter.buildReport(exporter, dayCount, exporter.startTime, inPeriod,
            new CalendarEventsFunction(0, inPeriod)::invoke);
      exporter.setReportText(exporter.getReportText() + "\n");
      exporter.setReportText(exporter.getReportText() + "V1b\n");
      exporter.secondSlot = SessionStatsExporter.buildReport(exporter, dayCount, exporter.startTime, inPeriod,
            new CalendarEventsFunction(1, inPeriod)::invoke);
      exporter.setReportText(exporter.getReportText() + "\n");
      exporter.setReportText(exporter.getReportText() + "V2\n");
      exporter.thirdSlot = SessionStatsExporter.buildReport(exporter, dayCount, exporter.startTime, inPeriod,
            new CalendarEventsFunction(2, inPeriod)::invoke);
      return Unit.INSTANCE;
   }
}
