/*
 * Compose content for an action chooser, written as a function of a Composer and an int of changed
 * flags that always returns Unit. Kind 0 emits one chooser item labelled by the
 * shortcut_gesture_action_select string, with a select callback and a click callback that are both
 * cached in the composition. Any other kind builds a remembered composable lambda around a fresh
 * kind 0 instance that shares the same activity, and passes it to ComposeUtils.runComposable.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import projekt.launcher.R;
import projekt.launcher.activities.ActionChooserActivity;

public final class ActionChooserAction implements Function2 {
    public final int kind;
    public final ActionChooserActivity activity;

    public ActionChooserAction(ActionChooserActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    // kind 0 renders the action chooser item; any other kind wraps kind 0 in a composable lambda.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // When the low two bits equal 2, the caller reports no changed inputs. If
                // getSkipping is also true, the group is skipped and the earlier output is kept.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String string = StringResources_androidKt.stringResource(R.string.shortcut_gesture_action_select, composer, 0);
                    // Each callback is remembered inside its own keyed replaceable group, so its
                    // slot is found again on the next composition.
                    composer.startReplaceableGroup(-291212520);
                    ActionChooserActivity selectActivity = this.activity;
                    boolean selectChanged = composer.changed(selectActivity);
                    Object selectCallback = composer.rememberedValue();
                    Object emptyMarker = Composer.Companion.getEmpty();
                    // The first composition finds the empty marker, and a new activity makes
                    // changed true. In either case a new LauncherActionLambda is stored; otherwise
                    // the stored one is reused, so its identity stays stable across
                    // recompositions.
                    if (selectChanged || selectCallback == emptyMarker) {
                        selectCallback = new LauncherActionLambda(2, selectActivity);
                        composer.updateRememberedValue(selectCallback);
                    }

                    Function1 onSelect = (Function1) selectCallback;
                    composer.endReplaceableGroup();
                    composer.startReplaceableGroup(-291164913);
                    ActionChooserActivity clickActivity = this.activity;
                    boolean clickChanged = composer.changed(clickActivity);
                    Object clickCallback = composer.rememberedValue();
                    // Same caching rule as the select callback, but it holds a ClickWrapper.
                    if (clickChanged || clickCallback == emptyMarker) {
                        clickCallback = new ClickWrapper(0, clickActivity);
                        composer.updateRememberedValue(clickCallback);
                    }

                    Function0 onClick = (Function0) clickCallback;
                    composer.endReplaceableGroup();
                    int innerChanged = 0 << 3;
                    SpecUtils.chooseItem(string, onSelect, onClick, true, composer, 3072 | 0, 0);
                }

                return Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeUtils.runComposable(null, ComposableLambdaKt.rememberComposableLambda(-1001131030, true, new ActionChooserAction(this.activity, 0), composer, 0), composer, 48, 1);
                }
                return Unit.INSTANCE;
            }

        }
    }
}
