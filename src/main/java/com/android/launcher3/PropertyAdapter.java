/*
 * Lets an animator read and write one field of a launcher view, drawable or holder object, with
 * the field picked by a numeric kind. Each constructor gives the Property a name and value class,
 * either from the caller or from static helpers keyed on the kind, and stores the kind. get and
 * set then switch on that same kind to cast the target and unbox the value. Several setters do
 * nothing when the value is unchanged; otherwise they redraw or run a callback. A kind with no
 * case in get or set is accepted at construction and throws IllegalArgumentException only when
 * accessed.
 */
package com.android.launcher3;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.Property;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.android.launcher3.appprediction.PredictionRowView;
import com.android.launcher3.appprediction.PredictionsFloatingHeader;
import com.android.launcher3.folder.FolderIcon;
import com.android.launcher3.views.RecyclerViewFastScroller;

/** A {@link Property} whose getter and setter are chosen by a numeric property type. */
public final class PropertyAdapter extends Property {

    /**
     * Chooses the branch in get and set; it is fixed for the life of the instance.
     */
    public final int propertyType;

    /**
     * The caller gives the value class, and classPropertyName gives the name: kind 15 becomes
     * "drawableAlpha", and any kind other than 14, 15 or 18 becomes "scale".
     */
    public PropertyAdapter(int propertyType, Class type) {
        super(type, classPropertyName(propertyType));
        this.propertyType = propertyType;
    }

    public PropertyAdapter(Class clazz, String name, int propertyType) {
        super(clazz, name);
        this.propertyType = propertyType;
    }

    /**
     * The name is "badgeScale" whatever the kind, and the boolean argument is not read.
     */
    public PropertyAdapter(Class clazz, int propertyType, boolean b) {
        super(clazz, "badgeScale");
        this.propertyType = propertyType;
    }

    /**
     * Both the value class and the name come from the kind. For kind 25, the class is Integer and
     * the name is "width", which matches the Integer cast in its set branch.
     */
    public PropertyAdapter(int propertyType) {
        super(valueType(propertyType), defaultName(propertyType));
        this.propertyType = propertyType;
    }

    /** Value type for properties created without an explicit class. */
    private static Class valueType(int propertyType) {
        // Only kinds 20 and 25 box their values as Integer in set, so they are the only ones given
        // Integer.class here.
        switch (propertyType) {
            case 20:
            case 25:
                return Integer.class;
            default:
                return Float.class;
        }
    }

    /** Name for properties created without an explicit class. */
    private static String defaultName(int propertyType) {
        // Any kind that is not listed falls back to "textAlpha", so two different kinds can share
        // a name.
        switch (propertyType) {
            case 16:
                return "scale";
            case 19:
                return "paint_alpha";
            case 20:
                return "textAlpha";
            case 21:
                return "contentAlpha";
            case 25:
                return "width";
            default:
                return "textAlpha";
        }
    }

    /** Name for properties created with an explicit class. */
    private static String classPropertyName(int propertyType) {
        switch (propertyType) {
            case 14:
                return "alpha";
            case 15:
                return "drawableAlpha";
            case 18:
                return "current_position";
            default:
                return "scale";
        }
    }

    /**
     * An unboxing branch such as kind 16 fails with a NullPointerException if the object is null.
     */
    @Override
    public Object get(Object object) {
        // Each case casts the object to the class it expects, so a target of another class throws
        // ClassCastException. The kinds that nothing creates stand in PropertyAdapterKinds.
        switch (this.propertyType) {
            case 2:
                ProgressActionHolder valueHolder = (ProgressActionHolder) object;
                return valueHolder.progress;
            case 3:
                BubbleTextView bubbleTextView = (BubbleTextView) object;
                return bubbleTextView.textAlpha;
            case 10:
                FastBitmapDrawable fastBitmapDrawable = (FastBitmapDrawable) object;
                return fastBitmapDrawable.progress;
            // Returns the drawable's own alpha as an int from 0 to 255, not a stored copy.
            case 15:
                Drawable drawable = (Drawable) object;
                return drawable.getAlpha();
            // Reads only scaleX, because set writes the same value to both axes.
            case 16:
                View view4 = (View) object;
                return view4.getScaleX();
            case 20:
                PredictionRowView predictionRowView = (PredictionRowView) object;
                return predictionRowView.alpha;
            case 21:
                PredictionsFloatingHeader predictionsFloatingHeader = (PredictionsFloatingHeader) object;
                return predictionsFloatingHeader.alpha;
            case 23:
                DragSession dragSession = (DragSession) object;
                return dragSession.maxStrokeAlpha;
            case 24:
                DragSession dragSession2 = (DragSession) object;
                return dragSession2.maxShadowAlpha;
            case 25:
                RecyclerViewFastScroller recyclerViewFastScroller = (RecyclerViewFastScroller) object;
                return recyclerViewFastScroller.width;
            case 26:
                PaintAlphaHolder paintAlphaHolder = (PaintAlphaHolder) object;
                return paintAlphaHolder.paintAlpha;
            case 28:
                // The first commit's AlphaHolder here is ScrimController: kind 28 is the "progress"
                // property that ScrimController's static block creates (alpha = progress).
                return ((ScrimController) object).progress;
            default:
                throw new IllegalArgumentException("property kind " + this.propertyType + " (PropertyAdapterKinds)");
        }
    }

    /**
     * The value must be the box its branch casts to. Passing an Integer to a Float kind, for
     * example, throws ClassCastException.
     */
    @Override
    public void set(Object target, Object obj) {
        switch (this.propertyType) {
            case 2:
                ProgressActionHolder valueHolder = (ProgressActionHolder) target;
                Float obj4 = (Float) obj;
                float newValue = obj4.floatValue();
                // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0. For
                // example, with progress at 0.5, setting 0.5 does nothing, while setting 0.75
                // stores it and then runs the action once.
                if (Float.compare(newValue, valueHolder.progress) != 0) {
                    valueHolder.progress = newValue;
                    valueHolder.action.run();
                    return;
                }
                return;
            case 3:
                BubbleTextView bubbleTextView = (BubbleTextView) target;
                Float obj5 = (Float) obj;
                bubbleTextView.textAlpha = obj5;
                // The new alpha is applied only when the view is next drawn, so the view must be
                // invalidated.
                bubbleTextView.invalidate();
                return;
            case 10:
                FastBitmapDrawable fastBitmapDrawable = (FastBitmapDrawable) target;
                Float obj7 = (Float) obj;
                fastBitmapDrawable.progress = obj7;
                fastBitmapDrawable.invalidateSelf();
                return;
            case 15:
                Drawable drawable = (Drawable) target;
                Integer obj12 = (Integer) obj;
                drawable.setAlpha(obj12.intValue());
                return;
            // Scales uniformly: a value of 1.5 sets both scaleX and scaleY to 1.5.
            case 16:
                View view4 = (View) target;
                Float obj13 = (Float) obj;
                view4.setScaleX(obj13.floatValue());
                view4.setScaleY(obj13.floatValue());
                return;
            case 20:
                PredictionRowView predictionRowView = (PredictionRowView) target;
                // The value goes through setRowAlpha rather than being written to the field that
                // get reads.
                predictionRowView.setRowAlpha((Integer) obj);
                return;
            case 21:
                PredictionsFloatingHeader predictionsFloatingHeader = (PredictionsFloatingHeader) target;
                Float obj17 = (Float) obj;
                // Keeps the field that get returns in step with the alpha actually shown on the
                // content view.
                predictionsFloatingHeader.alpha = obj17;
                predictionsFloatingHeader.content.setAlpha(obj17);
                return;
            case 23:
                DragSession dragSession = (DragSession) target;
                Integer obj19 = (Integer) obj;
                dragSession.maxStrokeAlpha = obj19;
                // Writing the field alone would not redraw; invalidateViews runs after the field
                // is updated.
                dragSession.invalidateViews();
                return;
            case 24:
                DragSession dragSession2 = (DragSession) target;
                Integer obj20 = (Integer) obj;
                dragSession2.maxShadowAlpha = obj20;
                dragSession2.invalidateViews();
                return;
            case 25:
                RecyclerViewFastScroller recyclerViewFastScroller = (RecyclerViewFastScroller) target;
                Integer obj21 = (Integer) obj;
                int intValue = obj21.intValue();
                // Redraws only when the width really changes, so repeated frames with the same
                // value cost nothing.
                if (recyclerViewFastScroller.width != intValue) {
                    recyclerViewFastScroller.width = intValue;
                    recyclerViewFastScroller.invalidate();
                    return;
                }
                return;
            case 26:
                PaintAlphaHolder paintAlphaHolder = (PaintAlphaHolder) target;
                Integer obj22 = (Integer) obj;
                int intValue2 = obj22.intValue();
                if (intValue2 != paintAlphaHolder.paintAlpha) {
                    paintAlphaHolder.paintAlpha = intValue2;
                    Drawable holderDrawable = paintAlphaHolder.drawable;
                    // The new alpha is still stored when no drawable is attached; only the apply
                    // step and the redraw are skipped.
                    if (holderDrawable == null) {
                        return;
                    }
                    holderDrawable.setAlpha(intValue2);
                    paintAlphaHolder.invalidate();
                    return;
                }
                return;
            // Goes through setProgress, while get reads the progress field directly.
            case 28:
                ((ScrimController) target).setProgress((Float) obj);
                return;
            default:
                // The message names the kind that has no branch, such as 14, 18 or 19, which still
                // have names in the helpers above.
                throw new IllegalArgumentException("property kind " + this.propertyType + " (PropertyAdapterKinds)");
        }
    }
}
