package com.android.launcher3;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

/**
 * A text field that hands the back key to a listener before the keyboard takes it (SearchBoxListener,
 * the drawer's search: an empty field is cleared and the back key consumed).
 */
public class ExtendedEditText extends EditText {
    /** Asked on the back key (its isEnabled: true when it took the key). */
    public Toggleable backKeyListener;

    public ExtendedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && backKeyListener != null && backKeyListener.isEnabled()) {
            return true;
        }
        return super.onKeyPreIme(keyCode, event);
    }
}
