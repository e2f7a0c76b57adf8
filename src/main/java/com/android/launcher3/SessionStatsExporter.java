/*
 * Holds the state for a launch-statistics report and builds its text. Compose mutable states carry
 * an enabled flag, a pending flag and the report string, so any UI that reads them updates when
 * they change. buildReport walks a range of days from a start instant and groups launch entries by
 * local calendar date. For each day it measures how often an entry's name appears among the first
 * one to five items of a list produced per entry, appends a row to the report text, and finishes
 * with an average row. Numbers print through one MathContext, and writeZipEntry stores text as
 * UTF-8 entries in a zip stream.
 */
package com.android.launcher3;

import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Extends the AndroidX ViewModel, so one instance keeps these fields across configuration changes
 * of its owner.
 */
public final class SessionStatsExporter extends androidx.lifecycle.ViewModel {
    public final MutableState enabledFlag;
    public final MutableState pendingFlag;
    public final MutableState reportText;
    public Instant startTime;
    public Instant endTime;
    public final Integer[] counts;
    public final ArrayList rows;
    public Object firstSlot;
    public Object secondSlot;
    public Object thirdSlot;
    public final MathContext mathContext;

    public SessionStatsExporter() {
        // With the structural equality policy, setting a value equal to the current one does not
        // notify readers.
        this.enabledFlag = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
        this.pendingFlag = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.reportText = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        this.startTime = Instant.now();
        this.endTime = Instant.now();
        // Both counters are filled with zero, so unboxing them never meets null.
        this.counts = new Integer[2];
        for (int i = 0; i < 2; i++) {
            this.counts[i] = 0;
        }
        this.rows = new ArrayList();
        // All three slots start as the same immutable empty list until they are replaced.
        List emptyList = CollectionsKt.emptyList();
        this.firstSlot = emptyList;
        this.secondSlot = emptyList;
        this.thirdSlot = emptyList;
        // Three significant digits, rounded half-up: 0.6666666666666666 prints as 0.667 and
        // 0.12345 as 0.123.
        this.mathContext = new MathContext(3, RoundingMode.HALF_UP);
    }

    /**
     * The stats load that clearFlag runs on Dispatchers.IO before it drops the enabled flag (which
     * starts true; the export button waits for it to be false): LaunchStatsCollector's body, which
     * fills the report, counts and rows from the app_launch table.
     */
    public final void clear() {
        // invokeSuspend is called directly with Unit as the resumed value, so the collector body
        // runs on the thread that calls clear.
        new LaunchStatsCollector(this, null).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /**
     * The double goes through its String form, so BigDecimal starts from the printed decimal text
     * rather than the exact binary value, then rounds to three significant digits; 1234.0 becomes
     * 1.23E+3.
     */
    public static final BigDecimal formatDecimal(SessionStatsExporter exporter, double w) {
        String str = String.valueOf(w);
        MathContext mathContext = exporter.mathContext;
        return new BigDecimal(str, mathContext);
    }

    public final String getReportText() {
        return (String) this.reportText.getValue();
    }

    public final void setReportText(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.reportText.setValue(str);
    }

    /**
     * Order matters: putNextEntry opens an entry named str, the UTF-8 bytes of str2 go into it,
     * and closeEntry ends it so another entry can follow. A name already used in the stream makes
     * putNextEntry throw ZipException, and any IOException reaches the caller.
     */
    public static final void writeZipEntry(SessionStatsExporter exporter, ZipOutputStream zipOutputStream, String str, String str2) throws IOException {
        zipOutputStream.putNextEntry(new ZipEntry(str));
        byte[] bytes = str2.getBytes(kotlin.text.Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        zipOutputStream.write(bytes);
        zipOutputStream.closeEntry();
    }

    // For each day, the share of entries whose name is within the first 1..5 items
    // returned by the function, followed by the averages over all days with entries.
    public static final ArrayList buildReport(SessionStatsExporter exporter, int i, Instant instant, ArrayList arrayList, Function1 function1) {
        // Text is appended to whatever the report already holds and is never reset here, so
        // repeated calls stack several tables.
        exporter.setReportText(exporter.getReportText() + "day n1 n2 n3 n4 n5\n");
        ArrayList arrayList2 = new ArrayList();
        // IntRange includes both ends: i = 6 visits offsets 0 through 6, which is seven days,
        // while a negative i visits none and writes only the header and average rows.
        Iterator it = new kotlin.ranges.IntRange(0, i).iterator();
        MathContext mathContext;
        while (true) {
            mathContext = exporter.mathContext;
            if (!it.hasNext()) {
                break;
            }
            int iNextInt = ((kotlin.collections.IntIterator) it).nextInt();
            // Each offset adds whole 24-hour spans to the instant before the calendar date is
            // taken in the device's default zone.
            LocalDate localDate = Instant.from(instant).plus(Period.ofDays(iNextInt)).atZone(ZoneId.systemDefault()).toLocalDate();
            Iterable<LaunchedApp> iterable = (Iterable) arrayList;
            ArrayList arrayList3 = new ArrayList();
            for (LaunchedApp launchedApp : iterable) {
                // An entry belongs to the day when its epoch-millisecond timestamp falls on the
                // same local date in the same zone.
                if (Intrinsics.areEqual(localDate, Instant.ofEpochMilli(launchedApp.timestamp).atZone(ZoneId.systemDefault()).toLocalDate())) {
                    arrayList3.add(launchedApp);
                }
            }
            ArrayList arrayList4 = arrayList3;
            ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList4, 10));
            Iterator it2 = arrayList4.iterator();
            while (it2.hasNext()) {
                LaunchedApp launchedApp2 = (LaunchedApp) it2.next();
                String name = launchedApp2.name;
                // The function yields a ranked list for the entry, and take(k) keeps at most its
                // first k items. Since each prefix contains the one before, the five flags never
                // go from true back to false: a name at position 3 gives false, false, true, true,
                // true.
                List list = (List) function1.invoke(launchedApp2);
                arrayList5.add(new Boolean[]{Boolean.valueOf(CollectionsKt.take((Iterable) list, 1).contains(name)), Boolean.valueOf(CollectionsKt.take((Iterable) list, 2).contains(name)), Boolean.valueOf(CollectionsKt.take((Iterable) list, 3).contains(name)), Boolean.valueOf(CollectionsKt.take((Iterable) list, 4).contains(name)), Boolean.valueOf(CollectionsKt.take((Iterable) list, 5).contains(name))});
            }
            ArrayList arrayList6 = arrayList5;
            double size = arrayList4.size();
            // A day with no entries prints dashes and adds nothing to the returned list, so it
            // never divides by zero and does not count toward the averages.
            if (size == 0.0d) {
                exporter.setReportText(exporter.getReportText() + iNextInt + " - - - - -\n");
            } else {
                int count1 = 0;
                if (!arrayList6.isEmpty()) {
                    for (Boolean[] flags : (ArrayList<Boolean[]>) arrayList6) {
                        // Counts the entries whose flag is set; the check for a negative value
                        // turns int overflow into an exception instead of a wrong count.
                        if (flags[0] && ++count1 < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // This is the share of the day's entries found in the top 1: one match out of 4
                // entries gives 0.25. The four blocks below repeat the count for columns 2 to 5.
                double d = count1 / size;
                int count2 = 0;
                if (!arrayList6.isEmpty()) {
                    for (Boolean[] flags : (ArrayList<Boolean[]>) arrayList6) {
                        if (flags[1] && ++count2 < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                double d2 = count2 / size;
                int count3 = 0;
                if (!arrayList6.isEmpty()) {
                    for (Boolean[] flags : (ArrayList<Boolean[]>) arrayList6) {
                        if (flags[2] && ++count3 < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                double d3 = count3 / size;
                int count4 = 0;
                if (!arrayList6.isEmpty()) {
                    for (Boolean[] flags : (ArrayList<Boolean[]>) arrayList6) {
                        if (flags[3] && ++count4 < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                double d4 = count4 / size;
                int count5 = 0;
                if (!arrayList6.isEmpty()) {
                    for (Boolean[] flags : (ArrayList<Boolean[]>) arrayList6) {
                        if (flags[4] && ++count5 < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                double d5 = count5 / size;
                arrayList2.add(new Double[]{Double.valueOf(d), Double.valueOf(d2), Double.valueOf(d3), Double.valueOf(d4), Double.valueOf(d5)});
                // A row holds the day offset, then the five shares, each rounded to three
                // significant digits and followed by a space, then a newline; for example 2 0.25
                // 0.5 0.75 0.75 1.0.
                exporter.setReportText(exporter.getReportText() + iNextInt + " " + new BigDecimal(String.valueOf(d), mathContext) + " " + new BigDecimal(String.valueOf(d2), mathContext) + " " + new BigDecimal(String.valueOf(d3), mathContext) + " " + new BigDecimal(String.valueOf(d4), mathContext) + " " + new BigDecimal(String.valueOf(d5), mathContext) + " \n");
            }
        }
        // The report is read once here, after every day row has been appended, so the average row
        // goes at the end.
        String reportSoFar = exporter.getReportText();
        // The column sums feed plain means over days, so a day with 1 entry weighs as much as a
        // day with 50.
        double sum1 = 0.0d;
        for (Double[] values : (ArrayList<Double[]>) arrayList2) {
            sum1 += values[0];
        }
        double sum2 = 0.0d;
        for (Double[] values : (ArrayList<Double[]>) arrayList2) {
            sum2 += values[1];
        }
        double sum3 = 0.0d;
        for (Double[] values : (ArrayList<Double[]>) arrayList2) {
            sum3 += values[2];
        }
        double sum4 = 0.0d;
        for (Double[] values : (ArrayList<Double[]>) arrayList2) {
            sum4 += values[3];
        }
        double sum5 = 0.0d;
        for (Double[] values : (ArrayList<Double[]>) arrayList2) {
            sum5 += values[4];
        }
        // Averages run over days with entries only; if no day had any, the averages print as
        // dashes.
        if (arrayList2.isEmpty()) {
            exporter.setReportText(reportSoFar + "avg - - - - -\n");
        } else {
            // Each column's sum is divided by the number of days that had entries: top-1 shares of
            // 0.25 and 0.5 average to 0.375. The values are rounded like the day rows and
            // separated by spaces.
            exporter.setReportText(reportSoFar + "avg " + new BigDecimal(String.valueOf(sum1 / arrayList2.size()), mathContext) + ' ' + new BigDecimal(String.valueOf(sum2 / arrayList2.size()), mathContext) + ' ' + new BigDecimal(String.valueOf(sum3 / arrayList2.size()), mathContext) + ' ' + new BigDecimal(String.valueOf(sum4 / arrayList2.size()), mathContext) + ' ' + new BigDecimal(String.valueOf(sum5 / arrayList2.size()), mathContext) + ' ' + '\n');
        }
        // Returns one Double[5] per day that had entries, in day order, without the day offsets.
        return arrayList2;
    }
}
