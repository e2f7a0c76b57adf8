/*
 * Answers an Android scroll-capture request by picking one scrollable candidate from a node tree
 * and wrapping it in a ScrollCaptureTarget. Candidates are gathered by visiting the tree from its
 * root, sorted with two selector keys, and the last one after sorting is used. The chosen node,
 * its region and a scope built from contextData go into a ScrollCaptureController, which also
 * receives this helper. captureState starts as false and is not changed here.
 */
package com.android.launcher3;

import androidx.compose.runtime.SnapshotStateKt;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;
import android.view.View;

import java.util.function.Consumer;
import androidx.compose.runtime.MutableState;

public final class ScrollCaptureHelper {
    public final MutableState captureState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, StatePolicy.DEFAULT);

    public final void requestScrollCapture(View view, NodeTree nodeTree, ContextData contextData, Consumer<ScrollCaptureTarget> consumer) {
        // The vector starts with room for 16 candidates.
        ArrayVector candidates = new ArrayVector(new ScrollCandidate[16]);
        // The bound reference calls candidates.add, so each candidate the visitor reports is
        // appended in visiting order.
        CandidateVisitor.visitCandidates(nodeTree.getRoot(), 0, new BoundMethodReference(1, 8, ArrayVector.class, candidates, "add", "add(Ljava/lang/Object;)Z"));
        Function1[] selectors = {CandidateKeys.PRIMARY, CandidateKeys.SECONDARY};
        // Candidates are ordered with the PRIMARY selector first and the SECONDARY selector
        // second.
        candidates.sortWith(new SelectorComparator(selectors));
        // After sorting, the last candidate is the preferred one.
        ScrollCandidate candidate = (ScrollCandidate) (candidates.isEmpty() ? null : candidates.elements[candidates.size - 1]);
        if (candidate == null) {
            // With no candidates, the consumer is never called, so no target is offered for this
            // request.
            return;
        }
        WorkScope scope = BitUtils.createScope(contextData);
        CaptureRegion captureRegion = candidate.region;
        ScrollCaptureController controller = new ScrollCaptureController(candidate.node, captureRegion, scope, this);
        NodeCoordinates coordinates = candidate.coordinates;
        // The bounds are floats and are rounded to whole pixels for the Rect. For example, a left
        // edge of 10.5 becomes 11 through Math.round.
        FloatRect bounds = CoordinateUtils.findRoot(coordinates).computeBounds(coordinates, true);
        // The offset holds x in the high and y in the low 32 bits.
        long offset = Intrinsics2.packInts(captureRegion.left, captureRegion.top);
        // Unpacking example: left 5 and top 7 pack to (5 << 32) | 7. Shifting right by 32 gives 5,
        // and masking with 0xFFFFFFFF gives 7.
        ScrollCaptureTarget target = ScrollCaptureCompat.createTarget(view, new Rect(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom)), new Point((int) (offset >> 32), (int) (offset & 4294967295L)), controller);
        ScrollCaptureCompat.setScrollBounds(target, ComposeUtils.toAndroidRect(captureRegion));
        consumer.accept(target);
    }
}
