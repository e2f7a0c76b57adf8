package com.android.launcher3;

import android.appwidget.AppWidgetHostView;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import projekt.launcher.R;

/**
 * The view of a home screen widget that is not ready yet (Launcher3's PendingAppWidgetHostView):
 * its bind or its configuration waits, or its app is not installed. It says so, and a tap goes to
 * the item click handler, which starts the set-up.
 */
public class LauncherWidgetHostView extends AppWidgetHostView {
    public final LauncherAppWidgetInfo mLauncherInfo;
    private final TextView label;

    public LauncherWidgetHostView(Context context, LauncherAppWidgetInfo info) {
        super(context);
        mLauncherInfo = info;
        setTag(info);
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setText(R.string.gadget_setup_text);
        addView(label);
        setOnClickListener(Launcher.getLauncher(context).itemClickListener);
    }

    /**
     * Shows the widget's state (Launcher3's applyState): while its app installs (installProgress
     * 0 to 99), how far it got; else that it waits for its set-up.
     */
    public void applyState() {
        int progress = mLauncherInfo.installProgress;
        if (progress >= 0 && progress < 100) {
            label.setText(getContext().getString(R.string.widget_installing_progress, progress));
        } else {
            label.setText(R.string.gadget_setup_text);
        }
    }
}
