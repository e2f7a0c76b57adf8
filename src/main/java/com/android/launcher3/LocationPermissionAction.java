package com.android.launcher3;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import projekt.launcher.R;

/**
 * The result of the weather location permission request: granted selects automatic location in
 * the dialog's draft state; denied leaves it and says the permission is needed.
 */
public final class LocationPermissionAction implements Function1 {
    public final Context context;
    public final MutableState autoLocationDraft;
    public final int kind;

    public LocationPermissionAction(Context context, MutableState autoLocationDraft, int kind) {
        this.context = context;
        this.autoLocationDraft = autoLocationDraft;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object granted) {
        if ((Boolean) granted) {
            autoLocationDraft.setValue(Boolean.TRUE);
        } else {
            Toast.makeText(context, R.string.permission_location_required, Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
