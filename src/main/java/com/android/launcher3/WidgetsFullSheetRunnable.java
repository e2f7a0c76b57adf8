/*
 * A Runnable that does one of two things to a WidgetsFullSheet, picked by action. Action 0 freezes
 * the recycler view's layout, starts the open animator and fades a view to full opacity over 150
 * ms; any other value refreshes the sheet.
 */
package com.android.launcher3;

import com.android.launcher3.widget.WidgetsFullSheet;

public final class WidgetsFullSheetRunnable implements java.lang.Runnable {
    public final int action;
    public final WidgetsFullSheet sheet;

    public WidgetsFullSheetRunnable(WidgetsFullSheet sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final void run() {
        WidgetsFullSheet sheet = this.sheet;
        switch (this.action) {
            case 0:
                sheet.recyclerView.suppressLayout(true);
                sheet.openAnimator.start();
                sheet.fadeInView.animate().alpha(1.0F).setDuration(150L);
                return;
            default:
                int i = WidgetsFullSheet.DEFAULT_TAB;
                sheet.refresh();
                return;
        }
    }
}
