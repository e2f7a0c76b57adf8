package com.android.launcher3;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moved out of ComposeLambdaWrapper2 (it was case 4; nothing in the tree builds that kind): a
 * lazy-list item rendering the value of the EntryHolder in capture through ResourceComposables.
 * It stays out of the build: EntryHolder and ResourceComposables exist nowhere.
 */
public final class ResourceEntryItem implements Function3 {
    public final Object capture;

    public ResourceEntryItem(Object capture) {
        this.capture = capture;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        Unit unit = Unit.INSTANCE;
        Object capture = this.capture;
        LazyItemScope itemScope = (LazyItemScope) arg1;
        Composer composer = (Composer) arg2;
        int changedFlags = ((Number) arg3).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$item");
        if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ResourceComposables.render(((EntryHolder) capture).value,
                    composer, 0);
        }
        return unit;
    }
}
