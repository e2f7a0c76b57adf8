/*
 * Property reference whose get reads a state value from its receiver. The constructor picks the
 * mode: the ViewHost constructor reads layoutDirectionState, and the general constructor reads a
 * BackupState's value. invoke returns get.
 */
package com.android.launcher3;

public final class LayoutDirectionProperty extends AbstractMethodRef implements ValueProvider {
    public final int $arity;

    public LayoutDirectionProperty(ViewHost viewHost) {
        super(viewHost, ViewHost.class, "layoutDirection", "getLayoutDirection()Landroidx/compose/ui/unit/LayoutDirection;", 0);
        this.$arity = 0;
    }

    public LayoutDirectionProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
        this.$arity = 1;
    }

    @Override
    public final Object get() {
        switch (this.$arity) {
            case 0:
                return (LayoutDirectionValue) ((ViewHost) this.receiver).layoutDirectionState.getValue();
            default:
                return ((BackupState) this.receiver).getValue();
        }
    }

    @Override
    public final CallableRef toLayoutDirectionHolder() {
        // Touches the reflection factory, which throws NullPointerException if it is unset, then
        // returns this reference itself.
        ReflectionHolder.factory.getClass();
        return this;
    }

    @Override
    public final Object invoke() {
        return get();
    }
}
