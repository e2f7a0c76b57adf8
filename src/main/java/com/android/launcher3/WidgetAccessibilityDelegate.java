/*
 * Fills accessibility events and node info for several Material widgets through one delegate
 * class. kind picks how target is cast and read: 0 is a checkable image button, 1 a toggle-button
 * group, 2 a calendar picker, 3 a navigation menu item, and any other value a text input layout.
 * Each node-info branch first runs the original delegate and then adds or overrides fields, so the
 * platform defaults are kept unless a branch replaces them.
 */
package com.android.launcher3;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.textfield.TextInputLayout;

import projekt.launcher.R;

public final class WidgetAccessibilityDelegate extends AccessibilityDelegateBase {
    /**
     * Chooses the switch branch in every callback. It must agree with target's runtime type, or
     * the casts throw.
     */
    public final int kind;
    public final Object target;

    public WidgetAccessibilityDelegate(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Text-input convenience constructor. It uses kind 4, which reaches the default branch for
     * node info and the end-icon hook for populate events.
     */
    public WidgetAccessibilityDelegate(TextInputLayout layout) {
        this.kind = 4;
        this.target = layout;
    }

    @Override
    public void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        // Only the checkable image button adds its checked state to events; every other kind keeps
        // the base behaviour.
        switch (this.kind) {
            case 0:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                accessibilityEvent.setChecked(((CheckableImageButton) this.target).checked);
                return;
            default:
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                return;
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper nodeInfoWrapper) {
        // Every branch calls originalDelegate before its own changes, so anything set afterwards
        // overrides the defaults.
        switch (this.kind) {
            case 0: {
                View.AccessibilityDelegate delegate = this.originalDelegate;
                AccessibilityNodeInfo nodeInfo = nodeInfoWrapper.info;
                delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                CheckableImageButton checkableImageButton = (CheckableImageButton) this.target;
                nodeInfo.setCheckable(checkableImageButton.checkable);
                nodeInfo.setChecked(checkableImageButton.checked);
                return;
            }
            // Describes a button in the toggle group as a collection item, using its position
            // among visible buttons.
            case 1: {
                View.AccessibilityDelegate delegate = this.originalDelegate;
                AccessibilityNodeInfo nodeInfo = nodeInfoWrapper.info;
                delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                int groupConstant = MaterialButtonToggleGroup.nDNZkQyEY9kxBvvF26e;
                MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) this.target;
                // Position among the visible buttons, or -1 when the view is not one of them
                int index = -1;
                if (view instanceof MaterialButton) {
                    int visibleIndex = 0;
                    // Counts only visible MaterialButton children before the match. For children
                    // [A visible, B hidden, C visible] and view C, A raises the count to 1, B is
                    // skipped, and C matches with index 1.
                    for (int i = 0; i < materialButtonToggleGroup.getChildCount(); i++) {
                        if (materialButtonToggleGroup.getChildAt(i) == view) {
                            index = visibleIndex;
                            break;
                        }
                        if ((materialButtonToggleGroup.getChildAt(i) instanceof MaterialButton) && materialButtonToggleGroup.isChildVisible(i)) {
                            visibleIndex++;
                        }
                    }
                }
                // Publishes the computed index and the button's checked state as the node's
                // collection item info.
                nodeInfoWrapper.setCollectionItemInfo(CollectionItemInfoWrapper.obtain(0, 1, index, 1, false, ((MaterialButton) view).checked));
                return;
            }
            case 2: {
                View.AccessibilityDelegate delegate = this.originalDelegate;
                AccessibilityNodeInfo nodeInfo = nodeInfoWrapper.info;
                delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                CalendarFragment calendar = (CalendarFragment) this.target;
                int stringRes;
                // A value of 0 is View.VISIBLE. While the day grid shows, the hint offers
                // switching to year selection, and otherwise it offers switching back to day
                // selection.
                if (calendar.dayFrame.getVisibility() == 0) {
                    stringRes = R.string.mtrl_picker_toggle_to_year_selection;
                } else {
                    stringRes = R.string.mtrl_picker_toggle_to_day_selection;
                }
                nodeInfoWrapper.setHintText(calendar.getString(stringRes));
                return;
            }
            case 3: {
                View.AccessibilityDelegate delegate = this.originalDelegate;
                AccessibilityNodeInfo nodeInfo = nodeInfoWrapper.info;
                delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                // Only checkability is added here; the checked state is left to the original
                // delegate.
                nodeInfo.setCheckable(((NavigationMenuItemView) this.target).checkable);
                return;
            }
            // Text input layout: builds text, hint, error, max length and traversal order from the
            // layout's current state.
            default: {
                View.AccessibilityDelegate delegate = this.originalDelegate;
                AccessibilityNodeInfo nodeInfo = nodeInfoWrapper.info;
                delegate.onInitializeAccessibilityNodeInfo(view, nodeInfo);
                TextInputLayout textInputLayout = (TextInputLayout) this.target;
                EditText editText = textInputLayout.editText;
                CharSequence inputText;
                if (editText != null) {
                    inputText = editText.getText();
                } else {
                    inputText = null;
                }
                CharSequence hint = textInputLayout.getHint();
                IndicatorController indicatorController = textInputLayout.indicatorViewController;
                CharSequence errorText;
                if (indicatorController.errorEnabled) {
                    errorText = indicatorController.errorText;
                } else {
                    errorText = null;
                }
                CharSequence placeholderText;
                if (textInputLayout.placeholderEnabled) {
                    placeholderText = textInputLayout.placeholderText;
                } else {
                    placeholderText = null;
                }
                int maxLength = textInputLayout.counterMaxLength;
                View counterView;
                CharSequence counterDescription;
                // The counter description is used only when counting is enabled, the limit is
                // exceeded and a counter view exists.
                if (textInputLayout.counterEnabled && textInputLayout.counterOverflowed && (counterView = textInputLayout.counterView) != null) {
                    counterDescription = counterView.getContentDescription();
                } else {
                    counterDescription = null;
                }
                boolean textEmpty = TextUtils.isEmpty(inputText);
                boolean hintEmpty = TextUtils.isEmpty(hint);
                boolean hintExpanded = textInputLayout.hintExpanded;
                boolean errorEmpty = TextUtils.isEmpty(errorText);
                boolean showError;
                // The error branch runs when there is error text or an overflow description, so
                // counter overflow alone can produce an error.
                if (errorEmpty && TextUtils.isEmpty(counterDescription)) {
                    showError = false;
                } else {
                    showError = true;
                }
                CharSequence hintString;
                if (hintEmpty) {
                    hintString = "";
                } else {
                    hintString = hint.toString();
                }
                StartIconLayout startLayout = textInputLayout.startLayout;
                // A visible prefix is linked as this field's label and read before it; otherwise
                // the start icon precedes the field in traversal.
                if (startLayout.prefixView.getVisibility() == 0) {
                    nodeInfo.setLabelFor(startLayout.prefixView);
                    nodeInfoWrapper.setTraversalAfter(startLayout.prefixView);
                } else {
                    nodeInfoWrapper.setTraversalAfter(startLayout.iconView);
                }
                // Typed text wins. With no text, the hint is used, and the placeholder is appended
                // while the hint is collapsed, for example hint Email with placeholder x gives
                // "Email, x". The placeholder is used alone only when there is no hint.
                if (!textEmpty) {
                    nodeInfoWrapper.setText(inputText);
                } else if (!TextUtils.isEmpty(hintString)) {
                    nodeInfoWrapper.setText(hintString);
                    if (!hintExpanded && placeholderText != null) {
                        nodeInfoWrapper.setText(hintString + ", " + ((Object) placeholderText));
                    }
                } else if (placeholderText != null) {
                    nodeInfoWrapper.setText(placeholderText);
                }
                if (!TextUtils.isEmpty(hintString)) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // From API 26 the hint goes in its own field. Below that it is merged into the
                    // text and replaces what was set above, for example text abc with hint Email
                    // gives "abc, Email".
                    if (sdkInt >= 26) {
                        nodeInfoWrapper.setHintText(hintString);
                    } else {
                        if (!textEmpty) {
                            hintString = inputText + ", " + hintString;
                        }
                        nodeInfoWrapper.setText(hintString);
                    }
                    if (sdkInt >= 26) {
                        BitmapOps.setShowingHintText(nodeInfo, textEmpty);
                    } else {
                        // Below API 26 the empty-text state is stored through the wrapper's
                        // boolean property instead of the node method.
                        nodeInfoWrapper.setBooleanProperty(4, textEmpty);
                    }
                }
                // The limit is reported only when the text length equals it exactly. With limit 10
                // and 7 characters, -1 is sent.
                if (inputText == null || inputText.length() != maxLength) {
                    maxLength = -1;
                }
                nodeInfo.setMaxTextLength(maxLength);
                if (showError) {
                    if (errorEmpty) {
                        // Error text is preferred, and the counter overflow description fills in
                        // when no error text exists.
                        errorText = counterDescription;
                    }
                    nodeInfo.setError(errorText);
                }
                Owner owner = indicatorController.errorView;
                // When an error view exists, the node is also marked as its label.
                if (owner != null) {
                    nodeInfo.setLabelFor(owner);
                }
                // The end icon delegate runs last, so it can add to or override anything set
                // above.
                textInputLayout.endLayout.getEndIconDelegate().onInitializeAccessibilityNodeInfo(nodeInfoWrapper);
                return;
            }
        }
    }

    @Override
    public void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        switch (this.kind) {
            // The text input kind also lets its end icon delegate add to populated events.
            case 4:
                super.onPopulateAccessibilityEvent(view, accessibilityEvent);
                ((TextInputLayout) this.target).endLayout.getEndIconDelegate().onPopulateAccessibilityEvent(accessibilityEvent);
                return;
            default:
                super.onPopulateAccessibilityEvent(view, accessibilityEvent);
                return;
        }
    }
}
