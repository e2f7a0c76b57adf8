package com.android.launcher3;

import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * DispatchRunnable2's kinds 1 to 7, moved out verbatim so that the merged class can compile with the
 * kinds that code creates (kind 0, MessengerConnection's iterator removal, and the default, the line
 * page indicator's fade-out, which WorkspacePageIndicator posts).
 * Nothing creates these kinds. Kinds 1 to 4 copy library code: kind 1 is Material's
 * {@code SideSheetBehavior$StateSettlingTracker} settle runnable, kind 2 Material's
 * {@code TextInputLayout.lambda$onGlobalLayout$1} (the edit text's requestLayout), kind 3 Compose's
 * {@code TextInputServiceAndroid.processInputCommands}, kind 4 AppCompat's {@code Toolbar.invalidateMenu}.
 * Kinds 5 to 7 stand on names that stand nowhere: CacheHolder, Store, Sink, Writer
 * (kind 5), QueueOwner, IdleCallback, MessageQueue2 (kind 6), Workspace.sPendingFlags, clearPending,
 * refreshPages (kind 7). Stays on the left-out list.
 */
public final class DispatchRunnable2Kinds implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable2Kinds(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Map map = null;
        Object values = null;
        switch (this.kind) {
            case 1:
                SheetHolder sheetHolder = (SheetHolder) this.target;
                // Cleared first so a new settle pass can be posted while this one runs.
                sheetHolder.settling = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) sheetHolder.behavior;
                DragHelper dragHelper = sideSheetBehavior.lUPfaMygO844a55Yzx3zr14RZCO;
                if (dragHelper != null && dragHelper.continueSettling()) {
                    sheetHolder.onSettled(sheetHolder.item);
                } else if (sideSheetBehavior.OfTDUne13dGUxAfT == 2) {
                    sideSheetBehavior.hTLoikr04UUNRelTFOuzcoSKwv6W(sheetHolder.item);
                }
                break;
            case 2:
                ((TextInputLayout) this.target).QF2LZhxmt70.requestLayout();
                break;
            case 3:
                ImeHolder imeHolder = (ImeHolder) this.target;
                imeHolder.pendingState = null;
                EventBuffer eventBuffer = imeHolder.events;
                int count = eventBuffer.size;
                Boolean visible;
                if (count > 0) {
                    Object[] actions = eventBuffer.items;
                    visible = null;
                    int index = 0;
                    // values keeps the last explicit show/hide; toggles are skipped once it is an explicit hide
                    do {
                        ImeAction imeAction = (ImeAction) actions[index];
                        int ordinal = imeAction.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal == 2 || ordinal == 3) {
                                    if (!Equality.areEqual(values, false)) {
                                        visible = imeAction == ImeAction.ShowKeyboard;
                                    }
                                }
                            } else {
                                visible = false;
                                values = visible;
                            }
                        } else {
                            visible = true;
                            values = visible;
                        }
                        index++;
                    } while (index < count);
                } else {
                    visible = null;
                }
                // Cleared after the scan so events queued while this ran are not replayed.
                eventBuffer.clear();
                // An explicit show restarts input before the keyboard is shown; an explicit hide
                // restarts it afterwards.
                boolean areEqual = Equality.areEqual(values, true);
                AnimationBuilder animationBuilder = imeHolder.builder;
                if (areEqual) {
                    InputMethodManager inputMethodManager = (InputMethodManager) ((LazyValue) animationBuilder.inputMethodManager).getValue();
                    DescendantView descendantView = (DescendantView) animationBuilder.view;
                    inputMethodManager.restartInput(descendantView);
                }
                if (visible != null) {
                    if (visible.booleanValue()) {
                        ((InsetsController) ((WindowInsetsListener) animationBuilder.keyboardController).controller).show();
                    } else {
                        ((InsetsController) ((WindowInsetsListener) animationBuilder.keyboardController).controller).hide();
                    }
                }
                if (Equality.areEqual(values, false)) {
                    InputMethodManager manager = (InputMethodManager) ((LazyValue) animationBuilder.inputMethodManager).getValue();
                    DescendantView editorView = (DescendantView) animationBuilder.view;
                    manager.restartInput(editorView);
                    break;
                }
                break;
            case 4:
                Toolbar toolbar = (Toolbar) this.target;
                // Removes the items added last time before inflating again, so repeated runs do
                // not duplicate menu entries.
                Iterator it = toolbar.C5r2eeYDk8Vgy2kOW2q8dt.iterator();
                while (it.hasNext()) {
                    toolbar.OpaoenpsITwb2JLTTnkA().removeItem(((MenuItem) it.next()).getItemId());
                }
                toolbar.OpaoenpsITwb2JLTTnkA();
                ArrayList oldItems = toolbar.pLjd6MkMHNPcFZr6OEL1();
                new MenuHelper(toolbar.getContext());
                toolbar.e1ltWuuKwXdRN3ZE1B.W3zY5N6qVEKzJAITnsu8KdVxc();
                ArrayList newItems = toolbar.pLjd6MkMHNPcFZr6OEL1();
                // Keeps only items the inflation added, so the next run removes just those.
                newItems.removeAll(oldItems);
                toolbar.C5r2eeYDk8Vgy2kOW2q8dt = newItems;
                break;
            case 5:
                CacheHolder cacheHolder = (CacheHolder) this.target;
                ((AtomicReference) cacheHolder.ref).set(null);
                synchronized (cacheHolder) {
                    // The mark means unsaved changes; the snapshot is taken and the mark cleared
                    // under the same lock, so a change made after the snapshot sets the mark again
                    // and is written next time.
                    if (((AtomicMarkableReference) cacheHolder.pending).isMarked()) {
                        map = ((Store) ((AtomicMarkableReference) cacheHolder.pending).getReference()).snapshot();
                        values = map;
                        AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) cacheHolder.pending;
                        atomicMarkableReference.set((Store) atomicMarkableReference.getReference(), false);
                    }
                }
                // values is non-null only when a snapshot was taken, so nothing is written when no
                // change was pending.
                if (values != null) {
                    Sink sink = (Sink) cacheHolder.sink;
                    ((Writer) sink.writer).write((String) sink.name, map, cacheHolder.key);
                    break;
                }
                break;
            case 6:
                QueueOwner queueOwner = (QueueOwner) this.target;
                queueOwner.getClass();
                IdleCallback idleCallback = new IdleCallback(queueOwner);
                MessageQueue2 messageQueue2 = (MessageQueue2) queueOwner.queue;
                messageQueue2.enqueue(idleCallback);
                break;
            case 7:
                int pendingFlags = Workspace.sPendingFlags;
                Workspace workspace = (Workspace) this.target;
                workspace.clearPending();
                workspace.refreshPages();
                break;
        }
    }
}
