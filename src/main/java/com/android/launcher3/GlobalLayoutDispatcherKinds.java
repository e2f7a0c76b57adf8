package com.android.launcher3;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * GlobalLayoutDispatcher's kinds 0, 1, 2 and the default one (4), moved out verbatim so that the
 * merged class builds with kind 3, the one built code creates (CustomScrimView.onAttachedToWindow).
 * Nothing in the first commit creates these kinds. Kinds 1, 2 and 4 copy AppCompat's own layout
 * listeners (`androidx.appcompat.widget.AppCompatSpinner$DropdownPopup$2`,
 * `androidx.appcompat.view.menu.CascadingMenuPopup$1`, `androidx.appcompat.view.menu.StandardMenuPopup$1`;
 * PopupDismissListener, left out, copies `AppCompatSpinner$DropdownPopup$3`); kind 0's
 * ContentPanelView, ViewMetrics and ObserverCompat stand nowhere. Stays on the left-out list.
 */
/**
 * One listener class serves five targets; kind picks the branch and target must be the matching
 * type, or the cast throws.
 */
public final class GlobalLayoutDispatcherKinds implements ViewTreeObserver.OnGlobalLayoutListener {

    public final int kind;
    public final Object target;

    public GlobalLayoutDispatcherKinds(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onGlobalLayout() {
        Object obj = this.target;
        switch (kind) {
            case 0: {
                ContentPanelView panelView = (ContentPanelView) obj;
                // Insets are taken only once, on the first layout; the listener then removes
                // itself so later layouts do not re-run this.
                if (!panelView.state.isInitialized()) {
                    int start = ViewMetrics.getStartInset(panelView);
                    int end = ViewMetrics.getEndInset(panelView);
                    panelView.state.initialize(start, end);
                }
                ViewTreeObserver viewTreeObserver = panelView.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    ObserverCompat.removeOnGlobalLayoutListener(viewTreeObserver, this);
                }
                return;
            }
            case 1: {
                SpinnerDropdownPopup popup = (SpinnerDropdownPopup) obj;
                View anchorView = popup.anchorView;
                // Reading this field makes sure the helper class is initialized.
                WeakHashMap animatorMap = ViewCompatHelper.animatorMap;
                // The popup is shown only while the anchor is attached and partly visible;
                // otherwise it is dismissed.
                if (anchorView.isAttachedToWindow() && anchorView.getGlobalVisibleRect(popup.visibleRect)) {
                    popup.computeContentWidth();
                    popup.showPopup();
                } else {
                    popup.dismiss();
                }
                return;
            }
            case 2: {
                CascadingPopup cascadingPopup = (CascadingPopup) obj;
                if (cascadingPopup.isShowing()) {
                    ArrayList list = cascadingPopup.showingMenus;
                    // Modal cascades are left alone; non-modal ones follow their anchor,
                    // re-showing every menu or dismissing when the anchor is gone.
                    if (list.size() > 0
                            && !((ShowingMenuInfo) list.get(0)).window.modal) {
                        View shownAnchorView = cascadingPopup.shownAnchorView;
                        if (shownAnchorView != null && shownAnchorView.isShown()) {
                            for (ShowingMenuInfo info : (ArrayList<ShowingMenuInfo>) list) {
                                info.window.showPopup();
                            }
                        } else {
                            cascadingPopup.dismiss();
                        }
                    }
                }
                return;
            }
            default: {
                StandardPopup standardPopup = (StandardPopup) obj;
                if (standardPopup.isShowing() && !standardPopup.popup.modal) {
                    View view = standardPopup.shownAnchorView;

                    if (view != null && view.isShown()) {
                        standardPopup.popup.showPopup();
                    } else {
                        standardPopup.dismiss();
                    }
                }
            }
        }
    }
}
