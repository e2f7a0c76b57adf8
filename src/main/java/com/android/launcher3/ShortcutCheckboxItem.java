package com.android.launcher3;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * ComposeItemLambda's kind 1 (moved here verbatim): a list row per shortcut option, a checkbox
 * whose click launches the option's component. It stays out of the build: nothing creates kind 1
 * (its only maker is DispatchLambda kind 6, which nothing creates), and ShortcutOption, ItemBounds
 * and CheckboxEmitter.Checkbox stand nowhere (the built CheckboxEmitter holds other members of that R8 bag).
 */
public final class ShortcutCheckboxItem {
    public final List items;
    public final Object captured;

    public ShortcutCheckboxItem(List items, Object captured) {
        this.items = items;
        this.captured = captured;
    }

    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object flagsArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) flagsArg).intValue();
        // When the caller gave no change state for the scope, ask the composer: 4 marks it
        // changed, 2 marks it unchanged.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(scope) ? 4 : 2;
        }
        // Same for the index, in the next two-bit slot: 32 changed, 16 unchanged.
        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.changed(index) ? 32 : 16;
        }
        // Skip when neither the scope nor the index changed and the composer allows skipping.
        if ((changedFlags & 147) != 146 || !composer.getSkipping()) {
            // Throws if index is outside items; the index comes from the lazy list that
            // owns items.
            ShortcutOption shortcut = (ShortcutOption) this.items.get(index);
            composer.startReplaceableGroup(792543108);
            ItemBounds bounds = shortcut.bounds;
            composer.startReplaceableGroup(441213771);
            boolean shortcutChanged = composer.changedInstance(shortcut);
            ActivityResultLauncher launcherInitGuard = (ActivityResultLauncher) this.captured;
            boolean changed = shortcutChanged | composer.changedInstance(launcherInitGuard);
            Object remembered = composer.rememberedValue();
            // A new click action is made only when an input changed or nothing is
            // remembered yet, so recomposition reuses the same Action otherwise.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new SwitchedTask(launcherInitGuard, 1, shortcut);
                composer.updateRememberedValue(remembered);
            }
            Function0 action = (Function0) remembered;
            composer.endReplaceableGroup();
            CheckboxEmitter.Checkbox(null, bounds, shortcut.title, shortcut.icon, action, composer, 0, 1);
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
