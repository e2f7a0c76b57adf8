package com.android.launcher3;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import projekt.launcher.R;

/**
 * AccessibilityTouchHelper's mode 0, moved out verbatim: a copy of Material's
 * `com.google.android.material.chip.Chip$ChipTouchHelper` (the chip's close-icon virtual view), which
 * reads Chip's private EMPTY_BOUNDS and obfuscated members and so cannot compile against the real
 * Chip. Stays on the left-out list.
 */
public final class AccessibilityTouchHelperLeftOut extends ExploreByTouchHelper {
    public final int mode;
    public final View view;

    /**
     * The helper attaches to host but reads its state from chip.
     */
    public AccessibilityTouchHelperLeftOut(Chip chip, Chip host) {
        super(host);
        this.mode = 0;
        this.view = chip;
    }

    @Override
    public void onPopulateNodeInfo(NodeInfoWrapper info) {
        switch (this.mode) {
            case 0:
                boolean isCheckable = ((Chip) this.view).isCheckable();
                info.node.setCheckable(isCheckable);
                info.setClickable(((Chip) this.view).isClickable());
                info.setClassName(((Chip) this.view).getAccessibilityClassName());
                CharSequence text = ((Chip) this.view).getText();
                // API 23 and up gets the label as node text; older levels get it as the content
                // description.
                if (Build.VERSION.SDK_INT >= 23) {
                    info.setText(text);
                    return;
                } else {
                    info.setContentDescription(text);
                    return;
                }
        }
    }

    @Override
    public final void getVisibleVirtualViewIds(ArrayList list) {
        switch (this.mode) {
            case 0:
                // Chip mode lists id 0; the button lists its single id 1.
                list.add(Integer.valueOf(0));
                if (((Chip) this.view).Vfv32Ld1YOv5wuTXHmgEya9v1TK()) {
                    list.add(Integer.valueOf(1));
                }
                return;
        }
    }

    @Override
    public final boolean performActionForVirtualView(int virtualViewId, int action) {
        boolean z = false;
        View view = this.view;
        boolean z2 = true;
        switch (this.mode) {
            case 0:
                // 16 is the platform click action. Id 0 returns the chip's click result; id 1 only
                // plays the click sound and still returns false.
                if (action == 16) {
                    if (virtualViewId == 0) {
                        if (((Chip) view).performClick()) {
                            z = true;
                        }
                    } else if (virtualViewId == 1) {
                        ((Chip) view).playSoundEffect(0);
                    }
                }
                return z;
        }
        return false;
    }

    @Override
    public void setVirtualViewFocused(int virtualViewId, boolean focused) {
        switch (this.mode) {
            case 0:
                if (virtualViewId == 1) {
                    Chip chip = (Chip) this.view;
                    chip.kJpIDAMU2eQsp3ZhPBjJ3Kb6c = focused;
                    // The focus flag is stored on the chip; refreshing its drawable state makes
                    // the change visible.
                    chip.refreshDrawableState();
                    return;
                }
                return;
        }
    }

    @Override
    public final void populateVirtualViewNode(int virtualViewId, NodeInfoWrapper info) {
        View view = this.view;
        Context context;
        switch (this.mode) {
            case 0:
                if (virtualViewId == 1) {
                    CharSequence text = ((Chip) view).getText();
                    boolean isEmpty = TextUtils.isEmpty(text);
                    context = ((Chip) view).getContext();
                    // Empty or null text becomes "", and trim() then removes the leftover spacing
                    // from the formatted label.
                    if (isEmpty) {
                        text = "";
                    }
                    info.setContentDescription(context.getString(R.string.mtrl_chip_close_icon_content_description, new Object[]{text}).trim());
                    RectF rectF = ((Chip) view).Irc46hxKGy;
                    // Cleared first, so the bounds stay empty if the chip call leaves the
                    // rectangle untouched.
                    rectF.setEmpty();
                    ((Chip) view).Vfv32Ld1YOv5wuTXHmgEya9v1TK();
                    // Casts truncate toward zero, for example 10.7 becomes 10.
                    int left = (int) rectF.left;
                    int top = (int) rectF.top;
                    int right = (int) rectF.right;
                    int bottom = (int) rectF.bottom;
                    Rect rect = ((Chip) view).pYKjHFpfgQtiFUbnkD;
                    rect.set(left, top, right, bottom);
                    info.setBoundsInParent(rect);
                    info.addAction(AccessibilityActionCompat.ACTION_CLICK);
                    info.node.setEnabled(((Chip) view).isEnabled());
                    return;
                }
                // Every other id still gets a description and bounds, both empty.
                info.setContentDescription("");
                info.setBoundsInParent(Chip.EMPTY_BOUNDS);
                return;
        }
    }

    @Override
    public final int getVirtualViewAt(float x, float y) {
        View view = this.view;
        switch (this.mode) {
            case 0:
                Chip chip = (Chip) view;
                if (chip.Vfv32Ld1YOv5wuTXHmgEya9v1TK()) {
                    RectF rectF = chip.Irc46hxKGy;
                    rectF.setEmpty();
                    chip.Vfv32Ld1YOv5wuTXHmgEya9v1TK();
                    // A hit inside the rectangle is id 1. Any other point, even one outside the
                    // chip, maps to id 0.
                    if (rectF.contains(x, y)) {
                        return 1;
                    }
                }
                return 0;
        }
        return 0;
    }
}
