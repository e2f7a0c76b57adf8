/*
 * Forwards a checked-state change to the listener stored in the chip's B4GLE78vvqpVG8 field and
 * does nothing when that field is null.
 */
package com.android.launcher3;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class ChipCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Chip chip;

    public ChipCheckChangeListener(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // The field is read on every event, so a listener set after construction is still reached.
        CompoundButton.OnCheckedChangeListener listener = chip.B4GLE78vvqpVG8;
        if (listener != null) {
            listener.onCheckedChanged(button, checked);
        }
    }
}
