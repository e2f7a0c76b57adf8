/*
 * A singleton that passes each autofill operation on ViewStructure and AutofillValue straight to
 * the matching static BitmapOps method with the same arguments. It adds no logic of its own, so
 * any difference in behaviour comes from BitmapOps.
 */
package com.android.launcher3;

import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

public final class AutofillCompat {
    /**
     * Callers share this instance because the class keeps no state.
     */
    public static final AutofillCompat INSTANCE = new AutofillCompat();

    public final AutofillId getAutofillId(ViewStructure viewStructure) {
        return BitmapOps.getAutofillId(viewStructure);
    }

    public final CharSequence getTextValue(AutofillValue autofillValue) {
        return BitmapOps.getTextValue(autofillValue);
    }

    public final boolean isDate(AutofillValue autofillValue) {
        return BitmapOps.isDate(autofillValue);
    }

    public final boolean isList(AutofillValue autofillValue) {
        return BitmapOps.isList(autofillValue);
    }

    public final boolean isText(AutofillValue autofillValue) {
        return BitmapOps.isText(autofillValue);
    }

    public final boolean isToggle(AutofillValue autofillValue) {
        return BitmapOps.isToggle(autofillValue);
    }

    public final void setAutofillHints(ViewStructure viewStructure, String[] strArr) {
        BitmapOps.setAutofillHints(viewStructure, strArr);
    }

    public final void setAutofillId(ViewStructure viewStructure, int i) {
        BitmapOps.setAutofillId(viewStructure, i);
    }

    /**
     * This overload forwards a parent AutofillId together with the int, unlike the int-only form
     * above.
     */
    public final void setAutofillId(ViewStructure viewStructure, AutofillId autofillId, int i) {
        BitmapOps.setAutofillId(viewStructure, autofillId, i);
    }
}
