/*
 * Builds a statistics archive in memory and shares it. invokeSuspend takes the session's start and
 * end instants, two counts, a per-day launch list and three per-day lists of five decimals, plus
 * every launch row from the app database, and writes each set as a CSV entry of one zip. It then
 * copies the bytes to a timestamped file in the cache directory and offers that file through a
 * send chooser. invoke makes a fresh copy bound to the given continuation and runs the body at
 * once, since no step in it suspends.
 */
package com.android.launcher3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.time.Instant;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.zip.ZipOutputStream;

import projekt.launcher.App;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/** Suspend block that packs the suggestion statistics into a zip in the cache dir and opens a share chooser for it. */
public final class StatsExporter extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Used for the cache directory, the content resolver and starting the chooser.
     */
    public final Context context;
    /**
     * Source of every exported value; only read here, never changed.
     */
    public final SessionStatsExporter session;

    public StatsExporter(Context context, SessionStatsExporter sessionStatsExporter, Continuation continuation) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, continuation);
        this.context = context;
        this.session = sessionStatsExporter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            SessionStatsExporter sessionStatsExporter = this.session;
            // A failure carried in the resume value is thrown here, before any output is built.
            ResultKt.throwOnFailure(obj);
            // The zip is built fully in memory, so nothing touches disk until every entry is
            // written or an I/O error stops the writing.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try {
                ZipOutputStream zipOutputStream = new ZipOutputStream(byteArrayOutputStream);
                try {
                    StringBuilder sb = new StringBuilder("start_at,end_at,apps_count,entries_count\n");
                    StringBuilder sb2 = new StringBuilder();
                    Instant instant = sessionStatsExporter.startTime;
                    Integer[] counts = sessionStatsExporter.counts;
                    // main.csv holds the header and one data row; with start 1000 ms, end 2000 ms
                    // and counts 4 and 10 the row is 1000,2000,4,10. counts needs at least two
                    // elements.
                    SessionStatsExporter.writeZipEntry(sessionStatsExporter, zipOutputStream, "main.csv", sb.append(sb2.append(instant.toEpochMilli()).append(',').append(sessionStatsExporter.endTime.toEpochMilli()).append(',').append(counts[0].intValue()).append(',').append(counts[1].intValue()).toString()).append('\n').toString());
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("day,total_launch");
                    sb3.append('\n');
                    Iterator it = sessionStatsExporter.rows.iterator();
                    int i2 = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i3 = i2 + 1;
                        // the day index overflowed the int range
                        if (i2 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        sb3.append(i2 + "," + ((Number) next).intValue());
                        sb3.append('\n');
                        i2 = i3;
                    }
                    SessionStatsExporter.writeZipEntry(sessionStatsExporter, zipOutputStream, "launch_count.csv", sb3.toString());
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append("day,n1,n2,n3,n4,n5");
                    sb4.append('\n');
                    // Each element must be a Double array of at least five values; only the first
                    // five are written, each through formatDecimal, and a shorter array throws
                    // ArrayIndexOutOfBoundsException, which is not swallowed below.
                    Iterator it2 = ((Iterable) sessionStatsExporter.firstSlot).iterator();
                    int i4 = 0;
                    while (it2.hasNext()) {
                        Object next2 = it2.next();
                        int i5 = i4 + 1;
                        if (i4 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Double[] dArr = (Double[]) next2;
                        sb4.append(i4 + "," + SessionStatsExporter.formatDecimal(sessionStatsExporter, dArr[0].doubleValue()) + "," + SessionStatsExporter.formatDecimal(sessionStatsExporter, dArr[1].doubleValue()) + "," + SessionStatsExporter.formatDecimal(sessionStatsExporter, dArr[2].doubleValue()) + "," + SessionStatsExporter.formatDecimal(sessionStatsExporter, dArr[3].doubleValue()) + "," + SessionStatsExporter.formatDecimal(sessionStatsExporter, dArr[4].doubleValue()));
                        sb4.append('\n');
                        i4 = i5;
                    }
                    SessionStatsExporter.writeZipEntry(sessionStatsExporter, zipOutputStream, "v1a.csv", sb4.toString());
                    StringBuilder sb6 = new StringBuilder();
                    sb6.append("day,n1,n2,n3,n4,n5");
                    sb6.append('\n');
                    // v1b.csv repeats the v1a.csv layout for the second slot list, and v2.csv
                    // below does the same for the third.
                    Iterator it3 = ((Iterable) sessionStatsExporter.secondSlot).iterator();
                    int i6 = 0;
                    while (it3.hasNext()) {
                        Object next3 = it3.next();
                        int i7 = i6 + 1;
                        if (i6 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Double[] dArr2 = (Double[]) next3;
                        sb6.append(i6 + "," + SessionStatsExporter.formatDecimal(sessionStatsExporter, dArr2[0].doubleValue()) + "," + SessionStatsExporter.formatDecimal(sessionStatsExporter, dArr2[1].doubleValue()) + "," + SessionStatsExporter.formatDecimal(sessionStatsExporter, dArr2[2].doubleValue()) + "," + SessionStatsExporter.formatDecimal(sessionStatsExporter, dArr2[3].doubleValue()) + "," + SessionStatsExporter.formatDecimal(sessionStatsExporter, dArr2[4].doubleValue()));
                        sb6.append('\n');
                        i6 = i7;
                    }
                    SessionStatsExporter.writeZipEntry(sessionStatsExporter, zipOutputStream, "v1b.csv", sb6.toString());
                    StringBuilder sb7 = new StringBuilder();
                    sb7.append("day,n1,n2,n3,n4,n5");
                    sb7.append('\n');
                    Iterator it4 = ((Iterable) sessionStatsExporter.thirdSlot).iterator();
                    int i8 = 0;
                    while (it4.hasNext()) {
                        Object next4 = it4.next();
                        int i9 = i8 + 1;
                        if (i8 < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Double[] dArr3 = (Double[]) next4;
                        sb7.append(i8 + "," + SessionStatsExporter.formatDecimal(sessionStatsExporter, dArr3[0].doubleValue()) + "," + SessionStatsExporter.formatDecimal(sessionStatsExporter, dArr3[1].doubleValue()) + "," + SessionStatsExporter.formatDecimal(sessionStatsExporter, dArr3[2].doubleValue()) + "," + SessionStatsExporter.formatDecimal(sessionStatsExporter, dArr3[3].doubleValue()) + "," + SessionStatsExporter.formatDecimal(sessionStatsExporter, dArr3[4].doubleValue()));
                        sb7.append('\n');
                        i8 = i9;
                    }
                    SessionStatsExporter.writeZipEntry(sessionStatsExporter, zipOutputStream, "v2.csv", sb7.toString());
                    StringBuilder sb8 = new StringBuilder();
                    sb8.append("id,name,timestamp,last_app");
                    sb8.append('\n');
                    HashSet hashSet = App.pendingPackages;
                    // The DAO is queried with 0L; each returned launch becomes one row of id,
                    // name, timestamp and last app name, in the order returned.
                    for (LaunchedApp launchedApp : LauncherHelper.getAppDatabase().launchDao().launchesSince(0L)) {
                        sb8.append(launchedApp.appId + "," + launchedApp.name + "," + launchedApp.timestamp + "," + launchedApp.lastAppName);
                        sb8.append('\n');
                    }
                    SessionStatsExporter.writeZipEntry(sessionStatsExporter, zipOutputStream, "full_entries.csv", sb8.toString());
                } catch (Throwable th) {
                    // On any failure the zip stream is closed with the original throwable kept as
                    // the primary one, then that throwable is rethrown to the handler below.
                    CloseableKt.closeFinally(zipOutputStream, th);
                    throw th;
                }
                // Closing finishes the archive and writes its central directory into the buffer;
                // the bytes read by toByteArray below form a complete zip only after this.
                CloseableKt.closeFinally(zipOutputStream, null);
            } catch (Exception e) {
                // only I/O failures are swallowed; whatever was collected is still shared
                if (!(e instanceof IOException)) {
                    // Runtime errors such as a bad cast or a short array propagate, so nothing is
                    // saved or shared.
                    throw e;
                }
                e.printStackTrace();
            }
            // Locale.ROOT keeps the timestamp digits and separators independent of the device
            // locale.
            String format = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.ROOT).format(new Date());
            String fileName = MiscUtils.concat3("suggestions-stats_", format, ".zip");
            Context context = this.context;
            File file = new File(context.getCacheDir(), fileName);
            // An existing file of the same name, for example from another export in the same
            // second, is removed first; the delete result is ignored.
            file.delete();
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            // A failure to open or write the file is not caught here; it leaves through the outer
            // handler and no chooser is shown.
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                fileOutputStream.write(byteArray);
            } catch (Throwable th) {
                CloseableKt.closeFinally(fileOutputStream, th);
                throw th;
            }
            CloseableKt.closeFinally(fileOutputStream, null);
            try {
                // With the flag off, a plain file URI is sent, which only works where the receiver
                // can read the app cache directly.
                // (FileProvider.getPathStrategy(context, authority).getUriForFile(file): getUriForFile.)
                Uri uriForFile = Flags.useFileProvider ? FileProvider.getUriForFile(context, "projekt.launcher.provider", file) : Uri.fromFile(file);
                Intent intent = new Intent("android.intent.action.SEND");
                // The receiver gets read permission on the URI; without it a content
                // URI cannot be opened by the chosen app.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The URI goes out both as data and as the stream extra, typed by whatever the
                // content resolver reports for it.
                intent.setDataAndType(uriForFile, context.getContentResolver().getType(uriForFile));
                intent.putExtra("android.intent.extra.STREAM", uriForFile);
                // The chooser title is empty; any error while building the URI or starting the
                // activity is only printed, and the block still returns Unit.
                context.startActivity(Intent.createChooser(intent, ""));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked exceptions leave a method that declares none; its return
            // type exists only for this throw statement and is never reached.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument must be a CoroutineScope, or a ClassCastException is thrown before
        // any work.
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // The first argument is handed to create as its first parameter, which ignores it; only
        // the continuation and captured fields carry over.
        StatsExporter statsExporter = (StatsExporter) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs right away on the calling thread with Unit as the resume value; since it
        // never suspends, Unit is returned rather than a suspension marker.
        statsExporter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each create gives a new instance that shares the same context and session but is bound
        // to the new continuation.
        return new StatsExporter(this.context, this.session, continuation);
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast checks nothing and the original throwable is thrown
        // unchanged.
        throw (T) thrown;
    }
}
