package com.android.launcher3;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Icon reload after a package change (LauncherBroadcastReceiver's kind 10 launches it on
 * Dispatchers.Default): rebuilds the icon cache with the current icon pack, then marks the model
 * stale so that the launcher loads its icons again (the tree's own reload, as
 * ProjektLauncher.ReloadThemedIcon does it).
 */
public final class ReloadIconsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public ReloadIconsTask(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        IconsHandler.refreshIconCache(null);
        LauncherHelper.getLauncherComponents().appModel.setState(-1);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReloadIconsTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new ReloadIconsTask(this.context, continuation);
    }
}
