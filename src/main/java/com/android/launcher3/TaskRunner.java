/*
 * Callable whose call picks one of three jobs by taskType, reading inputs from three untyped
 * fields whose types depend on that type. Type 0 submits a wrapped callable to an owner's executor
 * and returns the future. Type 1 loads a Lottie composition synchronously from a raw resource. Any
 * other type adds work tags to a list the caller supplies and returns a work spec.
 */
package com.android.launcher3;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import com.airbnb.lottie.LottieCompositionFactory;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import projekt.launcher.R;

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
            case 0:
                {
                    TaskOwner taskOwner = (TaskOwner) normArg0;
                    // Fails with a NullPointerException here if the owner is null, before anything
                    // is submitted.
                    taskOwner.getClass();
                    ProtoWriter protoWriter = (ProtoWriter) normArg2;
                    Callable callable = (Callable) normArg1;
                    DispatchRunnable3 dispatchRunnable3 = new DispatchRunnable3(callable, 13, protoWriter);
                    return taskOwner.executor.submit(dispatchRunnable3);
                }
            case 1:
                {
                    // The weak reference may already be cleared, so arg1 must hold a fallback
                    // Context for this type.
                    Context context = (Context) ((WeakReference) normArg0).get();
                    if (context == null) {
                        context = (Context) normArg1;
                    }
                    // Lottie's own loader: cache lookup by key, then the raw resource read as zip, gzip or plain JSON.
                    return LottieCompositionFactory.fromRawResSync(context, R.raw.welcome_icon, (String) normArg2);
                }
            default:
                {
                    WorkDatabase workDatabase = ((WorkHolder) normArg0).workDatabase;
                    WorkTagLookup tagLookup = workDatabase.workTagDao();
                    String name = (String) normArg2;
                    // Tags go into the list passed as arg1 as a side effect; only the spec is
                    // returned.
                    ArrayList byName = tagLookup.getByName(name);
                    ((ArrayList) normArg1).addAll(byName);
                    return workDatabase.workSpecDao().getWorkSpec(name);
                }
        }
    }
}
