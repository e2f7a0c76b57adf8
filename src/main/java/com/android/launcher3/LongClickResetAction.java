/*
 * End-icon delegate whose setUp acts only for action id 0. For that id it removes the long-click
 * listener from the end icon button and then updates the button's clickable state; any other id
 * returns without doing anything.
 */
package com.android.launcher3;

import com.google.android.material.internal.CheckableImageButton;

public final class LongClickResetAction extends EndIconDelegate {

    public final int actionId;

    public LongClickResetAction(TouchExplorationHolder holder, int first) {
        super(holder);
        this.actionId = first;
    }

    @Override
    public void setUp() {
        int id = this.actionId;
        switch (id) {
            case 0:
                CheckableImageButton imageButton = this.endLayout.endIconButton;
                imageButton.setOnLongClickListener(null);
                // The clickable-state update runs after the listener is cleared, so it sees the
                // button without a long-click listener.
                PackageObserverRegistry.updateClickableState(imageButton);
                return;
            default:
                return;
        }
    }
}
