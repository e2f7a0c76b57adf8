package com.android.launcher3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.WindowManager;
import android.view.animation.Interpolator;

import com.android.launcher3.appprediction.PredictionRowView;
import com.android.launcher3.logging.UserEventDispatcher;

import java.nio.MappedByteBuffer;

import projekt.launcher.views.OffsetImageView;

/**
 * Runs one of several unrelated actions on target, chosen by kind; target must be of the type the
 * matching case casts to, or run throws ClassCastException. Kinds 1, 3 and the default (library
 * copies) stand in DispatchRunnable6Kinds, kinds 0, 2, 4, 5 and 6 in DispatchRunnable6LeftOut.
 */
public final class DispatchRunnable6 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable6(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }


    @Override // java.lang.Runnable
    public final void run() {
        int rotation;
        switch (this.kind) {
            case 7:
                OffsetImageView.applyImageMatrix((OffsetImageView) this.target);
                return;
            case 8:
                ((PredictionRowView) this.target).refreshPredictions();
                return;
        }
    }
}
