package com.android.launcher3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * LambdaWrapper's tag 0 (a slider row's value text, toned primary over the widget's descriptor), moved out
 * verbatim: nothing creates it, and ContinuationIntercepter.then, DrawListener.toneColor, ColorSchemeKeys.Surface,
 * Icon2, CompositionKeys, Descriptor and ComposeViews.Text stand nowhere. The pager page (tag 1) builds in
 * LambdaWrapper. Stays on the left-out list.
 */
public final class LambdaWrapperLeftOut implements Function4 {
    public final int tag;
    public final Object target;

    public LambdaWrapperLeftOut(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        switch (tag) {
            case 0:
                PreferenceScope BasePreferenceWidgetImpl = (PreferenceScope) arg1;
                float f = ((Number) arg2).floatValue();
                Composer composer = (Composer) arg3;
                int i = ((Number) arg4).intValue();
                Intrinsics.checkNotNull(BasePreferenceWidgetImpl, "$this$BasePreferenceWidgetImpl");
                // If bit 48 is still clear, the change state of f is worked out (32 changed, 16
                // unchanged); with nothing changed the group is skipped while the composer allows
                // it.
                if ((((i & 48) == 0 ? i | (composer.changed(f) ? 32 : 16) : i) & 145) == 144 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Applies padding from the start side to the modifier and then f.
                    Modifier then = ContinuationIntercepter.then((Modifier) ComposeCalls.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default", LayoutDirection.Start, 0.0f, 4, 0.0f, 0.0f, 13, null), f);
                    // The text uses the primary color toned by a 0.78 factor.
                    long tonedColors = DrawListener.toneColor(((ColorScheme) composer.consume(ColorSchemeKeys.Surface)).primary, 0.78f, 0.0f, 0.0f, 0.0f, 14);
                    Descriptor descriptor = ((Icon2) composer.consume(CompositionKeys.Icon)).descriptor;
                    ComposeViews.Text((String) this.target, then, tonedColors, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptor, composer, 0, 0, 65528);
                }
                return Unit.INSTANCE;

            default:
                throw new UnsupportedOperationException("LambdaWrapperLeftOut tag " + tag);
        }
    }
}
