package com.android.launcher3;

import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.android.launcher3.views.BottomUserEducationView;

import projekt.launcher.activities.SettingsActivity;

/**
 * ClickAction's actions 0 to 6, moved out verbatim so that its action 7 (the default-page
 * button's click, which ProjektLauncher creates) builds. Nothing creates these actions (the first
 * commit's one creator, ProjektLauncher, passes 7), and they name pieces that stand in no file:
 * BottomUserEducationView.setDismissed, SearchState.editText / reset (the built SearchState has
 * neither), ActivityUtils.setFlag, Callback2.onCallback, Launcher.isOccupied / getOverlay().show
 * (for DragSource.typeB, which the built DragSource holds as a ShortcutAnimation, not an item),
 * PlaceholderHandler.handleClick, PasswordToggle (textView, update). Stays on the left-out list.
 */
public final class ClickActionLeftOut implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickActionLeftOut(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                BottomUserEducationView educationView = (BottomUserEducationView) target;
                educationView.setDismissed(true);
                return;
            case 1:
                SearchState searchState = (SearchState) target;
                // Without an edit text the click does nothing, and reset runs only when the edit
                // text exists.
                if (searchState.editText != null) {
                    Editable text = searchState.editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    searchState.reset();
                }
                return;
            case 2:
                Launcher launcher = (Launcher) target;
                ActivityUtils.setFlag(launcher, true);
                Intent smartspaceSettingsIntent = new Intent(view.getContext(), SettingsActivity.class);
                smartspaceSettingsIntent.addFlags(270532608)
                        .putExtra("extra:launch_smartspace_settings", true);
                view.getContext().startActivity(smartspaceSettingsIntent);
                return;
            case 3:
                Callback2 overview2 = (Callback2) target;
                overview2.onCallback();
                return;
            case 4:
                Hotseat hotseat = (Hotseat) target;
                ItemInfo itemInfo = DragSource.typeB;
                // The drag starts only when the item is not already placed. Otherwise the click
                // has no effect.
                if (!hotseat.launcher.isOccupied(itemInfo)) {
                    hotseat.launcher.workspace.performHapticFeedback(0, 1);
                    hotseat.launcher.getOverlay().show(0, 1, null, -1);
                    hotseat.launcher.dragController.startDrag(itemInfo);
                    return;
                }
                return;
            case 5:
                PlaceholderHandler widgetsObserver = (PlaceholderHandler) target;
                widgetsObserver.handleClick();
                throw null;
            case 6:
                PasswordToggle passwordToggle = (PasswordToggle) target;
                if (passwordToggle.textView != null) {
                    // The selection end is read before the transformation method changes and
                    // restored afterwards, so the cursor keeps its position. A negative value
                    // means there is no selection, and then nothing is restored.
                    int selectionEnd = passwordToggle.textView.getSelectionEnd();
                    if (passwordToggle.textView == null || !(passwordToggle.textView.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggle.textView.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordToggle.textView.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordToggle.textView.setSelection(selectionEnd);
                    }
                    passwordToggle.update();
                    return;
                }
                return;
        }
    }
}
