/*
 * Static wrappers around Android's stylus handwriting gesture APIs, so callers can test, cast and
 * read gestures, get their Class objects, and use the related ViewConfiguration, CursorAnchorInfo,
 * EditorInfo and Layout calls from one place. Each method only delegates to the framework call it
 * wraps. A typical path checks a gesture with an is- method, casts it with the matching as-
 * method, reads its areas or granularity, and maps an area onto text through
 * newGraphemeClusterSegmentFinder and getRangeForRect.
 */
package com.android.launcher3;

import android.graphics.RectF;
import android.text.GraphemeClusterSegmentFinder;
import android.text.Layout;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.ViewConfiguration;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

import java.util.Set;

public abstract class HandwritingGestures {
    public static boolean isInsertGesture(Object gesture) {
        return gesture instanceof InsertGesture;
    }

    public static Class joinOrSplitGestureClass() {
        return JoinOrSplitGesture.class;
    }

    public static boolean isDeleteRangeGesture(Object gesture) {
        return gesture instanceof DeleteRangeGesture;
    }

    public static Class deleteGestureClass() {
        return DeleteGesture.class;
    }

    /**
     * Returned in pixels, already scaled for the display density.
     */
    public static int getHandwritingGestureLineMargin(ViewConfiguration viewConfig) {
        return viewConfig.getScaledHandwritingGestureLineMargin();
    }

    public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, float left, float top, float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }

    public static void noOp() {
    }

    /**
     * The value is one of HandwritingGesture's granularity constants, for word or character
     * deletion.
     */
    public static int getDeleteGranularity(DeleteGesture gesture) {
        return gesture.getGranularity();
    }

    /**
     * Gesture areas are in screen coordinates, so they must be converted to the layout's
     * coordinates before being passed to getRangeForRect.
     */
    public static RectF getSelectionStartArea(SelectRangeGesture selectRangeGesture) {
        return selectRangeGesture.getSelectionStartArea();
    }

    public static Class deleteRangeGestureClass() {
        return DeleteRangeGesture.class;
    }

    /**
     * Throws ClassCastException for other gesture types; there is no is- method for this type, so
     * check with selectRangeGestureClass().isInstance first.
     */
    public static SelectRangeGesture asSelectRangeGesture(Object gesture) {
        return ((SelectRangeGesture) gesture);
    }

    /**
     * Segments text by grapheme cluster, so a computed range never splits a character built from
     * several code points.
     */
    public static GraphemeClusterSegmentFinder newGraphemeClusterSegmentFinder(CharSequence text, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(text, textPaint);
    }

    /**
     * Layout picks the text segments that the strategy accepts inside the rectangle and returns
     * their start and end offsets.
     */
    public static int[] getRangeForRect(Layout textLayout, RectF convertedRect, SegmentFinder graphemeClusterSegmentFinder, TextInclusionAdapter textInclusionStrategy) {
        return textLayout.getRangeForRect(convertedRect, graphemeClusterSegmentFinder, textInclusionStrategy);
    }

    public static Class selectRangeGestureClass() {
        return SelectRangeGesture.class;
    }

    public static RectF getSelectionEndArea(SelectRangeGesture selectRangeGesture) {
        return selectRangeGesture.getSelectionEndArea();
    }

    public static Class removeSpaceGestureClass() {
        return RemoveSpaceGesture.class;
    }

    public static DeleteGesture asDeleteGesture(Object gesture) {
        return ((DeleteGesture) gesture);
    }

    public static InsertGesture asInsertGesture(Object gesture) {
        return ((InsertGesture) gesture);
    }

    public static Class insertGestureClass() {
        return InsertGesture.class;
    }

    public static Class selectGestureClass() {
        return SelectGesture.class;
    }

    public static RectF getDeletionArea(DeleteGesture deleteGesture) {
        return deleteGesture.getDeletionArea();
    }

    /**
     * The set holds gesture classes, such as those from the Class methods here, whose previews the
     * editor supports.
     */
    public static void setSupportedHandwritingGesturePreviews(EditorInfo editorInfo, Set set) {
        editorInfo.setSupportedHandwritingGesturePreviews(set);
    }

    public static boolean isRemoveSpaceGesture(Object gesture) {
        return gesture instanceof RemoveSpaceGesture;
    }

    /**
     * Pixel distance a stylus must move before its motion is treated as handwriting.
     */
    public static int getHandwritingSlop(ViewConfiguration viewConfig) {
        return viewConfig.getScaledHandwritingSlop();
    }
}
