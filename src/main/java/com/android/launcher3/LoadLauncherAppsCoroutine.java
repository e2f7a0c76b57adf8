/*
 * Loads the device's launchable activities as app entries inside a coroutine and publishes them,
 * sorted, to a view model. invoke builds a fresh instance through create, keeping the same
 * application and view model, then runs invokeSuspend. invokeSuspend reads the activities, turns
 * each into an AppEntry holding its component name, label and icon bitmap, and sets the sorted
 * list on request.delegate. The body never suspends, so it runs to completion in one call.
 */
package com.android.launcher3;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.LauncherActivityInfo;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

public final class LoadLauncherAppsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Application application;
    public final ShortcutViewModel request;

    public LoadLauncherAppsCoroutine(Application application, Continuation continuation, ShortcutViewModel request) {
        super(2, continuation);
        this.request = request;
        this.application = application;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call starts a new coroutine instance bound to the given continuation; the scope
        // argument must be a CoroutineScope or the cast fails.
        return ((LoadLauncherAppsCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadLauncherAppsCoroutine(application, continuation, request);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the value passed in is a failed Result, before any work starts.
        ResultKt.throwOnFailure(obj);
        ArrayList<LauncherActivityInfo> activities = LauncherUtils.getLauncherActivities(application);
        // Presizes the list to the activity count; collectionSizeOrDefault falls back to 10 only
        // for iterables without a known size.
        ArrayList<AppEntry> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(activities, 10));
        // With no activities the loop is skipped, and an empty list is still published.
        for (LauncherActivityInfo next : activities) {
            // getIcon(0) asks for the default density icon; the drawable is converted to a Bitmap
            // and wrapped as a Compose ImageBitmap.
            ImageBitmap launcherAction2 = AndroidImageBitmap_androidKt.asImageBitmap(LauncherUtils.drawableToBitmap(next.getIcon(0)));
            ComponentName componentName = next.getComponentName();
            String launcherAppState = next.getLabel().toString();
            collection.add(new AppEntry(componentName, launcherAppState, launcherAction2));
        }
        // Publish the sorted entries to the view model
        request.delegate.setValue(CollectionsKt.sortedWith(collection, new ModeComparator(12)));
        return Unit.INSTANCE;
    }
}
