/*
 * Reads and clears state inside an InputMethodManager through three reflected fields chosen by the
 * caller. Each method swallows access failures and returns null or false instead of throwing, so
 * callers must treat those results as "unavailable".
 */
package com.android.launcher3;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public final class InputMethodFieldAccessor extends InputMethodAccessor {
    public final Field servedObjectField;
    public final Field servedViewField;
    public final Field nextServedViewField;

    /**
     * Fields are stored as given. If a field is not public, it must already be made accessible, or
     * every access falls into the IllegalAccessException fallback.
     */
    public InputMethodFieldAccessor(Field field, Field field2, Field field3) {
        this.servedObjectField = field;
        this.servedViewField = field2;
        this.nextServedViewField = field3;
    }

    @Override
    public final Object getServedObject(InputMethodManager inputMethodManager) {
        try {
            return this.servedObjectField.get(inputMethodManager);
        } catch (IllegalAccessException unused) {
            return null;
        }
    }

    @Override
    public final View getServedView(InputMethodManager inputMethodManager) {
        try {
            return (View) this.servedViewField.get(inputMethodManager);
        } catch (IllegalAccessException | ClassCastException unused) {
            return null;
        }
    }

    @Override
    public final boolean clearServedView(InputMethodManager inputMethodManager) {
        try {
            // Writes null into the next-served-view field. The method returns true only when that
            // write went through.
            this.nextServedViewField.set(inputMethodManager, null);
            return true;
        } catch (IllegalAccessException unused) {
            return false;
        }
    }
}
