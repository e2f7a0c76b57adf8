package com.android.launcher3;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.util.LongSparseArray;
import android.view.View;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashSet;

import kotlin.collections.ArraysKt;

/**
 * Shared holder whose fields are interpreted differently depending on which
 * role (folder-creation move, id generator, indexed heap or shortcut writer)
 * the instance is used for.
 */
public final class IconMoveTask
implements LayoutParserCallback,
FolderCreationAlarmListener {
    /**
     * In the folder-move role this holds the Workspace; in the heap role it maps each handle to
     * its heap slot while the handle is in use, or to the next free handle while it is free; in
     * the shortcut role it collects the pending insert operations.
     */
    public Object positions;
    /**
     * Holds the DragSession, or the handle array kept parallel to the heap, or the ShortcutArray
     * of intents keyed by screen.
     */
    public Object values;
    /**
     * Holds the target CellLayout, or the heap values, or the set of package names already
     * written.
     */
    public Object keys;
    /**
     * Holds the target cell X, or the heap entry count, or the maximum number of shortcuts to
     * store.
     */
    public int size;
    /**
     * Holds the target cell Y, or the head of the free-handle list, which nextId also uses as its
     * counter.
     */
    public int nextFree;

    /**
     * Stores the move target in the shared fields for completeMove to read back, then starts a
     * drag from the icon at (cellX, cellY); that child must be a BubbleTextView or the cast fails.
     */
    public IconMoveTask(Workspace workspace, View view, CellLayout cellLayout, int cellX, int cellY) {
        positions = workspace;
        DragSession dragSession = new DragSession();
        values = dragSession;
        keys = cellLayout;
        size = cellX;
        nextFree = cellY;
        BubbleTextView bubbleTextView = (BubbleTextView) cellLayout.shortcutsContainer.getChildAt(cellX,
                cellY);
        dragSession.startDrag((Launcher) workspace.launcher, view, bubbleTextView, bubbleTextView.getMeasuredWidth(),
                bubbleTextView.getPaddingTop());
        dragSession.isClipping = false;
    }

    @Override
    public long nextId() {
        // The post-increment returns the current value and then advances, so successive ids run 5,
        // 6, 7 when nextFree starts at 5.
        return nextFree++;
    }

    /**
     * Rewriting the reverse index for both handles keeps positions pointing at each handle's
     * current heap slot after the swap.
     */
    public void swapNodes(int first, int second) {
        int[] heap = (int[]) keys;
        int[] handles = (int[]) values;
        int[] indexOfHandle = (int[]) positions;
        int heapValue = heap[first];
        heap[first] = heap[second];
        heap[second] = heapValue;
        int handle = handles[first];
        handles[first] = handles[second];
        handles[second] = handle;
        indexOfHandle[handles[first]] = first;
        indexOfHandle[handles[second]] = second;
    }

    @Override
    public void completeMove() {
        Workspace workspace = (Workspace) positions;
        // The session is published on the workspace before it animates into the saved cell.
        DragSession dragSession = workspace.folderCreateSession = (DragSession) values;
        CellLayout cellLayout = (CellLayout) keys;
        dragSession.animateIntoCell(cellLayout, size, nextFree);
        int current = cellLayout.dragOutlineCurrent;
        cellLayout.dragOutlineAnims[current].animateTo(2);
        int[] dragCell = cellLayout.dragCell;
        // Setting (-1, -1) marks that no cell is the drag target any more.
        dragCell[1] = -1;
        dragCell[0] = -1;
        workspace.setDragMode(1);
    }

    /**
     * Adds value to a min-heap and returns a handle for it, taken from the head of the free list.
     */
    public int push(int value) {
        int newSize = size + 1;
        int[] heap = (int[]) keys;
        int length = heap.length;
        // A full heap doubles both arrays together: length 4 with size 4 gives newSize 5, so both
        // arrays grow to 8.
        if (newSize > length) {
            int newLength = length * 2;
            int[] newHeap = new int[newLength];
            int[] newHandles = new int[newLength];
            ArraysKt.copyInto(heap, newHeap, 0, 0, heap.length);
            ArraysKt.copyInto((int[]) values, newHandles, 0, 0, ((int[]) values).length);
            keys = newHeap;
            values = newHandles;
        }
        int index = size;
        size = index + 1;
        int freeLength = ((int[]) positions).length;
        // With length 4 and nextFree 4, a new array of 8 is chained i to i+1. The first 4 entries
        // are copied back so live handles keep their slots, and handle 4 now leads on to 5.
        if (nextFree >= freeLength) {
            int newLength = freeLength * 2;
            int[] newPositions = new int[newLength];
            // chain every slot to the next one as a free list
            for (int slot = 0; slot < newLength; slot = newPositions[slot] = slot + 1) {}
            ArraysKt.copyInto((int[]) positions, newPositions, 0, 0, freeLength);
            positions = newPositions;
        }
        int handle = nextFree;
        int[] indexOfHandle = (int[]) positions;
        // A free handle's slot holds the next free handle, which becomes the new head before the
        // slot is overwritten with a heap index.
        nextFree = indexOfHandle[handle];
        int[] heapArray = (int[]) keys;
        heapArray[index] = value;
        ((int[]) values)[index] = handle;
        indexOfHandle[handle] = index;
        int inserted = heapArray[index];
        int parent;
        // sift the new entry up until its parent is not larger
        for (; index > 0; index = parent) {
            // The parent of slot i is (i+1)/2-1, so slot 5 gives 2 and slot 1 gives 0.
            parent = (index + 1 >> 1) - 1;
            if (heapArray[parent] <= inserted) {
                break;
            }
            swapNodes(parent, index);
        }
        return handle;
    }

    /**
     * Queues one insert per new package until the array holds size intents, and returns 0 on every
     * path.
     */
    @Override
    public long insertShortcut(SQLiteDatabase database, ContentValues contentValues) {
        LongSparseArray array = (ShortcutArray) values;
        if (array.size() >= size) {
            return 0L;
        }
        Intent intent;
        try {
            intent = Intent.parseUri(contentValues.getAsString("intent"), 0);
        } catch (URISyntaxException e) {
            // A row whose intent cannot be parsed is skipped.
            return 0L;
        }
        String packageName;
        if (intent.getComponent() != null) {
            packageName = intent.getComponent().getPackageName();
        } else {
            packageName = intent.getPackage();
        }
        // Intents with neither a component nor a package are skipped.
        if (packageName != null) {
            HashSet seenPackages = (HashSet) keys;
            if (!seenPackages.contains(packageName)) {
                seenPackages.add(packageName);
                long screen;
                // This picks the lowest unused screen number, so used keys 0, 1 and 3 give 2.
                for (screen = 0L; array.get(screen) != null; screen += 1L) {}
                array.put(screen, intent);
                contentValues.put("screen", Long.valueOf(screen));
                ContentProviderOperation operation = ContentProviderOperation.newInsert(FavoritesContract.CONTENT_URI)
                        .withValues(contentValues).build();
                ((ArrayList) positions).add(operation);
            }
        }
        return 0L;
    }

    /**
     * All fields start null or zero, and the chosen role's arrays or collections must be assigned
     * before push or insertShortcut casts and reads them.
     */
    public IconMoveTask() {}
}
