/*
 * A PopupWindow subclass that adds no behaviour and passes all four constructor arguments
 * unchanged to the platform constructor.
 */
package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.PopupWindow;

public final class DropdownPopup extends PopupWindow {
    public DropdownPopup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {

        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
