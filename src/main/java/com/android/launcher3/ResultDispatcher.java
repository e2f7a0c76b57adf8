/*
 * Callback whose type chooses what target is and how a result changes it: a drawable's tint, a
 * prediction header's divider, or a fast scroller's paint color. The typeface callback ignores
 * type and always treats target as a Folder, setting the typeface on its title view.
 */
package com.android.launcher3;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.android.launcher3.appprediction.PredictionsFloatingHeader;
import com.android.launcher3.folder.Folder;
import com.android.launcher3.views.RecyclerViewFastScroller;

public final class ResultDispatcher implements ResultCallback9, TypefaceCallback {

    public final int type;
    public final Object target;

    public ResultDispatcher(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onTypefaceReady(Typeface typeface) {
        ((Folder) target).titleView.setTypeface(typeface);
    }

    @Override
    public final void onResult(Object obj) {
        // target and the result object must have the types that the chosen branch casts to, or a
        // ClassCastException follows.
        switch (this.type) {
            case 0:
                ((Drawable) this.target).setTint(((Integer) obj).intValue());
                break;
            case 3: {
                boolean showDivider = ((Boolean) obj).booleanValue();
                PropertyAdapter propertyAdapter = PredictionsFloatingHeader.PREDICTION_VIEW_TYPE;
                ((PredictionsFloatingHeader) this.target).setShowDivider(showDivider);
                break;
            }
            // Every type other than 0 and 3 lands here, and invalidate makes the scroller redraw
            // with the new color.
            default:
                RecyclerViewFastScroller recyclerViewFastScroller = (RecyclerViewFastScroller) this.target;
                Integer num = (Integer) obj;
                recyclerViewFastScroller.paint.setColor(num.intValue());
                recyclerViewFastScroller.invalidate();
                break;
        }
    }
}
