/*
 * Composable body for a settings screen. It draws a folder app bar tagged "home", whose click
 * action is built from the activity. Then, while a remembered boolean that starts at showHome is
 * true, it runs a remembered action tied to that state. Each block sits in its own replaceable
 * group so Compose can match remembered slots across recompositions.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import projekt.launcher.activities.SettingsActivity;

public final class HomeSettingsCombiner implements Function2 {

    public final SettingsActivity activity;
    public final ContextCaptureKey state;
    public final boolean showHome;

    public HomeSettingsCombiner(final SettingsActivity activity, final ContextCaptureKey state, final boolean showHome) {
        this.activity = activity;
        this.state = state;
        this.showHome = showHome;
    }

    @Override
    public Object invoke(Object x, final Object o) {
        final Composer composer = (Composer) x;

        // When the low two bits of the flags equal 2 and the composer allows skipping, the whole
        // body is skipped.
        if ((((Number) o).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(41915441);

            SettingsActivity activity = this.activity;
            boolean changed = composer.changed(activity);
            x = composer.rememberedValue();
            Object SMALL_CAPACITY = Composer.Companion.getEmpty();
            // The click wrapper is rebuilt only when the activity differs from the previous
            // composition or when nothing has been remembered yet.
            if (changed || x == SMALL_CAPACITY) {
                x = new ClickWrapper(14, activity);
                composer.updateRememberedValue(x);
            }

            composer.endReplaceableGroup();

            LauncherUtils.FolderAppBar((Function0) x, state, "home", composer, 0x180);

            composer.startReplaceableGroup(41921585);
            x = composer.rememberedValue();
            // The state is created only once, so a different showHome value passed on a later
            // composition does not reset it.
            if (x == SMALL_CAPACITY) {
                x = SnapshotStateKt.mutableStateOf(showHome, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(x);
            }

            final MutableState stateHolder = (MutableState) x;
            composer.endReplaceableGroup();

            composer.startReplaceableGroup(41923625);
            // The action runs only while the state is true. It is created on first use and keeps a
            // reference to stateHolder.
            if (((Boolean) stateHolder.getValue()).booleanValue()) {
                composer.startReplaceableGroup(41926210);
                x = composer.rememberedValue();
                if (x == SMALL_CAPACITY) {
                    x = new StateValueAction(stateHolder, 4);
                    composer.updateRememberedValue(x);
                }
                composer.endReplaceableGroup();
                ActionHelper.runAction((Function0) x, composer, 6);
            }
            composer.endReplaceableGroup();
            ActionHelper.finish(0, composer);
        }

        return Unit.INSTANCE;
    }
}
