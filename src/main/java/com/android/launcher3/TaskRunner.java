package com.android.launcher3;

import android.content.Context;
import android.content.res.Resources;

import androidx.work.impl.WorkDatabase;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import projekt.launcher.R;

/**
 * One Callable for several task kinds; taskType picks how arg0, arg1 and arg2 are cast and used.
 */
public final class TaskRunner implements Callable {

    public final int taskType;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    public TaskRunner(Object arg0, Object arg1, Object arg2, int taskType) {
        this.taskType = taskType;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object call() {
        Object normArg1 = this.arg1;
        Object normArg2 = this.arg2;
        Object normArg0 = this.arg0;
        switch (taskType) {
            // Submits the wrapped callable to the owner's executor and returns the resulting
            // future, not the callable's result.
            case 0:
                {
                    TaskOwner taskOwner = (TaskOwner) normArg0;
                    taskOwner.getClass();
                    ProtoWriter protoWriter = (ProtoWriter) normArg2;
                    Callable callable = (Callable) normArg1;
                    DispatchRunnable3 dispatchRunnable3 = new DispatchRunnable3(callable, 13, protoWriter);
                    return taskOwner.executor.submit(dispatchRunnable3);
                }
            case 1:
                {
                    // The weak reference may be cleared, so arg1 serves as the fallback context.
                    Context context = (Context) ((WeakReference) normArg0).get();
                    if (context == null) {
                        context = (Context) normArg1;
                    }
                    String cacheKey = (String) normArg2;
                    AnimationComposition animationComposition = null;
                    // A null cache key skips the lookup and always loads from the raw resource.
                    if (cacheKey != null) {
                        StringKeyedCache stringKeyedCache =
                                StringKeyedCache.INSTANCE;
                        animationComposition = stringKeyedCache.getCachedValue(cacheKey);
                    }
                    // A cache hit returns at once without opening the resource.
                    if (animationComposition != null) {
                        return new LoadResult(animationComposition);
                    }
                    try {
                        Resources resources = context.getResources();
                        int resId = R.raw.welcome_icon;
                        Source buffer =
                                IoStreams.buffer(
                                        IoStreams.source(resources.openRawResource(resId)));
                        // Zip is checked first, then gzip; anything else is parsed directly as
                        // plain source.
                        if (IconLoader.hasMagic(buffer, IconLoader.ZIP_MAGIC)) {
                            SourceStream sourceStream = new SourceStream(buffer, 1);
                            ZipInputStream zipInputStream =
                                    new ZipInputStream(sourceStream);
                            try {
                                return IconLoader.parseZip(context, zipInputStream, cacheKey);
                            } finally {
                                // The zip stream is closed even when parsing throws.
                                FrameClock.closeQuietly(zipInputStream);
                            }
                        }
                        if (!IconLoader.hasMagic(buffer, IconLoader.GZIP_MAGIC)) {
                            String[] strings = ReaderTables.STRINGS;
                            return IconLoader.parseSource(
                                    new SourceReader(buffer), cacheKey, true);
                        }
                        try {
                            SourceStream sourceStream = new SourceStream(buffer, 1);
                            Source gzipBuffer =
                                    IoStreams.buffer(
                                            IoStreams.source(
                                                    new GZIPInputStream(sourceStream)));
                            String[] strings = ReaderTables.STRINGS;
                            SourceReader sourceReader = new SourceReader(gzipBuffer);
                            return IconLoader.parseSource(sourceReader, cacheKey, true);
                        } catch (IOException e) {
                            return new LoadResult(e);
                        }
                    } catch (Resources.NotFoundException notFound) {
                        return new LoadResult(notFound);
                    }
                }
            // Any other task type adds the tags found for the name in arg2 to the list in arg1,
            // then returns the work spec for that name.
            default:
                {
                    WorkDatabase workDatabase = ((WorkHolder) normArg0).workDatabase;
                    WorkTagLookup tagLookup = workDatabase.workTagDao();
                    String name = (String) normArg2;
                    ArrayList byName = tagLookup.getByName(name);
                    ((ArrayList) normArg1).addAll(byName);
                    return workDatabase.workSpecDao().getWorkSpec(name);
                }
        }
    }
}
