package com.android.launcher3;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.android.launcher3.appprediction.PredictionsFloatingHeader;
import com.android.launcher3.folder.Folder;
import com.android.launcher3.views.RecyclerViewFastScroller;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;

import java.util.concurrent.ExecutorService;

/**
 * One object serves several callback roles. `type` picks the onResult branch, and `target` is cast
 * to whatever that branch or interface method expects.
 */
public final class ResultDispatcher implements ResultCallback9, ComponentFactory, TypefaceCallback {

    public final int type;
    public final Object target;

    public ResultDispatcher(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object create(BoundsSource container) {
        int i = CrashlyticsRegistrar.tGI8QZfjRuWHnznOZMOKnJ;
        CrashlyticsRegistrar crashlyticsRegistrar = (CrashlyticsRegistrar) target;
        crashlyticsRegistrar.getClass();
        // Times component creation so a slow start can be reported. Anything over 16 ms is logged;
        // for example, 40 ms logs "blocked main for 40 ms".
        long jCurrentTimeMillis = System.currentTimeMillis();
        CrashlyticsComponent crashlyticsComponentCreate = CrashlyticsComponent.create((ReceiverRegistry) container.get(ReceiverRegistry.class), (Marker14) container.get(Marker14.class), container.getDeferred(AnalyticsDeferred.class), container.getDeferred(SessionsDeferred.class), container.getDeferred(MarkerInterface5.class), (ExecutorService) container.getByKey(crashlyticsRegistrar.z9DnW73YSIkQ), (ExecutorService) container.getByKey(crashlyticsRegistrar.T66C45hdH0ndToTEmRBfXYIY));
        long jCurrentTimeMillis2 = System.currentTimeMillis() - jCurrentTimeMillis;
        if (jCurrentTimeMillis2 > 16) {
            TaggedDispatcher.modeTen.logInfo("Initializing Crashlytics blocked main for " + jCurrentTimeMillis2 + " ms");
        }
        return crashlyticsComponentCreate;
    }

    @Override
    public final void onTypefaceReady(Typeface typeface) {
        ((Folder) target).titleText.setTypeface(typeface);
    }

    @Override
    public final void onResult(Object obj) {
        // Type 0 tints a Drawable and type 3 sets the divider on a PredictionsFloatingHeader. Any
        // other value recolors a RecyclerViewFastScroller. obj must be the matching Integer or
        // Boolean, or the cast throws.
        switch (this.type) {
            case 0:
                ((Drawable) this.target).setTint(((Integer) obj).intValue());
                break;
            case 3: {
                boolean showDivider = ((Boolean) obj).booleanValue();
                PropertyAdapter propertyAdapter = PredictionsFloatingHeader.PROPERTY_ADAPTER;
                ((PredictionsFloatingHeader) this.target).setShowDivider(showDivider);
                break;
            }
            default:
                RecyclerViewFastScroller recyclerViewFastScroller = (RecyclerViewFastScroller) this.target;
                Integer num = (Integer) obj;
                recyclerViewFastScroller.paint.setColor(num.intValue());
                // Changing the paint color alone does not redraw the view, so it is invalidated
                // here.
                recyclerViewFastScroller.invalidate();
                break;
        }
    }
}
