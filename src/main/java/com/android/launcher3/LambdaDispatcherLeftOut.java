package com.android.launcher3;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * LambdaDispatcher's kinds 7 and 14, moved out verbatim (first-commit lines) so LambdaDispatcher
 * builds. Nothing creates them (no file reads LambdaDispatcher.LAMBDA_7 or LAMBDA_14). Each is a
 * Compose semantics block that sets one Unit-valued semantics key (CredentialsKey.MARKER_KEY,
 * CredentialsKey.FLAG_KEY) after a $$delegatedProperties read whose index R8 dropped: one of ui
 * 1.7.6's Unit setters dialog(), popup(), selectableGroup() or invisibleToUser(), and no file shows
 * which. CredentialsKey and PropertyAccessors stand nowhere under these names. Stays on the
 * left-out list.
 */
public final class LambdaDispatcherLeftOut extends Lambda implements Function1 {
    public final int switchId;

    public LambdaDispatcherLeftOut(int arity, int switchId) {
        super(arity);
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object it) {
        Unit unit = Unit.INSTANCE;
        switch (switchId) {
            case 7:
                final SemanticsConfiguration configuration2 = (SemanticsConfiguration) it;
                PropertyReference[] delegatedProperties = PropertyAccessors.delegatedProperties;
                configuration2.set(CredentialsKey.MARKER_KEY, Unit.INSTANCE);
                return unit;
            case 14:
                final SemanticsConfiguration configuration3 = (SemanticsConfiguration) it;
                PropertyReference[] delegatedProperties2 = PropertyAccessors.delegatedProperties;
                configuration3.set(CredentialsKey.FLAG_KEY, Unit.INSTANCE);
                return unit;
            default:
                throw new IllegalArgumentException("LambdaDispatcher kind " + switchId + " builds in LambdaDispatcher");
        }
    }
}
