package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * A page body in the page scaffold titled by the current screen (it was kind 4 of
 * ThemeBackupComposable; nothing creates it, and ScreenState / PageLayout / PageScaffolds stand
 * nowhere, so it stays out of the build).
 */
public final class ScreenTitleScaffold implements Function3 {
    public final Object obj;
    public final Object obj2;
    public final Object obj3;

    public ScreenTitleScaffold(Object captured0, Object captured1, Object captured2) {
        // As in ThemeBackupComposable: captured0 is obj3, captured1 is obj and captured2 is obj2.
        this.obj3 = captured0;
        this.obj = captured1;
        this.obj2 = captured2;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Object obj = this.obj;
        Object obj2 = this.obj2;
        Object obj3 = this.obj3;
        Object markerType = Composer.Companion.getEmpty();
        ContentPaddingScope contentPaddingScope3 = (ContentPaddingScope) object;
        Composer composer5 = (Composer) object2;
        int intValue5 = ((Number) object3).intValue();
        Intrinsics.checkNotNullParameter(contentPaddingScope3, "contentPadding");
        if ((intValue5 & 6) == 0) {
            intValue5 |= composer5.changed(contentPaddingScope3) ? 4 : 2;
        }
        if ((intValue5 & 19) != 18 || !composer5.getSkipping()) {
            String str = ((ScreenState) ((MutableState) obj2).getValue()).screen.title;
            composer5.startReplaceableGroup(-648840655);
            ContextCaptureKey navigator = (ContextCaptureKey) obj;
            boolean changedInstance2 = composer5.changedInstance(navigator);
            Object rememberedValue4 = composer5.rememberedValue();
            if (changedInstance2 || rememberedValue4 == markerType) {
                rememberedValue4 = new NavigationHandler(navigator, 2);
                composer5.updateRememberedValue(rememberedValue4);
            }
            Function1 function1 = (Function1) rememberedValue4;
            composer5.endReplaceableGroup();
            // (intValue5 << 9) & 7168 moves contentPadding's bits 1 to 3 into bits 10 to
            // 12, the slot of the fourth argument where contentPaddingScope3 is passed.
            PageScaffolds.scaffold(str, null, (PageLayout) obj3, contentPaddingScope3, function1, composer5, (intValue5 << 9) & 7168);
            return Unit.INSTANCE;
        } else {
            composer5.skipToGroupEnd();
            return Unit.INSTANCE;
        }
    }
}
