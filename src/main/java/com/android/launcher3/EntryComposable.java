package com.android.launcher3;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** LazyItemsBuilder kind 3's item for a group's header (kind 3: the group's title). */
public final class EntryComposable implements Function3<Object, Composer, Integer, Unit> {
    public final int kind;
    public final Object entry;

    public EntryComposable(int kind, Object entry) {
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public Unit invoke(Object itemScope, Composer composer, Integer changed) {
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // INFERENCE: no file shows the header's body; the title as plain text, every other argument at its default
            // (mask 0x1fffe).
            ComposeCalls.call(TextKt.class, "Text--4IGK_g", ((ItemGroupInfo) entry).title, null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0x1fffe);
        }
        return Unit.INSTANCE;
    }
}
