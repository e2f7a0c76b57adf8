/*
 * Static helpers that set and read a view's autofill importance flag by forwarding to View.
 */
package com.android.launcher3;

import android.view.View;

public abstract class AutofillUtils {
    public static void setAutofillImportance(View view, int i) {
        view.setImportantForAutofill(i);
    }

    public static int getAutofillImportance(View view) {
        return view.getImportantForAutofill();
    }
}
