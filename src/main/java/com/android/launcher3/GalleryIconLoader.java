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
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Pair;

/**
 * One Function1 with three behaviours; mode, set only by the constructor used, selects the branch
 * and how the Object fields are cast. Mode 0, a picked gallery image: the drawable goes to the
 * listener, then to the icon applier (EditSheetContent's IconApplier: drawable, name, pack) as the
 * "gallery_picker" source, and the sheet goes back to its main page. Mode 1: the action chooser's
 * launcher-actions page (SpecUtils.renderItemContent), one ListEntry row per action key and label.
 * Mode 2, with its constructor, stands in GalleryIconLoaderLeftOut.
 */
public final class GalleryIconLoader implements Function1 {
    public final int mode;
    public final Object source;
    public final kotlin.Function listener;
    public final Object callback;
    public final Object picker;
    
    /**
     * Mode 1: source and callback are zipped pairwise into list items.
     */
    public GalleryIconLoader(List list, ArrayList callback, Function1 listener, Function0 picker) {
        this.mode = 1;
        this.source = list;
        this.callback = callback;
        this.listener = listener;
        this.picker = picker;
    }
    
    /**
     * Mode 0: handles a picked gallery image; this is the default branch of invoke.
     */
    public GalleryIconLoader(EditBottomSheet source, Function1 listener, Function3 picker, Function1 callback) {
        this.mode = 0;
        this.source = source;
        this.listener = listener;
        this.picker = picker;
        this.callback = callback;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final int mode = this.mode;
        final Unit instance = Unit.INSTANCE;
        switch (mode) {
        default: {
            final Uri uri = (Uri)o;
            // A null uri, such as a cancelled pick, does nothing.
            if (uri != null) {
                final Context context = ((EditBottomSheet)this.source).getContext();
                BitmapDrawable bitmapDrawable;
                try {
                    bitmapDrawable = new BitmapDrawable(context.getResources(), MediaStore.Images.Media.getBitmap(context.getContentResolver(), uri));
                }
                catch (final IOException ex) {
                    // Logged and shown as a short toast; the load is not retried.
                    Log.e("IconsHandler", "failed to load image from gallery ", ex);
                    Toast.makeText(context, "Failed to load image from gallery", Toast.LENGTH_SHORT).show();
                    bitmapDrawable = null;
                }
                // The failure was already reported to the user; nothing to apply.
                if (bitmapDrawable == null) {
                    return instance;
                }
                ((Function1)this.listener).invoke(bitmapDrawable);
                ((Function3)this.picker).invoke(bitmapDrawable, "", "gallery_picker");
                // Applied after the drawable is stored, so the callback sees the new selection.
                final ImageSource main = ImageSource.MAIN;
                ((Function1)this.callback).invoke(main);
                return instance;
            }
            return instance;
        }
        case 2:
            // Mode 2 moved, verbatim, to GalleryIconLoaderLeftOut.
            throw new UnsupportedOperationException("GalleryIconLoader mode " + mode);
        case 1:
            final LazyListScope lazyListScope2 = (LazyListScope)o;
            Intrinsics.checkNotNullParameter(lazyListScope2, "$this$LazyColumn");
            // Zipping stops at the shorter of the two lists, so extra entries in either are
            // dropped.
            final Iterator iterator = ((ArrayList)CollectionsKt.zip((Collection)(List)this.source, (ArrayList)this.callback)).iterator();
            while (iterator.hasNext()) {
                final Pair wrappedValue = (Pair)iterator.next();
                final String icon = (String)wrappedValue.getFirst();
                final String label = (String)wrappedValue.getSecond();
                final Function1 listener = (Function1)this.listener;
                final Function0 action = (Function0)this.picker;
                // One list item per pair, with no key; the icon goes first and the label second as
                // the pair holds them.
                LazyItems.item(lazyListScope2, null, null, ComposableLambdaKt.composableLambdaInstance(-2011164075, true, new ListEntry(label, listener, icon, action)));
            }
            return instance;
        }
    }
}
