/*
 * One measure policy object serves three layouts, and kind picks which one runs in every method.
 * Kind 0 stores a layout direction into a ClockContextHolder and reports an empty 0×0 layout. Kind
 * 1 measures an Android Preview view against the Compose constraints and places it. Any other kind
 * measures optional "text" and "icon" children and stacks them into one item. target and extra are
 * cast differently for each kind, so both must match the kind. For kind 1, intrinsic size queries
 * measure the view with one axis left unbounded; the other kinds delegate to the ComposerHelper
 * defaults.
 */
package com.android.launcher3;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import androidx.compose.ui.unit.LayoutDirection;

public final class MeasurePolicyDispatcher implements UToALrQdMJGcxKD7ABHw {
    /**
     * 0 and 1 select their own branch; any other value takes the default branch.
     */
    public final int kind;
    /**
     * Holds a ClockContextHolder for kind 0, a Preview for kind 1, and otherwise a
     * ComposableLambda that may be null.
     */
    public final Object target;
    /**
     * Holds a LayoutDirection for kind 0 and the SortKey given to PlaceViewAction for kind 1. For
     * other kinds it is a nullable value whose presence decides whether an icon is measured.
     */
    public final Object extra;

    public MeasurePolicyDispatcher(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }
    @Override
    public final LayoutStateHolder measure(MeasuringScope measureScope,
                                           List measurables, long constraint) {
        switch (kind) {
            case 0:
                ((ClockContextHolder) target).clockContext = (LayoutDirection) extra;
                LambdaDispatcher lambda = LambdaDispatcher.LAMBDA_13;
                return measureScope.createLayout(0, 0,
                        EmptyLinesMap.EMPTY, lambda);
            case 1:
                Preview viewToMeasure = (Preview) target;
                // With no child, the view is not measured; the layout takes the minimum width and
                // height of the constraints and is placed by LAMBDA_2.
                if (viewToMeasure.getChildCount() == 0) {
                    int widthPx = packageHash.minWidth(constraint);
                    int heightPx = packageHash.minHeight(constraint);
                    LambdaDispatcher LAMBDA_2 = LambdaDispatcher.LAMBDA_2;
                    return measureScope.createLayout(
                            widthPx,
                            heightPx,
                            EmptyLinesMap.EMPTY,
                            LAMBDA_2);
                } else {
                    int widthPx = packageHash.minWidth(constraint);
                    // Only nonzero minimums are pushed onto the first child, so a zero minimum
                    // leaves that child's own minimum unchanged.
                    if (widthPx != 0) {
                        viewToMeasure.getChildAt(0).setMinimumWidth(widthPx);
                    }
                    int heightPx = packageHash.minHeight(constraint);
                    if (heightPx != 0) {
                        viewToMeasure.getChildAt(0).setMinimumHeight(heightPx);
                    }

                    // Each spec is built from the constraint minimum, the constraint maximum and
                    // the layout-param size; the resulting measured size becomes the layout size.
                    viewToMeasure.measure(
                            Preview.measureSpecFor(viewToMeasure, widthPx,
                                    packageHash.maxWidth(constraint),
                                    viewToMeasure.getLayoutParams().width),
                            Preview.measureSpecFor(viewToMeasure, heightPx,
                                    packageHash.maxHeight(constraint),
                                    viewToMeasure.getLayoutParams().height));

                    return measureScope.createLayout(
                            viewToMeasure.getMeasuredWidth(),
                            viewToMeasure.getMeasuredHeight(),
                            EmptyLinesMap.EMPTY,
                            new PlaceViewAction(viewToMeasure, (SortKey) extra, 1));
                }
            default:
                androidx.compose.runtime.internal.ComposableLambda textContent = (androidx.compose.runtime.internal.ComposableLambda) target;
                // Stays 0 and is used as the text height when there is no text.
                int i = 0;

                SizedLayout textPlaceable = null;
                // A non-null content lambda requires a child tagged "text". If none matches,
                // NoSuchElementException is thrown; the text is measured with a copy of the
                // constraints.
                if (textContent != null) {
                    Iterator iterator = measurables.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        nlPJOuiU0TZc0yHGzxg7IDwrg5 m = (nlPJOuiU0TZc0yHGzxg7IDwrg5) iterator.next();
                        if (xj83H1q8CDS62EmXp5oY3eoTqbyBB.areEqual(androidx.compose.ui.layout.UPvKxtElJsYWfWLV6enzF.z9DnW73YSIkQ(m),
                                "text")) {
                            textPlaceable = m.measure(packageHash.copyConstraints(constraint, 0, 0, 0, 0, 11));
                            break;
                        }
                    }
                }

                SizedLayout primaryImageWidget = null;
                // Likewise, a non-null extra requires a child tagged "icon", which is measured
                // with the original constraints.
                if (((QLixhO3f0ZD0a5H7EO5dKF72sJZG) extra) != null) {
                    Iterator iterator2 = measurables.iterator();
                    while (true) {
                        if (!iterator2.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        Object next = iterator2.next();
                        if (xj83H1q8CDS62EmXp5oY3eoTqbyBB.areEqual(androidx.compose.ui.layout.UPvKxtElJsYWfWLV6enzF.z9DnW73YSIkQ((nlPJOuiU0TZc0yHGzxg7IDwrg5) next), "icon")) {
                            SizedLayout secondMeasurablePlaceable = ((nlPJOuiU0TZc0yHGzxg7IDwrg5) next).measure(constraint);

                            primaryImageWidget = secondMeasurablePlaceable;
                            break;
                        }
                    }
                }

                // The item width is the larger right value of the two placeables, with a missing
                // one counting as 0; for example, text 120 and icon 48 gives 120.
                int iconAndTextWidth =
                        Math.max(textPlaceable != null ? textPlaceable.right : 0, (primaryImageWidget != null ? primaryImageWidget.right : 0));
                // The minimum height is LARGE_HEIGHT only when both text and icon are present,
                // otherwise SMALL_HEIGHT, rounded to pixels.
                int alignmentLinePosition = measureScope.roundToPixels(textPlaceable != null && primaryImageWidget != null ? ItemDimensions.LARGE_HEIGHT : ItemDimensions.SMALL_HEIGHT);
                // The icon and text stack vertically, so their bottoms add; a missing one
                // contributes 0.
                int contentHeight = (primaryImageWidget != null ? primaryImageWidget.bottom : 0) + (textPlaceable != null ? textPlaceable.bottom : i);

                // The height is the larger of the minimum and spacing plus content. For example, a
                // minimum of 56, spacing 8 and content 24+20 gives max(56, 52) = 56.
                int itemHeight = Math.max(alignmentLinePosition, measureScope.toPixels(ItemDimensions.CONTENT_SPACING) + contentHeight);
                // Baselines are read only from the text; without text both stay null for
                // ItemPlacementAction.
                Integer firstBaseline = textPlaceable != null ? Integer.valueOf(textPlaceable.positionOf(TextBaselines.FIRST)) : null;
                Integer lastBaseline = textPlaceable != null ? Integer.valueOf(textPlaceable.positionOf(TextBaselines.LAST)) : null;
                ItemPlacementAction block = new ItemPlacementAction(textPlaceable, primaryImageWidget,
                        measureScope, iconAndTextWidth, itemHeight, firstBaseline,
                        lastBaseline);

                return measureScope.createLayout(iconAndTextWidth,
                        itemHeight, EmptyLinesMap.EMPTY,
                        block);
        }
    }

    @Override
    public final int minIntrinsicWidth(Event2 scope,
                                       List measurable, int i) {
        switch (kind) {
            case 0:
                return ComposerHelper.defaultMinIntrinsicWidth(this, scope,
                        measurable, i);
            case 1:
                // makeMeasureSpec(0, 0) is an UNSPECIFIED spec, so the width is unbounded while
                // the height is limited to i.
                int widthSpec = android.view.View.MeasureSpec.makeMeasureSpec(0, 0);
                Preview viewToMeasure = (Preview) target;
                int heightSpec = Preview.measureSpecFor(viewToMeasure, 0, i,
                        viewToMeasure.getLayoutParams().height);
                viewToMeasure.measure(widthSpec, heightSpec);
                return viewToMeasure.getMeasuredWidth();
            default:
                return ComposerHelper.defaultMinIntrinsicWidth(this, scope,
                        measurable, i);
        }
    }

    @Override
    public final int minIntrinsicHeight(Event2 scope,
                                        List measurable, int i) {
        switch (kind) {
            case 0:
                return ComposerHelper.defaultMinIntrinsicHeight(this, scope,
                        measurable, i);
            case 1:
                // Mirrors the width case: the width is limited to i and the height is left
                // unspecified.
                Preview viewToMeasure = (Preview) target;
                int widthSpec = Preview.measureSpecFor(viewToMeasure, 0, i,
                        viewToMeasure.getLayoutParams().width);
                int heightSpec = android.view.View.MeasureSpec.makeMeasureSpec(0, 0);
                viewToMeasure.measure(widthSpec, heightSpec);
                return viewToMeasure.getMeasuredHeight();
            default:
                return ComposerHelper.defaultMinIntrinsicHeight(this, scope,
                        measurable, i);
        }
    }

    @Override
    public final int maxIntrinsicWidth(Event2 scope,
                                       List measurable, int i) {
        switch (kind) {
            case 0:
                return ComposerHelper.defaultMaxIntrinsicWidth(this, scope,
                        measurable, i);
            case 1:
                // Computed exactly as in minIntrinsicWidth, so the min and max widths agree for
                // kind 1.
                int widthSpec = android.view.View.MeasureSpec.makeMeasureSpec(0, 0);
                Preview viewToMeasure = (Preview) target;
                int heightSpec = Preview.measureSpecFor(viewToMeasure, 0, i,
                        viewToMeasure.getLayoutParams().height);
                viewToMeasure.measure(widthSpec, heightSpec);
                return viewToMeasure.getMeasuredWidth();
            default:
                return ComposerHelper.defaultMaxIntrinsicWidth(this, scope,
                        measurable, i);
        }
    }

    @Override
    public final int maxIntrinsicHeight(Event2 scope,
                                        List measurable, int i) {
        switch (kind) {
            case 0:
                return ComposerHelper.defaultMaxIntrinsicHeight(this, scope,
                        measurable, i);
            case 1:
                // Computed exactly as in minIntrinsicHeight, so the min and max heights agree for
                // kind 1.
                Preview viewToMeasure = (Preview) target;
                int widthSpec = Preview.measureSpecFor(viewToMeasure, 0, i,
                        viewToMeasure.getLayoutParams().width);
                int heightSpec = android.view.View.MeasureSpec.makeMeasureSpec(0, 0);
                viewToMeasure.measure(widthSpec, heightSpec);
                return viewToMeasure.getMeasuredHeight();
            default:
                return ComposerHelper.defaultMaxIntrinsicHeight(this, scope,
                        measurable, i);
        }
    }
}
