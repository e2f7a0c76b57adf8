/*
 * Draws one entry of a preference list inside Compose: a DraggableItem becomes a button item, and
 * a HeaderItem becomes a section title. The title's text switches when the entry at the list
 * state's pending index is a removable DraggableItem. The class holds that SwipeState and the
 * snapshot list of entries, which invoke reads to find the entry at that index.
 */
package com.android.launcher3;

import projekt.launcher.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class PreferenceListItemContent implements kotlin.jvm.functions.Function5<Integer, Object, Object, Object, Integer, Object> {
    public final SnapshotStateList itemProvider;
    public final SwipeState listState;

    public PreferenceListItemContent(SwipeState listState, SnapshotStateList event) {
        this.listState = listState;
        this.itemProvider = event;
    }

    @Override
    public final Object invoke(Integer obj, Object obj2, Object obj3, Object obj4, Integer obj5) {
        int index = obj.intValue();
        Object item = obj2;
        SwipeState itemSwipeState = (SwipeState) obj3;
        Composer composer = (Composer) obj4;
        int $changed = obj5.intValue();
        Intrinsics.checkNotNullParameter(item, "item");
        if (item instanceof DraggableItem) {
            composer.startReplaceGroup(692130318);
            // The changed bits are repacked for ButtonItem: bits 1 to 3 are kept, bits 7 to 9 are
            // shifted down to 4 to 6, and bit 6 (64) is always set.
            SettingsComposables.ButtonItem(index, itemSwipeState, (ButtonSpec) item, composer, (($changed >> 3) & 112) | ($changed & 14) | 64);
            composer.endReplaceGroup();
        } else if (item instanceof HeaderItem) {
            composer.startReplaceGroup(692390160);
            SwipeState listState2 = this.listState;
            Integer selectedIndex = listState2.pendingIndex();
            composer.startReplaceGroup(-393305564);
            boolean changed = composer.changed(selectedIndex);
            Object rememberedValue = composer.rememberedValue();
            // The title is recomputed only when the pending index differs from the last
            // composition or nothing is remembered yet; otherwise the stored state is reused.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                Integer selectedIndex2 = listState2.pendingIndex();
                // A null pending index becomes -1, for which getOrNull returns null. The header
                // then falls back to the default title, as it also does for an index past the end
                // or an entry that is not draggable.
                Object objItemAt = kotlin.collections.CollectionsKt.getOrNull(this.itemProvider, selectedIndex2 != null ? selectedIndex2.intValue() : -1);
                DraggableItem draggableItem = objItemAt instanceof DraggableItem ? (DraggableItem) objItemAt : null;
                // Only a removable DraggableItem selects the dragging header string.
                rememberedValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(draggableItem != null && draggableItem.removable ? R.string.overview_pref_list_header_dragging : R.string.overview_pref_list_header, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState headerTitle = (MutableState) rememberedValue;
            composer.endReplaceGroup();
            SettingsComposables.SectionTitle(androidx.compose.ui.res.StringResources_androidKt.stringResource(((Number) headerTitle.getValue()).intValue(), composer, 0), composer, 0);
            composer.endReplaceGroup();
        } else {
            // Any other item type draws nothing but still opens and closes its own replace group.
            composer.startReplaceGroup(693068223);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
