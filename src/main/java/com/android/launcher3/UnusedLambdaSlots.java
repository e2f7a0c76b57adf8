package com.android.launcher3;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moved out of ComposableLambdaSet (slots 0, 2, 23, 24 and 25, with their fields; nothing in the
 * tree reads those slots): slot 0, a full-size padded content under a Scaffold's contentPadding;
 * slot 2, a list separator item; slots 23 to 25, list items drawn by project composables. It stays
 * out of the build: CollapsiblePreferenceGroup10, LazyItemModifiers, CaptionUtils and AlphaHost
 * exist nowhere, and slot 0 calls fillMaxSize's synthetic default method.
 */
public final class UnusedLambdaSlots implements Function3 {
    public static final UnusedLambdaSlots Slot0 = new UnusedLambdaSlots(0);
    public static final UnusedLambdaSlots Slot2 = new UnusedLambdaSlots(2);
    public static final UnusedLambdaSlots Slot23 = new UnusedLambdaSlots(23);
    public static final UnusedLambdaSlots Slot24 = new UnusedLambdaSlots(24);
    public static final UnusedLambdaSlots Slot25 = new UnusedLambdaSlots(25);

    public final int index;

    public UnusedLambdaSlots(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Modifier modifier = Modifier.Companion;
        switch (this.index) {
            case 0: {
                ContentPaddingScope contentPadding = (ContentPaddingScope) scopeArg;
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
                // When bits 1 and 2 of $changed are both 0, the caller did not say whether the
                // scope changed. The composer is asked instead, and the answer is merged in as 4
                // (changed) or 2 (same).
                if (($changed & 6) == 0) {
                    $changed |= $composer.changed(contentPadding) ? 4 : 2;
                }
                // Skipping needs the masked bits to read exactly 18. For example, $changed 16 with
                // an unchanged scope becomes 18 and may skip, while 16 with a changed scope
                // becomes 20 and recomposes. Skipping also needs the composer to allow it.
                if (($changed & 19) == 18 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // Bits 1 to 3 move into bits 7 to 9 (mask 896), the slot of this call's third
                    // argument, where contentPadding sits. For example, a merged value of 4 passes
                    // as 256, and the added 6 covers the first argument.
                    CollapsiblePreferenceGroup10.applyPadding(androidx.compose.foundation.layout.SizeKt.fillMaxSize$default(Modifier.Companion, 0f, 1, null), null, contentPadding, null, $composer, ((($changed << 6) & 896) | 6));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope item = (LazyItemScope) scopeArg;
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // This does the same merge as branch 0, but inline. The merged value is used only
                // for the skip test and is not passed on, since the body gives the callee 0.
                if (((($changed & 6) == 0 ? (($composer.changed(item) ? 4 : 2) | $changed) : $changed) & 19) == 18 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    ComposeUtils.separator(LazyItemModifiers.forItem(item, (Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4$default", modifier, 0.0f, 8, 1, null)), 0.0f, 0L, $composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                LazyItemScope $this$item = (LazyItemScope) scopeArg;
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    // The 0 is the flag value for the callee. No change bits are forwarded from
                    // this lambda.
                    CaptionUtils.renderContent(0, $composer);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                LazyItemScope $this$item = (LazyItemScope) scopeArg;
                // This branch names its composer differently from the others, but it runs the same
                // skip test.
                Composer composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if (($changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AlphaHost.checkArgs(0, composer);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                LazyItemScope $this$item = (LazyItemScope) scopeArg;
                Composer $composer = (Composer) composerArg;
                int $changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter($this$item, "$this$item");
                if (($changed & 17) == 16 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    AlphaHost.validate(0, $composer);
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
