package com.android.launcher3;

import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;

/**
 * The items whose install progress changed (Launcher3's bindRestoreItemsChange): each home-screen,
 * dock or folder icon of one of them redraws its progress. A widget keeps its new installProgress,
 * which its click reads (no built view draws a widget's progress).
 */
public final class ProgressSetBinder implements HeaderList {
    public final HashSet<ItemInfo> updates;

    public ProgressSetBinder(HashSet<ItemInfo> updates) {
        this.updates = updates;
    }

    @Override
    public void applyTo(ModelCallbacks callbacks) {
        Launcher launcher = (Launcher) callbacks;
        updateIcons(launcher.workspace);
        updateIcons(launcher.hotseat);
    }

    private void updateIcons(View view) {
        if (view instanceof BubbleTextView) {
            if (updates.contains(view.getTag())) {
                ((BubbleTextView) view).updateState(false);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                updateIcons(group.getChildAt(i));
            }
        }
    }
}
