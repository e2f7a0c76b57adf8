package com.android.launcher3;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A three-argument (cause, value, context) callback that publishes a pending value to its holder
 * (FolderCallback's default kind, moved out: library code that nothing in the tree creates). It
 * names AtomicHolder and PendingValue, which no class in the tree holds, so it stays out of the
 * build.
 */
public final class PendingValuePublisher implements Function3 {
    public final Object first;
    public final Object second;

    public PendingValuePublisher(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Object obj = Unit.INSTANCE;
        Object second = this.first;
        Object obj2 = this.second;
        Throwable th = (Throwable) p1;
        Unit input = (Unit) p2;
        ContextData context2 = (ContextData) p3;
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = AtomicHolder.UPDATER;
        PendingValue pendingValue = (PendingValue) obj2;
        Object obj3 = pendingValue.value;
        AtomicHolder atomicHolder = (AtomicHolder) second;
        // The field is written before notifyChanged, so observers that read the holder
        // already see the new value.
        atomicReferenceFieldUpdater.set(atomicHolder, obj3);
        atomicHolder.notifyChanged(pendingValue.value);
        return obj;
    }
}
