package com.android.launcher3;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.android.launcher3.views.OptionsPopupView;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import projekt.launcher.R;

/**
 * Helper for either a Chip or an AllAppsButton. Every method switches on mode and casts view to
 * match, so mode and view must be set together.
 */
public final class AccessibilityTouchHelper extends ExploreByTouchHelper {
    // 0 serves a Chip, 1 serves an AllAppsButton
    public final int mode;
    public final View view;

    public AccessibilityTouchHelper(AllAppsButton button) {
        super(button);
        this.mode = 1;
        this.view = button;
    }

    /**
     * The helper attaches to host but reads its state from chip.
     */
    public AccessibilityTouchHelper(Chip chip, Chip host) {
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
            default:
                return;
        }
    }

    @Override
    public final void getVisibleVirtualViewIds(ArrayList list) {
        switch (this.mode) {
            case 0:
                // Chip mode lists id 0; the button lists its single id 1.
                list.add(Integer.valueOf(0));
                ((Chip) this.view).Vfv32Ld1YOv5wuTXHmgEya9v1TK();
                return;
            default:
                list.add(Integer.valueOf(1));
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
            default:
                AllAppsButton button = (AllAppsButton) view;
                if (action == 16) {
                    // The event is logged before goToState, so the recorded priority is that of
                    // the state being left.
                    button.launcher.getUserEventDispatcher().logEvent(0, 1, null, ((LayoutMode) button.launcher.stateManager.currentState).priority);
                    button.launcher.stateManager.goToState(LayoutMode.typeB);
                } else if (action == AllAppsButton.ACTION_ID_A) {
                    // Actions A and B only report a check result; they show nothing.
                    z2 = OptionsPopupView.canShow(button);
                } else if (action == AllAppsButton.ACTION_ID_B) {
                    z2 = OptionsPopupView.isOptionsEnabled(Launcher.getInstance(button.getContext()));
                } else if (action == AllAppsButton.ACTION_ID_C) {
                    OptionsPopupView.showOptions(button);
                } else if (action == AllAppsButton.ACTION_ID_D) {
                    // Runs DeferredAction 200 ms later instead of immediately.
                    new Handler().postDelayed(new DeferredAction(button, 2), 200L);
                } else {
                    // Unknown actions return false.
                    z2 = false;
                }
                return z2;
        }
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
            default:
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
            default:
                AllAppsButton button = (AllAppsButton) view;
                context = button.getContext();
                info.setContentDescription(context.getString(R.string.all_apps_button_label));
                Rect rect2 = button.bounds;
                info.setBoundsInParent(rect2);
                button.getLocationOnScreen(button.screenLocation);
                button.hitRect.set(rect2);
                // Screen bounds are the local bounds shifted by the view's screen position:
                // (0,0,100,50) at (20,300) gives (20,300,120,350).
                button.hitRect.offset(button.screenLocation[0], button.screenLocation[1]);
                info.setBoundsInScreen(button.hitRect);
                info.setActions(16);
                info.setClickable(true);
                info.node.setFocusable(true);
                LayoutMode overviewState = LayoutMode.overviewState;
                // Extra actions are offered only when the overview state is supported. Action A
                // also needs accessibility to be enabled.
                if (button.launcher.supportsState(overviewState)) {
                    Context context2 = button.getContext();
                    // Each action id doubles as the string resource for its label
                    if (Utils.isAccessibilityEnabled(context2)) {
                        info.addAction(new AccessibilityActionCompat(AllAppsButton.ACTION_ID_A, context2.getText(AllAppsButton.ACTION_ID_A)));
                    }
                    info.addAction(new AccessibilityActionCompat(AllAppsButton.ACTION_ID_B, context2.getText(AllAppsButton.ACTION_ID_B)));
                    info.addAction(new AccessibilityActionCompat(AllAppsButton.ACTION_ID_C, context2.getText(AllAppsButton.ACTION_ID_C)));
                }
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
            default:
                // Integer.MIN_VALUE means no virtual view is under the point.
                return !((AllAppsButton) view).bounds.contains((int) x, (int) y) ? Integer.MIN_VALUE : 1;
        }
    }
}
