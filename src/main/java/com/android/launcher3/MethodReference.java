package com.android.launcher3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound reference to a no-argument method (Kotlin's FunctionReferenceImpl, as the compiler makes
 * for `state::method`): kind 7 is PrivateSpaceHelper.openInstaller, kind 8 its
 * openPrivateSpaceSettings (the private space header's buttons).
 */
public final class MethodReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        PrivateSpaceHelper helper = (PrivateSpaceHelper) this.receiver;
        if (kind == 7) {
            helper.openInstaller();
        } else {
            PrivateSpaceHelper.openPrivateSpaceSettings(helper);
        }
        return Unit.INSTANCE;
    }
}
