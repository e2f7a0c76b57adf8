package com.android.launcher3;

import android.content.Context;
import android.content.Intent;

/**
 * Written by the sessions (the first commit has no file of this name): StringResources is an R8 bag
 * of unrelated statics, named by the first commit's callers only. This holds the one member a built
 * caller names, startAssistant (GestureUtils' "assistant" gesture action); the bag's other members
 * are Compose's stringResource and helpers of left-out files.
 */
public abstract class StringResources {
    /** Opens the device's assistant. */
    public static void startAssistant(Context context) {
        context.startActivity(new Intent(Intent.ACTION_ASSIST).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
