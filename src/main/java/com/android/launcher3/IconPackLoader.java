package com.android.launcher3;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import projekt.launcher.views.EditBottomSheet;

/**
 * Coroutine-style body that loads the installed icon packs and publishes them, sorted by label,
 * into the shared state.
 */
public final class IconPackLoader extends SuspendLambda implements
        Combiner {
    public final MutableValue state;
    public final EditBottomSheet sheet;

    public IconPackLoader(MutableValue mutableValue, EditBottomSheet editBottomSheet,
            Continuation valueBuilder) {
        super(2, valueBuilder);
        this.state = mutableValue;
        this.sheet = editBottomSheet;
    }

    /**
     * The edit sheet's call before it binds an item (written: the first commit calls it and no file
     * holds it): the installed icon packs of the context's icon handler (the handler the sheet
     * shows as widgetModel) are loaded, so the sheet's pack list reads a filled map.
     */
    public static void ensureLoaded(Context context) {
        AppComponentProvider.getInstance(context).getIconsHandler().loadIconPacks();
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure, so a failed step never publishes a
        // list.
        ResultKt.throwOnFailure(obj);

        IconsHandler iconsHandler = this.sheet.widgetModel;
        iconsHandler.loadIconPacks();
        HashMap packageInfos = iconsHandler.packageInfos;
        // The handler must fill packageInfos during loadIconPacks; a null map fails here before
        // the loop.
        Intrinsics.checkNotNullExpressionValue(packageInfos, "getIconPacks(...)");

        // Collect the label of every icon pack under its key
        LinkedHashMap linkedHashMap = new LinkedHashMap(MapsKt
                .mapCapacity(packageInfos.size()));
        for (Map.Entry entry : (Set<Map.Entry>) packageInfos.entrySet()) {
            linkedHashMap.put(entry.getKey(), ((LabelledIcon) entry.getValue()).label.toString());
        }

        // Turns the key-to-label map into pairs and orders them with ModeComparator(16), so the
        // published list order does not depend on map iteration.
        List sortedPacks = CollectionsKt.sortedWith(MapsKt.toList(
                linkedHashMap), new ModeComparator(16));

        this.state.setValue(sortedPacks);
        return Unit.INSTANCE;
    }

    @Override // com.android.launcher3.Combiner
    public final Object combine(Object obj, Object obj2) {
        // Each call builds a fresh instance for the given scope and runs it at once with a unit
        // input.
        return ((IconPackLoader) create((CoroutineScope) obj, (Continuation) obj2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation valueBuilder) {
        return new IconPackLoader(state, sheet, valueBuilder);
    }
}
