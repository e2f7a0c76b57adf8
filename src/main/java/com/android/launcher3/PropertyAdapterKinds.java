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
/**
 * PropertyAdapter's kinds 0, 1, 4 to 9, 11 to 14, 17 to 19, 22, 27 and the default, moved out
 * verbatim: nothing creates them (only PredictionsFloatingHeader creates kind 21 and ProgressActionHolder
 * kind 2), and LauncherHost, DrawableAlphaHolder, ScaleHolder, AlphaTarget and LayerManager
 * stand nowhere. Stays on the left-out list.
 */
public final class PropertyAdapterKinds extends Property {
    public final int propertyType;

    public PropertyAdapterKinds(Class clazz, String name, int propertyType) {
        super(clazz, name);
        this.propertyType = propertyType;
    }

    @Override
    public Object get(Object object) {
        switch (this.propertyType) {
            case 0:
                LauncherHost launcherHost = (LauncherHost) object;
                return launcherHost.progress;
            case 1:
                FloatHolder floatHolder = (FloatHolder) object;
                return floatHolder.value;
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
            case 17:
                ScaleHolder scaleHolder = (ScaleHolder) object;
                return scaleHolder.scale;
            case 18:
                PageIndicatorDots pageIndicatorDots = (PageIndicatorDots) object;
                return pageIndicatorDots.scale;
            case 19:
                PageIndicatorDots pageIndicatorDots2 = (PageIndicatorDots) object;
                return pageIndicatorDots2.dotAlpha;
            case 22:
                AlphaTarget alphaTarget = (AlphaTarget) object;
                return alphaTarget.alpha;
            case 27:
                SwitchCompat switchCompat = (SwitchCompat) object;
                return switchCompat.mThumbPosition;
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
            case 22:
                AlphaTarget alphaTarget = (AlphaTarget) target;
                Float obj18 = (Float) obj;
                alphaTarget.setAlpha(obj18.floatValue());
                return;
            case 27:
                SwitchCompat switchCompat = (SwitchCompat) target;
                switchCompat.mThumbPosition = (Float) obj;
                switchCompat.invalidate();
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
