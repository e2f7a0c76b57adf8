package com.android.launcher3;

import projekt.launcher.R;
import projekt.launcher.activities.ActionChooserActivity;

public final class ActionChooserAction implements QLixhO3f0ZD0a5H7EO5dKF72sJZG {
    public final int kind;
    public final ActionChooserActivity activity;

    public ActionChooserAction(ActionChooserActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // kind 0 renders the action chooser item; any other kind wraps kind 0 in a composable lambda.
    @Override
    public final Object OfTDUne13dGUxAfT(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                tD0rMAz3gsuI9rUfDOL3QVw composer = (tD0rMAz3gsuI9rUfDOL3QVw) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.JpjJhuZFJmgb3eC1X1NuzlAOtua()) {
                    composer.UzUcSWBXvXlPfBbJf8Ms6Umbl();
                } else {
                    String string = StringResources.getString(R.string.shortcut_gesture_action_select, composer);
                    composer.SleMpTxBZZA7auM(-291212520);
                    ActionChooserActivity selectActivity = this.activity;
                    boolean selectChanged = composer.ktQsV7awVyMyul6M93s7Sdibd(selectActivity);
                    Object selectCallback = composer.UU4BDKtjA5Ic3XVu6q8PPZPV();
                    MarkerType emptyMarker = ComposerMarkers.SMALL_CAPACITY;
                    if (selectChanged || selectCallback == emptyMarker) {
                        selectCallback = new LauncherActionLambda(2, selectActivity);
                        composer.eTTX0csBJvB74FRIRFZ6wdhUH5qQ9(selectCallback);
                    }

                    CRKmslLxUJwAl0Ab3nwIvYf7k onSelect = (CRKmslLxUJwAl0Ab3nwIvYf7k) selectCallback;
                    composer.ykpamkc9ihtVFr(false);
                    composer.SleMpTxBZZA7auM(-291164913);
                    ActionChooserActivity clickActivity = this.activity;
                    boolean clickChanged = composer.ktQsV7awVyMyul6M93s7Sdibd(clickActivity);
                    Object clickCallback = composer.UU4BDKtjA5Ic3XVu6q8PPZPV();
                    if (clickChanged || clickCallback == emptyMarker) {
                        clickCallback = new ClickWrapper(0, clickActivity);
                        composer.eTTX0csBJvB74FRIRFZ6wdhUH5qQ9(clickCallback);
                    }

                    Action onClick = (Action) clickCallback;
                    composer.ykpamkc9ihtVFr(false);
                    int innerChanged = 0 << 3;
                    SpecUtils.chooseItem(string, onSelect, onClick, true, composer, 3072 | 0, 0);
                }

                return VPacRNnOy9FthZe7ATkKIzUDU3.z9DnW73YSIkQ;
            }

            default: {
                tD0rMAz3gsuI9rUfDOL3QVw composer = (tD0rMAz3gsuI9rUfDOL3QVw) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.JpjJhuZFJmgb3eC1X1NuzlAOtua()) {
                    composer.UzUcSWBXvXlPfBbJf8Ms6Umbl();
                } else {
                    ComposeUtils.runComposable(null, ComposableUtils.composableLambda(-1001131030, new ActionChooserAction(this.activity, 0), composer), composer, 48, 1);
                }
                return VPacRNnOy9FthZe7ATkKIzUDU3.z9DnW73YSIkQ;
            }

        }
    }
}
