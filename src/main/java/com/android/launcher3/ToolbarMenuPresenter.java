/*
 * Presents a Toolbar's menu by expanding one item's action view inside the toolbar and collapsing
 * it again. expandItemActionView adds a collapse button and the action view, and moves each other
 * child except the menu view into the toolbar's mHiddenViews. collapseItemActionView removes both
 * views and re-adds those children. updateMenuView and initForMenu collapse expandedItem once it
 * leaves the menu or the menu is replaced.
 */
package com.android.launcher3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

import projekt.launcher.R;

public final class ToolbarMenuPresenter implements TaskbarController {
    public final Toolbar toolbar;
    public MenuBuilder menu;
    /**
     * Null when nothing is expanded; expandItemActionView sets it and collapseItemActionView
     * clears it.
     */
    public ItemInfo3 expandedItem;

    public ToolbarMenuPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        return false;
    }

    @Override
    public final boolean collapseItemActionView(ItemInfo3 item) {
        Toolbar toolbar = this.toolbar;
        View view = toolbar.mExpandedActionView;
        // The view learns of the collapse while it is still attached.
        if (view instanceof LifecycleCallback) {
            ((LifecycleCallback) view).onActionViewCollapsed();
        }

        toolbar.removeView(toolbar.mExpandedActionView);
        toolbar.removeView(toolbar.mCollapseButtonView);
        toolbar.mExpandedActionView = null;
        ArrayList hiddenViews = toolbar.mHiddenViews;

        // Expand stored the hidden children from last to first, so walking the list backward
        // restores their order: children A, B, C are stored as C, B, A and come back as A, B, C.
        for (int i = hiddenViews.size() - 1; i >= 0; --i) {
            toolbar.addView((View) hiddenViews.get(i));
        }

        // Emptied so that a later expansion starts from an empty list.
        hiddenViews.clear();
        this.expandedItem = null;
        toolbar.requestLayout();
        item.mIsActionViewExpanded = false;
        item.mMenu.onItemsChanged(false);
        toolbar.updateBackInvokedCallbackState();
        return true;
    }

    @Override
    public final void updateMenuView() {
        // Collapses the expanded item when there is no menu or the menu no longer holds it, using
        // an identity scan that returns on the first match.
        if (this.expandedItem != null) {
            MenuBuilder menuBuilder = this.menu;
            if (menuBuilder != null) {
                int size = menuBuilder.mItems.size();

                for (int i = 0; i < size; ++i) {
                    if (this.menu.getItem(i) == this.expandedItem) {
                        return;
                    }
                }
            }

            this.collapseItemActionView(this.expandedItem);
        }
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean closing) {
    }

    @Override
    public final boolean expandItemActionView(ItemInfo3 item) {
        Toolbar toolbar = this.toolbar;
        // Created on the first expansion and reused afterwards.
        if (toolbar.mCollapseButtonView == null) {
            toolbar.mCollapseButtonView = new ToolbarImageButton(toolbar.getContext(), null, R.attr.toolbarNavigationButtonStyle);
            toolbar.mCollapseButtonView.setImageDrawable(toolbar.mCollapseIcon);
            toolbar.mCollapseButtonView.setContentDescription(toolbar.mCollapseDescription);
            CellLayoutParams buttonParams = Toolbar.ktQsV7awVyMyul6M93s7Sdibd();
            // Start gravity combined with the toolbar's vertical button gravity
            buttonParams.cellY = 8388611 | toolbar.mButtonGravity & 112;
            // cellX 2 marks views that stay while expanded; the loop below hides each child
            // without it.
            buttonParams.cellX = 2;
            toolbar.mCollapseButtonView.setLayoutParams(buttonParams);
            toolbar.mCollapseButtonView.setOnClickListener(new ClickHandler(4, toolbar));
        }

        ViewParent parent = toolbar.mCollapseButtonView.getParent();
        // A View can have only one parent, so the button is detached from any other parent before
        // addView.
        if (parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(toolbar.mCollapseButtonView);
            }

            toolbar.addView(toolbar.mCollapseButtonView);
        }

        toolbar.mExpandedActionView = item.getActionView();
        this.expandedItem = item;
        // The item must supply an action view, since its parent is read here.
        parent = toolbar.mExpandedActionView.getParent();
        if (parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(toolbar.mExpandedActionView);
            }

            CellLayoutParams actionViewParams = Toolbar.ktQsV7awVyMyul6M93s7Sdibd();
            actionViewParams.cellY = 8388611 | toolbar.mButtonGravity & 112;
            actionViewParams.cellX = 2;
            toolbar.mExpandedActionView.setLayoutParams(actionViewParams);
            toolbar.addView(toolbar.mExpandedActionView);
        }

        // Counting down from the last index keeps removeViewAt from shifting the children not yet
        // visited.
        for (int i = toolbar.getChildCount() - 1; i >= 0; --i) {
            View view = toolbar.getChildAt(i);
            if (((CellLayoutParams) view.getLayoutParams()).cellX != 2 && view != toolbar.mMenuView) {
                toolbar.removeViewAt(i);
                toolbar.mHiddenViews.add(view);
            }
        }

        toolbar.requestLayout();
        // The item is marked expanded and its menu is notified only after the toolbar's children
        // have been rearranged.
        item.mIsActionViewExpanded = true;
        item.mMenu.onItemsChanged(false);
        View view1 = toolbar.mExpandedActionView;
        if (view1 instanceof LifecycleCallback) {
            ((LifecycleCallback) view1).onActionViewExpanded();
        }

        toolbar.updateBackInvokedCallbackState();
        return true;
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final void initForMenu(Context context, MenuBuilder menu) {
        MenuBuilder oldMenu = this.menu;
        // An item expanded in the old menu is collapsed before the new menu replaces it.
        if (oldMenu != null) {
            ItemInfo3 item = this.expandedItem;
            if (item != null) {
                oldMenu.collapseItemActionView(item);
            }
        }

        this.menu = menu;
    }
}
