/*
 * A focus policy whose one flag sits in a static field shared by every instance: setCanFocus
 * writes it, canFocus reads it, and attach and detach do nothing.
 */
package com.android.launcher3;

public final class StaticFocusCallbacks implements FocusCallbacks {
    public static final StaticFocusCallbacks INSTANCE = new StaticFocusCallbacks();
    public static Boolean canFocusValue;

    @Override
    public final boolean canFocus() {
        Boolean canFocus = canFocusValue;

        // Until setCanFocus runs, the flag is null and ColorFactory.fail is called instead.
        if (canFocus != null) {
            return canFocus.booleanValue();
        } else {
            ColorFactory.fail("canFocus is read before it is written");
            throw null;
        }
    }

    @Override
    public final void attach(FocusOwner focusOwner) {}

    @Override
    public final void detach(FocusOwner focusOwner) {}

    @Override
    public final void setCanFocus(boolean canFocus) {
        canFocusValue = canFocus;
    }
}
