/*
 * One class serves several callback interfaces, and the mode fixed at construction picks which
 * behaviour the switch-based methods run. transform, apply, apply2 and onResult branch on mode,
 * while onFailure, createComponent and convert ignore it. Apart from the lazily created static
 * Singleton, calls share no state.
 */
package com.android.launcher3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Set;

/**
 * Left out (README): an R8 bag of library lambdas, each member a copy of a library class's
 * lambda. transform kinds 0/1 are the extended-sRGB transfer lambdas of
 * androidx.compose.ui.graphics.colorspace.ColorSpaces and its default Rgb.DoubleIdentity; convert is
 * androidx.compose.animation.core.EasingKt's LinearEasing; onResult kind 15 is
 * com.google.firebase.components.OptionalProvider's NOOP_HANDLER, its default a Crashlytics
 * Deferred.DeferredHandler whose value the app never builds; apply2 (kinds 26-29, created by
 * ComposeLocalsHolder = androidx.transition.Transition.TransitionNotification) is that interface's
 * ON_START/ON_END/ON_CANCEL and a pause/resume notification; onFailure, createComponent and apply are
 * Firebase Crashlytics, platforminfo and datatransport lambdas.
 */
public final class MultiModeAdapter implements FailureListener, Provider,
        Transformer, Converter, SuccessListener, ResultListener, Mapper, ComposeLocalsHolder {

    public final int mode;

    public MultiModeAdapter(int i) {
        this.mode = i;
    }

    private final void ignoreEvent(Supplier supplier) {
    }

    @Override
    public void onFailure(Exception exc) {
        // Only logs under a fixed tag; the exception is not rethrown.
        Log.e("FirebaseCrashlytics", "Error fetching settings.", exc);
    }

    @Override
    public Object createComponent(ComponentContainer container) {
        Set setOf =
                container.setOf(Subscriber.class);
        // The second read inside the lock lets a thread that waited reuse the instance another
        // thread stored rather than replace it.
        Singleton singleton = Singleton.instance;
        if (singleton == null) {
            synchronized (Singleton.class) {
                singleton = Singleton.instance;
                if (singleton == null) {
                    singleton = new Singleton(0);
                    Singleton.instance = singleton;
                }
            }
        }
        return new ComponentWrapper(setOf, singleton);
    }

    @Override
    public void onResult(Supplier supplier) {
        // Mode 15 ignores the supplier; any other mode calls get and then always throws
        // ClassCastException, whatever get returned.
        switch (this.mode) {
            case 15:
                return;
            default:
                // The supplied value never has the type this mode expects.
                supplier.get();
                throw new ClassCastException();
        }
    }

    @Override
    public void apply2(LayerAnimatorCallback callback, LayerVisitor visitor) {
        // Modes 26 to 28 pass the visitor to start, end or skip; every other mode calls finish
        // without it.
        switch (this.mode) {
            case 26:
                callback.start(visitor);
                return;
            case 27:
                callback.end(visitor);
                return;
            case 28:
                callback.skip(visitor);
                return;
            default:
                callback.finish();
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.mode) {
            // Mode 8 encodes a LogEvent to a string and returns its UTF-8 bytes.
            case 8:
                return EventEncoders.encoder.encode((LogEvent) obj).
                        getBytes(Charset.forName("UTF-8"));
            default:
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                // DISTINCT over the join lists each transport context that has at least one event
                // once, however many events it has.
                Cursor rawQuery = sQLiteDatabase.rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new java.lang.String[0]);
                try {
                    ArrayList arrayList = new ArrayList();
                    while (rawQuery.moveToNext()) {
                        // Columns 1 to 3 feed backend name, priority and extras; the _id in column
                        // 0 is selected but not read.
                        AnimationBuilder create = CallbackTask.create();
                        create.setBackendName(rawQuery.getString(1));
                        create.tag = Priority.forValue(rawQuery.getInt(2));
                        java.lang.String string = rawQuery.getString(3);
                        byte[] extras = null;
                        if (string != null) {
                            // Flag 0 is Base64.DEFAULT; a null extras column stays null rather
                            // than becoming an empty array.
                            extras = Base64.decode(string, 0);
                        }
                        create.extras = extras;
                        arrayList.add(create.build());
                    }
                    return arrayList;
                } finally {
                    // Closing in finally releases the cursor even when decoding or building a row
                    // throws.
                    rawQuery.close();
                }
        }
    }

    @Override
    public double transform(double d) {
        // The curve is applied to the magnitude and copySign restores the input's sign, so
        // transform(-x) equals -transform(x).
        switch (this.mode) {
            case 0:
                // linear to sRGB
                double abs = d < 0.0d ? -d : d;
                double divisor;
                // Magnitudes at or above the threshold take the power branch; smaller ones are
                // only divided by a constant, giving a linear segment.
                if (abs >= 0.0031308049535603718d) {
                    abs = Math.pow(abs, 0.4166666666666667d) - 0.05213270142180095d;
                    divisor = 0.9478672985781991d;
                } else {
                    divisor = 0.07739938080495357d;
                }
                return Math.copySign(abs / divisor, d);
            case 1:
                // sRGB to linear
                double abs2 = d < 0.0d ? -d : d;
                // The reverse shape: a power branch at or above 0.04045 and a linear scale below
                // it, with the sign again restored.
                return Math.copySign(abs2 >= 0.04045d ?
                        Math.pow(0.9478672985781991d * abs2 + 0.05213270142180095d, 2.4d) :
                        abs2 * 0.07739938080495357d, d);
            default:
                return d;
        }
    }

    @Override
    public float convert(float f) {
        return f;
    }
}
