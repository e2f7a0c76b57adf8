package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import projekt.launcher.ProjektLauncher;

/**
 * A bound reference to a no-argument method (Kotlin's `receiver::name`), the kind picking the
 * method: 9 = ProjektLauncher.onIconPackBackPressed() (kind 3, NodeInvalidator.invalidateNodes(),
 * stands in NodeInvalidator as a lambda).
 */
public final class InvalidateNodesRef extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public InvalidateNodesRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((ProjektLauncher) this.receiver).onIconPackBackPressed();
        return Unit.INSTANCE;
    }

    /** The icon pack list's back and market rows call this. */
    public final void onItemClick() {
        invoke();
    }
}
