/*
 * Applies one change event to a shared SnapshotStateList, with index choosing which family of
 * events is understood. Each event either appends itself to the list or removes the item it wraps,
 * and events of any other type leave the list untouched. transform finishes at once and always
 * returns Unit.
 */
package com.android.launcher3;

import kotlin.Unit;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class CollectionUpdater implements ResultTransformer {

   /**
    * 0 selects the first event table; any other value selects the second.
    */
   public final int index;
   public final SnapshotStateList source;


   public CollectionUpdater(SnapshotStateList source, int index) {
      this.index = index;
      this.source = source;
   }

   @Override
   public final Object transform(Object data, kotlin.coroutines.Continuation builder) {
      int index = this.index;
      switch(index){
         case 0: {
            AuxHandler items = (AuxHandler) data;
            SnapshotStateList itemHandler = this.source;
            // Added events go in as themselves, while removing events take out the object they
            // carry, so a removal only matches something equal to an element already in the list.
            if (items instanceof EmptyCallback) {
               itemHandler.add(items);
            } else if (items instanceof DelegatingHolder2) {
               itemHandler.remove(((DelegatingHolder2)items).delegate);
            } else if (items instanceof InsertItem) {
               itemHandler.add(items);
            } else if (items instanceof DeleteItem) {
               // SnapshotStateList.remove drops only the first equal element and does nothing if
               // none is present.
               itemHandler.remove(((DeleteItem) items).item);
            } else if (items instanceof TimestampHolder) {
               itemHandler.add(items);
            } else if (items instanceof ClearItem) {
               itemHandler.remove(((ClearItem) items).item);
            } else if (items instanceof DropItem) {
               itemHandler.remove(((DropItem) items).item);
            }
            return Unit.INSTANCE;
         }
         default: {
            AuxHandler items = (AuxHandler) data;
            SnapshotStateList eventSet = this.source;
            if (items instanceof TimestampHolder) {
               eventSet.add(items);
            } else if (items instanceof ClearItem) {
               eventSet.remove(((ClearItem)items).item);
            } else if (items instanceof DropItem) {
               eventSet.remove(((DropItem)items).item);
            } else if (items instanceof NoOpListener) {
               eventSet.add(items);
            } else if (items instanceof ReleaseItem) {
               eventSet.remove(((ReleaseItem)items).item);
            } else if (items instanceof ValueHolder7) {
               eventSet.remove(((ValueHolder7)items).delegate);
            }
            return Unit.INSTANCE;
         }
      }
   }
}
