package com.android.launcher3;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.android.launcher3.views.OptionsPopupView;

/**
 * One long-click listener serves many views; actionId picks the behaviour. Kind 0 is the long press of
 * an item of the home screen or the dock (Launcher3's ItemLongClickListener for the workspace): at the
 * home screen it opens the item's popup and picks the item up for a drag.
 */
public final class ActionLongClickListener implements View.OnLongClickListener {
    public final int actionId;

    public ActionLongClickListener(int i) {
        this.actionId = i;
    }

    @Override
    public final boolean onLongClick(View view) {
        boolean z = false;
        switch (actionId) {
            case 0:
                Launcher from = Launcher.getLauncher(view.getContext());
                if (DragUtils.isValid(from) && (from.isInState(DragSource.overviewState) || from.isInState(
                        DragSource.zeroState)) && (view.getTag() instanceof ItemInfo)) {
                    from.pendingRequestArgs = null;
                    DragUtils.startDrag(view, from, (ItemInfo) view.getTag(), new BindSession());
                    return true;
                }
                return false;
        }
        // kinds 1 to 15 and the default (nothing creates them) are in ActionLongClickListenerLeftOut
        return false;
    }
}
