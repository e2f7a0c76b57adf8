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
import com.android.launcher3.pageindicators.PageIndicatorDots;
import com.android.launcher3.views.RecyclerViewFastScroller;

/** A {@link Property} whose getter and setter are chosen by a numeric property type. */
public final class PropertyAdapter extends Property {

    /**
     * Fixed at construction; get and set both switch on it, so one value must mean the same target
     * type and value type in both.
     */
    public final int propertyType;

    /**
     * The property name comes from classPropertyName, so only types 14, 15 and 18 get their own
     * names and every other type is named "scale".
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
     * The name is always "badgeScale", whatever propertyType is passed.
     */
    public PropertyAdapter(Class clazz, int propertyType, boolean b) {
        super(clazz, "badgeScale");
        this.propertyType = propertyType;
    }

    /**
     * Both the value type and the name are derived from the type. For example, 25 gives
     * Integer.class and "width", and 16 gives Float.class and "scale".
     */
    public PropertyAdapter(int propertyType) {
        super(valueType(propertyType), defaultName(propertyType));
        this.propertyType = propertyType;
    }

    /** Value type for properties created without an explicit class. */
    private static Class valueType(int propertyType) {
        // These must agree with set, which casts the value to Integer for types 20 and 25. Every
        // other type here is boxed as Float.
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
        // Type 20 and any type not listed both resolve to "textAlpha".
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

    @Override
    public Object get(Object object) {
        // Each case casts the object to the class it expects, so a target of another class throws
        // ClassCastException. Types outside 0 to 28 fall through to the View default.
        switch (this.propertyType) {
            case 0:
                LauncherHost launcherHost = (LauncherHost) object;
                return launcherHost.progress;
            case 1:
                FloatHolder floatHolder = (FloatHolder) object;
                return floatHolder.value;
            case 2:
                ValueHolder valueHolder = (ValueHolder) object;
                return valueHolder.value;
            case 3:
                BubbleTextView bubbleTextView = (BubbleTextView) object;
                return bubbleTextView.textAlpha;
            case 4:
                BubbleTextView bubbleTextView2 = (BubbleTextView) object;
                return bubbleTextView2.iconAlpha;
            case 5:
                // Types 5 to 9 have no readable value and return null. An animator using them
                // needs explicit start and end values.
                ViewLayoutInfo viewLayoutInfo = (ViewLayoutInfo) object;
                return null;
            case 6:
                ViewLayoutInfo viewLayoutInfo2 = (ViewLayoutInfo) object;
                return null;
            case 7:
                View view = (View) object;
                return null;
            case 8:
                View view2 = (View) object;
                return null;
            case 9:
                View view3 = (View) object;
                return null;
            case 10:
                FastBitmapDrawable fastBitmapDrawable = (FastBitmapDrawable) object;
                return fastBitmapDrawable.progress;
            case 11:
                DrawableAlphaHolder drawableAlphaHolder = (DrawableAlphaHolder) object;
                return drawableAlphaHolder.alpha;
            case 12:
                DrawableAlphaHolder drawableAlphaHolder2 = (DrawableAlphaHolder) object;
                return drawableAlphaHolder2.scale;
            case 13:
                FolderIcon folderIcon = (FolderIcon) object;
                return folderIcon.scaleValue;
            case 14:
                FolderIcon folderIcon2 = (FolderIcon) object;
                // The drawable stores an int alpha, but it is returned as a float because the
                // setter for this type takes a Float.
                return (float) folderIcon2.background.getAlpha();
            case 15:
                Drawable drawable = (Drawable) object;
                return drawable.getAlpha();
            case 16:
                View view4 = (View) object;
                return view4.getScaleX();
            case 17:
                ScaleHolder scaleHolder = (ScaleHolder) object;
                return scaleHolder.scale;
            case 18:
                PageIndicatorDots pageIndicatorDots = (PageIndicatorDots) object;
                return pageIndicatorDots.scale;
            case 19:
                PageIndicatorDots pageIndicatorDots2 = (PageIndicatorDots) object;
                return pageIndicatorDots2.dotAlpha;
            case 20:
                PredictionRowView predictionRowView = (PredictionRowView) object;
                return predictionRowView.alpha;
            case 21:
                PredictionsFloatingHeader predictionsFloatingHeader = (PredictionsFloatingHeader) object;
                return predictionsFloatingHeader.alpha;
            case 22:
                AlphaTarget alphaTarget = (AlphaTarget) object;
                return alphaTarget.alpha;
            case 25:
                RecyclerViewFastScroller recyclerViewFastScroller = (RecyclerViewFastScroller) object;
                return recyclerViewFastScroller.width;
            case 26:
                PaintAlphaHolder paintAlphaHolder = (PaintAlphaHolder) object;
                return paintAlphaHolder.paintAlpha;
            case 27:
                SwitchCompat switchCompat = (SwitchCompat) object;
                return switchCompat.mThumbPosition;
            case 28:
                // moved to ScrimController.PROGRESS
                return ((AlphaHolder) object).alpha;
            default:
                View view5 = (View) object;
                return LayerManager.helper.getValue(view5);
        }
    }

    @Override
    public void set(Object target, Object obj) {
        switch (this.propertyType) {
            case 0:
                LauncherHost launcherHost = (LauncherHost) target;
                Float obj2 = (Float) obj;
                launcherHost.setProgress(obj2);
                return;
            case 1:
                FloatHolder floatHolder = (FloatHolder) target;
                Float obj3 = (Float) obj;
                floatHolder.setValue(obj3);
                return;
            case 2:
                ValueHolder valueHolder = (ValueHolder) target;
                Float obj4 = (Float) obj;
                float newValue = obj4.floatValue();
                // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
                // onChange runs only when the value changes under that rule.
                if (Float.compare(newValue, valueHolder.value) != 0) {
                    valueHolder.value = newValue;
                    valueHolder.onChange.run();
                    return;
                }
                return;
            case 3:
                BubbleTextView bubbleTextView = (BubbleTextView) target;
                Float obj5 = (Float) obj;
                bubbleTextView.textAlpha = obj5;
                bubbleTextView.invalidate();
                return;
            case 4:
                BubbleTextView bubbleTextView2 = (BubbleTextView) target;
                Float obj6 = (Float) obj;
                bubbleTextView2.setIconAlpha(obj6.floatValue());
                return;
            case 5:
                // Bounds are applied once both corners have received the same number of updates.
                ViewLayoutInfo viewLayoutInfo = (ViewLayoutInfo) target;
                PointF pointF = (PointF) obj;
                // The point is rounded to the nearest int, so x 10.5 becomes 11. rightMargin
                // serves as the update counter for the other corner, written by type 6.
                viewLayoutInfo.gravity = Math.round(pointF.x);
                viewLayoutInfo.topMargin = Math.round(pointF.y);
                viewLayoutInfo.updateCount++;
                if (viewLayoutInfo.updateCount == viewLayoutInfo.rightMargin) {
                    int gravity = viewLayoutInfo.gravity;
                    int topMargin = viewLayoutInfo.topMargin;
                    int paddingValue = viewLayoutInfo.paddingValue;
                    int bottomMargin = viewLayoutInfo.bottomMargin;
                    LayerManager.setBounds(viewLayoutInfo.view, gravity, topMargin, paddingValue, bottomMargin);
                    // Both counters return to zero, so the next pair of updates has to match again
                    // before the bounds are applied.
                    viewLayoutInfo.updateCount = 0;
                    viewLayoutInfo.rightMargin = 0;
                    return;
                }
                return;
            case 6:
                ViewLayoutInfo viewLayoutInfo2 = (ViewLayoutInfo) target;
                PointF pointF2 = (PointF) obj;
                viewLayoutInfo2.paddingValue = Math.round(pointF2.x);
                viewLayoutInfo2.bottomMargin = Math.round(pointF2.y);
                // This mirrors type 5. Here rightMargin counts updates to the second corner and is
                // compared with updateCount.
                viewLayoutInfo2.rightMargin++;
                if (viewLayoutInfo2.updateCount == viewLayoutInfo2.rightMargin) {
                    int gravity2 = viewLayoutInfo2.gravity;
                    int topMargin2 = viewLayoutInfo2.topMargin;
                    int paddingValue2 = viewLayoutInfo2.paddingValue;
                    int bottomMargin2 = viewLayoutInfo2.bottomMargin;
                    LayerManager.setBounds(viewLayoutInfo2.view, gravity2, topMargin2, paddingValue2, bottomMargin2);
                    viewLayoutInfo2.updateCount = 0;
                    viewLayoutInfo2.rightMargin = 0;
                    return;
                }
                return;
            case 7:
                View view = (View) target;
                PointF pointF3 = (PointF) obj;
                // Left and top stay where they are, and the point becomes the new right and bottom
                // edges.
                int x = view.getLeft();
                int top = view.getTop();
                int round = Math.round(pointF3.x);
                int round2 = Math.round(pointF3.y);
                LayerManager.setBounds(view, x, top, round, round2);
                return;
            case 8:
                View view2 = (View) target;
                PointF pointF4 = (PointF) obj;
                int round3 = Math.round(pointF4.x);
                int round4 = Math.round(pointF4.y);
                // Right and bottom stay where they are, and the point becomes the new left and top
                // edges.
                int right = view2.getRight();
                int bottom = view2.getBottom();
                LayerManager.setBounds(view2, round3, round4, right, bottom);
                return;
            case 9:
                View view3 = (View) target;
                PointF pointF5 = (PointF) obj;
                int x2 = Math.round(pointF5.x);
                int y = Math.round(pointF5.y);
                // This moves the view without resizing it. A view 100 by 50 moved to (10, 20) gets
                // bounds (10, 20, 110, 70).
                int x3 = x2 + view3.getWidth();
                int y2 = y + view3.getHeight();
                LayerManager.setBounds(view3, x2, y, x3, y2);
                return;
            case 10:
                FastBitmapDrawable fastBitmapDrawable = (FastBitmapDrawable) target;
                Float obj7 = (Float) obj;
                fastBitmapDrawable.progress = obj7;
                fastBitmapDrawable.invalidateSelf();
                return;
            case 11:
                DrawableAlphaHolder drawableAlphaHolder = (DrawableAlphaHolder) target;
                Float obj8 = (Float) obj;
                float alpha = obj8.floatValue();
                drawableAlphaHolder.alpha = alpha;
                // The fraction is scaled by maxAlpha and truncated. With alpha 0.5 and maxAlpha
                // 255 the drawable gets 127.
                drawableAlphaHolder.drawable.setAlpha((int) (drawableAlphaHolder.alpha * drawableAlphaHolder.maxAlpha));
                return;
            case 12:
                DrawableAlphaHolder drawableAlphaHolder2 = (DrawableAlphaHolder) target;
                Float obj9 = (Float) obj;
                drawableAlphaHolder2.scale = obj9;
                return;
            case 13:
                FolderIcon folderIcon = (FolderIcon) target;
                Float obj10 = (Float) obj;
                folderIcon.scaleValue = obj10;
                folderIcon.invalidate();
                return;
            case 14:
                FolderIcon folderIcon2 = (FolderIcon) target;
                Float obj11 = (Float) obj;
                // intValue truncates, so 127.9 becomes 127.
                folderIcon2.background.setAlpha(obj11.intValue());
                folderIcon2.invalidate();
                return;
            case 15:
                Drawable drawable = (Drawable) target;
                Integer obj12 = (Integer) obj;
                drawable.setAlpha(obj12.intValue());
                return;
            case 16:
                View view4 = (View) target;
                Float obj13 = (Float) obj;
                view4.setScaleX(obj13.floatValue());
                // X and Y are scaled equally, and the getter reports only scaleX.
                view4.setScaleY(obj13.floatValue());
                return;
            case 17:
                ScaleHolder scaleHolder = (ScaleHolder) target;
                Float obj14 = (Float) obj;
                scaleHolder.setScale(obj14.floatValue());
                return;
            case 18:
                PageIndicatorDots pageIndicatorDots = (PageIndicatorDots) target;
                Float obj15 = (Float) obj;
                pageIndicatorDots.scale = obj15;
                pageIndicatorDots.invalidate();
                pageIndicatorDots.invalidateOutline();
                return;
            case 19:
                PageIndicatorDots pageIndicatorDots2 = (PageIndicatorDots) target;
                Float obj16 = (Float) obj;
                // Each color keeps its base alpha scaled by the fraction. A value of 0.5 on a base
                // alpha of 200 gives 100. The base colors are never written, so repeated sets do
                // not compound.
                int alpha2 = (int) (obj16.floatValue() * Color.alpha(pageIndicatorDots2.activeBaseColor));
                pageIndicatorDots2.activeColor = ColorUtils.withAlpha(pageIndicatorDots2.activeBaseColor, alpha2);
                float a = obj16.floatValue();
                int i = pageIndicatorDots2.inactiveBaseColor;
                int alpha3 = (int) (a * Color.alpha(i));
                pageIndicatorDots2.inactiveColor = ColorUtils.withAlpha(i, alpha3);
                pageIndicatorDots2.dotAlpha = obj16;
                pageIndicatorDots2.invalidate();
                return;
            case 20:
                PredictionRowView predictionRowView = (PredictionRowView) target;
                predictionRowView.setRowAlpha((Integer) obj);
                return;
            case 21:
                PredictionsFloatingHeader predictionsFloatingHeader = (PredictionsFloatingHeader) target;
                Float obj17 = (Float) obj;
                predictionsFloatingHeader.alpha = obj17;
                predictionsFloatingHeader.content.setAlpha(obj17);
                return;
            case 22:
                AlphaTarget alphaTarget = (AlphaTarget) target;
                Float obj18 = (Float) obj;
                alphaTarget.setAlpha(obj18.floatValue());
                return;
            case 25:
                RecyclerViewFastScroller recyclerViewFastScroller = (RecyclerViewFastScroller) target;
                Integer obj21 = (Integer) obj;
                int intValue = obj21.intValue();
                // Invalidation is skipped when the width is unchanged.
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
                    // paintAlpha is recorded even when no drawable is attached, so the getter
                    // still reports the last value set.
                    if (holderDrawable == null) {
                        return;
                    }
                    holderDrawable.setAlpha(intValue2);
                    paintAlphaHolder.invalidate();
                    return;
                }
                return;
            case 27:
                SwitchCompat switchCompat = (SwitchCompat) target;
                switchCompat.mThumbPosition = (Float) obj;
                switchCompat.invalidate();
                return;
            case 28:
                ((AlphaHolder) target).setAlpha((Float) obj);
                return;
            default:
                View view5 = (View) target;
                // Unboxing a null value throws NullPointerException here.
                float value = (Float) obj;
                LayerManager.helper.setValue(view5, value);
                return;
        }
    }
}
