package com.android.launcher3;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moved out of ComposableLambdaImpl2 (it was case 3; nothing in the tree builds that kind):
 * a content pane: SystemServices.Content over the contents of the
 * SmartspaceWidgetModel in the first capture, with the ScreenState in the second. It stays out of
 * the build: SmartspaceWidgetModel, ScreenState and SystemServices exist nowhere.
 */
public final class WidgetModelContentPane implements Function3 {
    public final Object firstCapture;
    public final Object secondCapture;

    public WidgetModelContentPane(Object first, Object second) {
        this.firstCapture = first;
        this.secondCapture = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        androidx.compose.foundation.layout.PaddingValues contentPadding = (androidx.compose.foundation.layout.PaddingValues) p1;
        Composer composer = (Composer) p2;
        int flags = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
        if ((flags & 6) == 0) {
            flags |= composer.changedInstance(contentPadding) ? 4 : 2;
        }
        if ((flags & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Shifting the padding's change bits left by 9 and masking with 7168 moves
            // them into the slot of the fourth argument of Content, where contentPadding
            // is passed.
            SystemServices.Content(((SmartspaceWidgetModel) this.firstCapture).contents,
                    (ScreenState) this.secondCapture, null, contentPadding, composer, flags << 9 & 7168);
        }
        return unit;
    }
}
