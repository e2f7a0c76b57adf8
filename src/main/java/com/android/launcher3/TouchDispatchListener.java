/*
 * A touch listener whose behaviour is picked by mode at construction, with suppliers holding the
 * object that mode needs. Mode 0 treats suppliers as a PopupHolder and schedules or cancels its
 * hide runnable. Any other mode treats it as a GestureDetector and forwards events only while the
 * touched view is checked.
 */
package com.android.launcher3;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Checkable;
import android.widget.PopupWindow;

public final class TouchDispatchListener implements View.OnTouchListener {
    public final int mode;
    public final Object suppliers;

    public TouchDispatchListener(int mode, Object suppliers) {
        this.mode = mode;
        this.suppliers = suppliers;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int mode = this.mode;
        final Object obj = this.suppliers;
        switch (mode) {
            case 0:
                int action = motionEvent.getAction();
                final PopupHolder holder = (PopupHolder) obj;
                final int x = (int) motionEvent.getX();
                final int y = (int) motionEvent.getY();
                PopupWindow window = holder.popupWindow;
                // A down event inside the popup's width and height, while the popup is showing,
                // posts hideRunnable after 250 ms. An up event anywhere removes it, so a press
                // released sooner never hides the popup.
                if (action == 0 && window != null && window.isShowing() && x >= 0 && x < holder.popupWindow.getWidth() && y >= 0 && y < holder.popupWindow.getHeight()) {
                    holder.handler.postDelayed(holder.hideRunnable, 250L);
                } else if (action == 1) {
                    holder.handler.removeCallbacks(holder.hideRunnable);
                }
                // Returns false so the event still reaches the view's own handling.
                return false;
            default:
                // The view must implement Checkable or the cast throws; unchecked views get no
                // gesture handling and return false.
                if (((Checkable) view).isChecked()) {
                    return ((GestureDetector) obj).onTouchEvent(motionEvent);
                }
                return false;
        }
    }
}
