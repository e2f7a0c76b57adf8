package com.android.launcher3;

import android.content.Context;
import android.os.Process;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The day changed (LauncherBroadcastReceiver's kind 4, launched on Dispatchers.Default): the apps
 * whose icon-pack icon shows the day of the month (the pack's calendar entries) drop their cached
 * icons, and the model is marked stale so that the launcher draws them again for the new day.
 */
public final class CalendarSyncTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppComponentProvider provider;
    public final Context context;

    public CalendarSyncTask(AppComponentProvider provider, Context context, Continuation continuation) {
        super(2, continuation);
        this.provider = provider;
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        for (Object packageName : provider.getIconsHandler().getIconPackPackageNames()) {
            provider.componentsHolder.updatePackageUser((String) packageName, Process.myUserHandle());
        }
        LauncherHelper.getLauncherComponents().appModel.setState(-1);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CalendarSyncTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new CalendarSyncTask(provider, context, continuation);
    }
}
