/*
 * Builds cursor and composition geometry for an input method and sends it as a CursorAnchorInfo.
 * update needs five state fields (text state, offset mapper, layout, editor bounds, cursor rect),
 * and the include flags choose which parts it reports. It builds a transform from the active
 * timeline node and the cursor rectangle, fills one reused builder, and posts the result through
 * the view's InputMethodManager. Nothing is sent while the input method is inactive for the view
 * or while any of those fields is null.
 */
package com.android.launcher3;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorReporter {
    public final LocalToScreenFunction session;
    public final ViewWrapper inputHost;
    public final Object lock;
    /**
     * Reused across updates, which is why update resets it before filling it.
     */
    public final CursorAnchorInfo.Builder infoBuilder;
    /**
     * Flat transform values that update rebuilds on each call and then copies into matrix.
     */
    public final float[] matrixValues;
    public final Matrix matrix;
    public boolean isMonitoring;
    public boolean includeEditorBounds;
    public boolean includeComposingText;
    public boolean includeInsertionMarker;
    public boolean includeVisibilityInfo;
    /**
     * Cleared by update only after a report has actually been sent; an early return leaves it
     * unchanged.
     */
    public boolean updateScheduled;
    public RangeProvider offsetMapper;
    public LauncherSettingsHolder textState;
    public BoundsRect editorBounds;
    public BoundsRect cursorRect;
    public TextLayout textLayout;

    public CursorAnchorReporter(LocalToScreenFunction session, ViewWrapper view) {
        this.session = session;
        this.inputHost = view;
        Object obj = new Object();
        this.lock = obj;
        this.infoBuilder = new CursorAnchorInfo.Builder();
        this.matrixValues = MatrixUtils.createMatrixValues();
        this.matrix = new Matrix();
    }

    public final void update() {
        ViewWrapper inputHost = this.inputHost;
        InputMethodManager inputMethodManager = inputHost.getInputMethodManager();
        View view = (View) inputHost.view;
        boolean isActive = inputMethodManager.isActive(view);
        boolean missingState = true;
        // If any one of these fields is null, the whole report is skipped.
        if (this.textState != null && this.offsetMapper != null && this.textLayout != null && this.editorBounds != null && this.cursorRect != null) {
            missingState = false;
        }
        if (isActive && !missingState) {
            float[] matrixValues = this.matrixValues;
            // Starting from identity stops the previous update's transform from accumulating. A
            // node that reports itself invalid is treated as absent and contributes nothing.
            MatrixUtils.setIdentity(matrixValues);
            TimelineNode activeNode = (TimelineNode) this.session.bridge.activeNode.getValue();
            if (activeNode != null && !activeNode.isValid()) {
                activeNode = null;
            }
            if (activeNode != null) {
                activeNode.applyTransform(matrixValues);
            }
            BoundsRect bounds = this.cursorRect;
            float left = -bounds.left;
            BoundsRect bounds2 = this.cursorRect;
            // Writes a translation by minus cursorRect's left and top into the values after the
            // node transform.
            MatrixUtils.setTranslate(left, -bounds2.top, 0.0f, matrixValues);
            Matrix matrix = this.matrix;
            // Copies the flat values into matrix through transposeMatrixValues before setMatrix
            // receives it.
            ComponentFactory.transposeMatrixValues(matrix, matrixValues);
            LauncherSettingsHolder textState = this.textState;
            RangeProvider offsetMapper = this.offsetMapper;
            TextLayout textLayout = this.textLayout;
            BoundsRect editorBounds = this.editorBounds;
            BoundsRect cursorRect = this.cursorRect;
            boolean includeInsertionMarker = this.includeInsertionMarker;
            boolean includeComposingText = this.includeComposingText;
            boolean includeEditorBounds = this.includeEditorBounds;
            boolean includeVisibilityInfo = this.includeVisibilityInfo;
            CursorAnchorInfo.Builder builder = this.infoBuilder;
            // Clears the previous report; without this, stale character bounds and markers would
            // be sent again.
            builder.reset();
            builder.setMatrix(matrix);
            long selection = textState.selection;
            int start = TextRange.getStart(selection);
            int end = TextRange.getEnd(selection);
            builder.setSelectionRange(start, end);
            // No insertion marker is reported when the selection start is negative.
            if (includeInsertionMarker && start >= 0) {
                int mappedStart = offsetMapper.mapOffset(start);
                BoundsRect charBounds = textLayout.getCharBounds(mappedStart);
                // Layout width is held in the upper 32 bits
                float layoutWidth = (int) (textLayout.packedRange >> 32);
                // The marker's x comes from BitUtils.interpolate applied to the character's left
                // edge with 0 and the layout width. Visibility is then tested at that x against
                // both the top and the bottom of the character.
                float interpolate = BitUtils.interpolate(charBounds.left, 0.0f, layoutWidth);
                boolean isWithin = DelayUtils.isWithin(editorBounds, interpolate, charBounds.top);
                boolean isWithin2 = DelayUtils.isWithin(editorBounds, interpolate, charBounds.bottom);
                boolean isRtl = textLayout.getDirection(mappedStart) == TextDirection.Rtl;
                // 1: visible part, 2: hidden part, 4: right-to-left
                int flags = (isWithin || isWithin2) ? 1 : 0;
                // Example: top inside editorBounds and bottom outside gives 1 from the first test
                // and 2 here, so 3. Both inside gives 1, and both outside gives 2.
                if (!(isWithin && isWithin2)) {
                    flags |= 2;
                }
                int markerFlags = isRtl ? flags | 4 : flags;
                float markerTop = charBounds.top;
                float markerBottom = charBounds.bottom;
                // The character's bottom is passed as both the baseline and the bottom of the
                // marker line.
                builder.setInsertionMarkerLocation(interpolate, markerTop, markerBottom, markerBottom, markerFlags);
            }
            if (includeComposingText) {
                TextRange textRange = textState.composition;
                // A null composition gives -1 for both ends, so the check below skips the block.
                // An empty range, where start equals end, is skipped too.
                int composingStart = textRange != null ? TextRange.getStart(textRange.start) : -1;
                int end2 = textRange != null ? TextRange.getEnd(textRange.start) : -1;
                if (composingStart >= 0 && composingStart < end2) {
                    CharSequence subSequence = textState.text.content.subSequence(composingStart, end2);
                    builder.setComposingText(composingStart, subSequence);
                    int mapOffset = offsetMapper.mapOffset(composingStart);
                    int mapOffset2 = offsetMapper.mapOffset(end2);
                    // Four values (left, top, right, bottom) per character
                    float[] boundsArray = new float[(mapOffset2 - mapOffset) * 4];
                    // Bounds are fetched once for the whole mapped range. For example, mapped
                    // offsets 3 to 5 fill 8 floats, and each character then reads from index (its
                    // mapped offset - 3) * 4.
                    long packRange = RangeUtils.packRange(mapOffset, mapOffset2);
                    textLayout.glyphPositions.fillBounds(packRange, boundsArray);
                    for (int index = composingStart; index < end2; index++) {
                        // Each text offset is mapped again, so its slot in boundsArray follows
                        // layout offsets rather than text offsets.
                        int mappedStart2 = offsetMapper.mapOffset(index);
                        int boundsOffset = (mappedStart2 - mapOffset) * 4;
                        float charLeft = boundsArray[boundsOffset];
                        float charTop = boundsArray[boundsOffset + 1];
                        float charRight = boundsArray[boundsOffset + 2];
                        float charBottom = boundsArray[boundsOffset + 3];
                        int charFlags = 0;
                        // Flag 1 is set when the character box overlaps editorBounds at all, that
                        // is, when it is not wholly to one side of it.
                        if (!(editorBounds.right <= charLeft || charRight <= editorBounds.left || editorBounds.bottom <= charTop || charBottom <= editorBounds.top)) {
                            charFlags = 1;
                        }
                        // Flag 2 is set when the top-left or bottom-right corner lies outside, so
                        // a partly clipped character gets 3.
                        if (!DelayUtils.isWithin(editorBounds, charLeft, charTop) || !DelayUtils.isWithin(editorBounds, charRight, charBottom)) {
                            charFlags |= 2;
                        }
                        if (textLayout.getDirection(mappedStart2) == TextDirection.Rtl) {
                            charFlags |= 4;
                        }
                        builder.addCharacterBounds(index, charLeft, charTop, charRight, charBottom, charFlags);
                    }
                }
            }
            // Editor bounds and visibility info are guarded by SDK level (33 and 34), so older
            // platforms get neither.
            if (Build.VERSION.SDK_INT >= 33 && includeEditorBounds) {
                Api33Helper.setCursorRect(builder, cursorRect);
            }
            if (Build.VERSION.SDK_INT >= 34 && includeVisibilityInfo) {
                Api34Helper.applyVisibilityInfo(builder, textLayout, editorBounds);
            }
            CursorAnchorInfo build = builder.build();
            inputHost.getInputMethodManager().updateCursorAnchorInfo(view, build);
            this.updateScheduled = false;
        }
    }
}
