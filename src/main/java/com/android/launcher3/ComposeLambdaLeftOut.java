package com.android.launcher3;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * ComposeLambda's arity 0 (a TabPager page of the shortcut picker: its sections, its list and its
 * item content), moved out verbatim: nothing creates it, and the composables it calls
 * (SpecUtils.renderSection, renderList, renderItemContent) and ShortcutViewModel's firstTabItems /
 * secondTabItems stand nowhere. The slider row (any other arity) builds in ComposeLambda. Stays on
 * the left-out list.
 */
public final class ComposeLambdaLeftOut implements Function4 {

    public final int arity;
    public final Object capturedOwner;
    public final Function1 capturedState;
    public final Object capturedValue;

    public ComposeLambdaLeftOut(Object capturedOwner, Function1 capturedState, Object capturedValue, int arity) {
        this.arity = arity;
        this.capturedOwner = capturedOwner;
        this.capturedState = capturedState;
        this.capturedValue = capturedValue;
    }

    @Override
    public final Object invoke(Object scope, Object value, Object composer, Object changed) {
        switch (arity) {
            case 0: {
                PreferenceScope TabPager = (PreferenceScope) scope;
                int page = ((Number) value).intValue();
                Composer composer2 = (Composer) composer;
                int i = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(TabPager, "$this$TabPager");
                // Skip when the page argument is unchanged and the composer allows skipping
                if ((((i & 0x30) == 0 ? i | (composer2.changed(page) ? 32 : 16) : i) & 0x91) == 144
                        && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ShortcutViewModel shortcutViewModel = (ShortcutViewModel) this.capturedOwner;
                    Function0 action = (Function0) this.capturedValue;
                    Function1 function1 = this.capturedState;
                    // Pages 0, 1 and 2 each render their own content; any other page opens and
                    // closes an empty group so group structure stays balanced.
                    if (page != 0) {
                        if (page != 1) {
                            if (page != 2) {
                                // Every branch opens exactly one replaceable group with a distinct
                                // key and closes it, so switching pages replaces the content
                                // instead of reusing mismatched slots.
                                composer2.startReplaceableGroup(-770018901);
                                composer2.endReplaceableGroup();
                            } else {
                                composer2.startReplaceableGroup(-770333241);
                                SpecUtils.renderItemContent(function1, action, composer2, 0);
                                composer2.endReplaceableGroup();
                            }
                        } else {
                            composer2.startReplaceableGroup(-770841393);
                            // The second tab reads its list through composition state, so a change
                            // to secondTabItems recomposes only this page.
                            SpecUtils.renderList((List) StateUtils.readState(shortcutViewModel.secondTabItems, composer2).getValue(), function1, action, composer2, 0);
                            composer2.endReplaceableGroup();
                        }
                    } else {
                        composer2.startReplaceableGroup(-771312965);
                        // The first tab renders its items as a section rather than a plain list.
                        SpecUtils.renderSection((List) StateUtils.readState(shortcutViewModel.firstTabItems, composer2).getValue(), function1, action, composer2, 0);
                        composer2.endReplaceableGroup();
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException("ComposeLambdaLeftOut arity " + arity);
        }
    }
}
