package com.android.launcher3;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * The kind picks the mapping: 0 and 2 are visibility filters, 1 flattens a group into a flow, 3
 * builds a hotseat search preview, and any other value builds a workspace smartspace preview.
 * Kind 3 and the default stand in WidgetPreviewFactoryLeftOut (nothing creates them).
 */
public final class WidgetPreviewFactory implements Function1 {
    public final int kind;

    public WidgetPreviewFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean z = true;
        switch (this.kind) {
            case 0:
                PreviewItem previewItem = (PreviewItem) obj;
                // True only when the item is both visible and active.
                if (!previewItem.isVisible() || !previewItem.isActive()) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 1: {
                PreviewItem item = (PreviewItem) obj;
                Object result;
                if (item instanceof ItemGroupInfo) {
                    // Group children are filtered with kind 2, so every child must be a
                    // BasePreferenceItem or the cast fails.
                    // ItemFlow / CollectionUtils.toFlow, MergedFlow kind 1, WrappedValue, EmptyFlow are Kotlin's
                    // Sequence, Iterable.asSequence, Sequence.map, Pair, emptySequence (R8-merged copies).
                    Sequence itemFlow = CollectionsKt.asSequence((Iterable) ((ItemGroupInfo) item).preferenceItems);
                    WidgetPreviewFactory widgetPreviewFactory = new WidgetPreviewFactory(2);
                    FilteredIterable filteredIterable = new FilteredIterable(itemFlow, true, widgetPreviewFactory);
                    result = SequencesKt.map(filteredIterable, new LauncherActionLambda(8, item));
                } else if (item instanceof BasePreferenceItem) {
                    // A single preference item becomes a one-element flow.
                    result = SequencesKt.sequenceOf(new Pair[]{new Pair(null, item)
                    });
                } else {
                    // Any other item type contributes nothing.
                    result = SequencesKt.emptySequence();
                }
                return result;
            }
            case 2:
                PreviewItem previewItem2 = (BasePreferenceItem) obj;
                if (!previewItem2.isVisible() || !previewItem2.isActive()) {
                    z = false;
                }
                return Boolean.valueOf(z);
            default:
                throw new IllegalStateException("WidgetPreviewFactory kind " + this.kind + " stands in WidgetPreviewFactoryLeftOut");
        }
    }
}
