/*
 * Composable content function whose branch is fixed by caseIndex. Only kind 3 renders anything: it
 * reads the RestoreState held in the shared state and emits through ComposerUpdater with that
 * state's loading flag and IconDefaults. Every other kind throws.
 */
package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function3;

/**
 * The restore button's content (BackupOptionsContent kind 0 creates kind 3): a crossfade over the
 * restore's loading flag. Kinds 0, 1, 2 and the default, which nothing creates, stand in
 * ContentLambdaLeftOut.
 */
public final class ContentLambda implements Function2 {
    /**
     * Fixed at construction and read on every invoke to pick the branch.
     */
    public final int caseIndex;
    /**
     * Must hold a RestoreState, since kind 3 casts its value; it is read during composition, so a
     * change to the loading flag recomposes this content.
     */
    public final MutableState state;

    public ContentLambda(final MutableState state, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object composer, final Object changedFlags) {
        switch (caseIndex) {
            case 3:
                final Composer c3 = (Composer) composer;
                // Follows Compose's changed-flags convention: low bits equal to 2 mean the inputs
                // are unchanged. For example, flags 2 with a skipping composer go to
                // skipToGroupEnd, while flags 0 always emit.
                if ((((Number) changedFlags).intValue() & 3) != 2 || !c3.getSkipping()) {
                    ComposerUpdater.emit(((RestoreState) state.getValue()).isLoading(), null, null, null, IconDefaults.INSTANCE, c3, 24576);
                    return Unit.INSTANCE;
                }

                c3.skipToGroupEnd();
                return Unit.INSTANCE;
        }
        // Reached for any caseIndex other than 3, for example 0, 1, 2 or 7.
        throw new IllegalStateException("ContentLambda kind " + caseIndex + " stands in ContentLambdaLeftOut");
    }
}
