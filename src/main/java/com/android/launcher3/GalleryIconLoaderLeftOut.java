package com.android.launcher3;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.Toast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import projekt.launcher.views.EditBottomSheet;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Pair;

/**
 * GalleryIconLoader's mode 2 (the picker's lazy list), moved out verbatim with its constructor:
 * nothing creates it, LazyItemLambda and PickerHolder stand nowhere, and its item content
 * (ComposableLambdaImpl5's kind 4) stands in ComposableLambdaImpl5LeftOut.
 * Modes 0 (a picked gallery image) and 1 (the action chooser's actions page) build in
 * GalleryIconLoader. Stays on the left-out list.
 */
public final class GalleryIconLoaderLeftOut implements Function1 {
    public final int mode;
    public final Object source;
    public final kotlin.Function listener;
    public final Object callback;
    public final Object picker;
    
    /**
     * Mode 2: builds a lazy list from an Event; listener may be null.
     */
    public GalleryIconLoaderLeftOut(SnapshotStateList source, Function2 listener, ComposableLambda callback, PickerHolder picker) {
        this.mode = 2;
        this.source = source;
        this.listener = listener;
        this.callback = callback;
        this.picker = picker;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final int mode = this.mode;
        final Unit instance = Unit.INSTANCE;
        switch (mode) {
        case 2:
            final LazyListScope lazyListScope = (LazyListScope)o;
            Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
            final SnapshotStateList event = (SnapshotStateList)this.source;
            final int size = event.size();
            final Function2 combiner = (Function2)this.listener;
            // Without a combiner no key lambda is passed to items.
            final ListItemKey continuationLambda = (combiner != null) ? new ListItemKey(combiner, event) : null;
            final LazyItemLambda lazyItemLambda = new LazyItemLambda(6, event);
            final ComposableLambdaImpl5 itemContent = new ComposableLambdaImpl5(event, (ComposableLambda)this.callback, (PickerHolder)this.picker, 4);
            lazyListScope.items(size, continuationLambda, lazyItemLambda, ComposableLambdaKt.composableLambdaInstance(-1091073711, true, itemContent));
            return instance;
        default:
            return instance;
        }
    }
}
