package com.android.launcher3;

import android.app.ActivityOptions;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.work.impl.WorkDatabase;

import com.android.launcher3.compat.LauncherAppsCompat;
import com.android.launcher3.popup.PopupContainerWithArrow;
import com.android.launcher3.shortcuts.DeepShortcutView;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Logger;

import org.json.JSONObject;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;
import projekt.launcher.views.smartspace.DoubleShadowTextView;
import projekt.launcher.views.smartspace.SmartspaceView;

/**
 * ActionTask's kind 5, moved out verbatim: it sets SmartspaceView's weather text and
 * icon, and SmartspaceView constructs WeatherRepository, which reads the hidden strings; only
 * SmartspaceView's code would create it. Stays on the left-out list.
 */
public final class ActionTaskLeftOut implements Runnable {
    // Selects which deferred action run() performs.
    public final int taskType;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ActionTaskLeftOut(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.taskType = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final void run() {
        int i = this.taskType;
        if (i == 5) {
            // Type 5: shows the text and icon in the subtitle for two-line layouts, otherwise in
            // the title. A view that is not a DoubleShadowTextView is left untouched.
            SmartspaceView smartspaceView = (SmartspaceView) this.first;
            boolean useTwoLines = smartspaceView.useTwoLines;
            String text = (String) this.second;
            Drawable drawable = (Drawable) this.third;
            SmartspaceClickListener clickListener = smartspaceView.altClickHandler;
            Context context = (Context) this.fourth;
            if (useTwoLines) {
                TextView subtitleView = smartspaceView.subtitleWeatherText;
                DoubleShadowTextView subtitle;
                if (subtitleView instanceof DoubleShadowTextView) {
                    subtitle = (DoubleShadowTextView) subtitleView;
                } else {
                    subtitle = null;
                }
                if (subtitle != null) {
                    subtitle.setText(text);
                    // On Android 6 and up the icon is wrapped so it is sized to the rounded text
                    // size and shadowed like the text.
                    subtitle.setCompoundDrawablesWithIntrinsicBounds(SystemUtils.isAtLeastAndroid6 ? new ShadowIconDrawable(drawable, context, FloatBoxer.roundFloatToInt(subtitle.getTextSize()), subtitle.shadowConfig) : drawable, null, null, null);
                    subtitle.setOnClickListener(clickListener);
                    subtitle.setVisibility(0);
                }
            } else {
                SmartspaceTextView titleView = smartspaceView.titleText;
                DoubleShadowTextView title;
                if (titleView instanceof DoubleShadowTextView) {
                    title = (DoubleShadowTextView) titleView;
                } else {
                    title = null;
                }

                if (title != null) {
                    title.setText(text);
                    title.setCompoundDrawablesWithIntrinsicBounds(SystemUtils.isAtLeastAndroid6 ? new ShadowIconDrawable(drawable, context, FloatBoxer.roundFloatToInt(title.getTextSize()), title.shadowConfig) : drawable, null, null, null);
                    title.setOnClickListener(clickListener);
                    title.setVisibility(0);
                }

            }


        }
    }
}
