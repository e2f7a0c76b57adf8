/*
 * Coroutine body that loads the launcher activities for a context, turns each into an AppEntry
 * with component name, label and icon bitmap, pairs each entry with its selection flag from the
 * SelectionModel, and publishes the result as a new AppSelectionState on the model's state flow.
 * create builds a fresh instance sharing the same model and context, invoke starts it with Unit,
 * and invokeSuspend does the work without suspending, finishing in one call.
 */
package com.android.launcher3;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;

public final class ScopeBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final SelectionModel model;

    public ScopeBlock(SelectionModel model, Context context, Continuation completion) {
        super(2, completion);
        this.model = model;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ScopeBlock(this.model, this.context, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((ScopeBlock) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the coroutine was resumed with one.
        ResultKt.throwOnFailure(result);
        ArrayList<LauncherActivityInfo> activities = LauncherUtils.getLauncherActivities(this.context);
        SelectionModel model = this.model;
        model.getClass();
        if (activities.size() > 1) {
            // Sorting is skipped for zero or one activity; the entries and the resulting map
            // follow this sorted order.
            CollectionsKt.sortWith(activities, new ModeComparator(19));
        }
        // The activities list is a Collection, so this is its exact size; 10 is used only for
        // non-collection iterables.
        int capacity = CollectionsKt.collectionSizeOrDefault(activities, 10);
        ArrayList<AppEntry> apps = new ArrayList<>(capacity);
        for (LauncherActivityInfo info : activities) {
            ComponentName componentName = info.getComponentName();
            Intrinsics.checkNotNullExpressionValue(componentName, "getComponentName(...)");
            String appName = info.getLabel().toString();
            // Density 0 requests the icon for the default display's density.
            Drawable iconDrawable = info.getIcon(0);
            Intrinsics.checkNotNullExpressionValue(iconDrawable, "getIcon(...)");
            Bitmap iconBitmap = LauncherUtils.drawableToBitmap(iconDrawable);
            ImageBitmap bounds = AndroidImageBitmap_androidKt.asImageBitmap(iconBitmap);
            apps.add(new AppEntry(componentName, appName, bounds));
        }
        int checkCapacity = CollectionsKt.collectionSizeOrDefault(apps, 10);
        ArrayList<Boolean> selected = new ArrayList<>(checkCapacity);
        for (AppEntry appEntry : apps) {
            ComponentName componentName = appEntry.componentName;
            // Every component must have an entry in isSelected; a missing one yields null and
            // getClass throws NullPointerException.
            Boolean isChecked = (Boolean) model.isSelected.get(componentName);
            isChecked.getClass();
            selected.add(isChecked);
        }
        List zip = CollectionsKt.zip(apps, selected);
        // Pairs the nth entry with the nth flag; both lists have the same length, so no entry is
        // dropped.
        Map<AppEntry, Boolean> map = MapsKt.toMap(zip);
        AppSelectionState newState = new AppSelectionState(map, false);
        MutableStateFlow stateFlow = model.stateFlow;
        stateFlow.getClass();
        // Publishes the loaded state over the loading one: the first commit's compareAndSet(null, ...)
        // is StateFlowImpl.updateState(null, ...), which sets the value unconditionally (setValue).
        stateFlow.setValue(newState);
        return Unit.INSTANCE;
    }
}
