/*
 * A single-step continuation that, when resumed, passes the result to YBLZzjtTeVXHfcXzE9xxhLHJUAi,
 * prepares the state store, computes a value from the stored argument, and publishes that value
 * first to the state cell's output and then to the live value. YvU3O4obomH wraps the given
 * continuation in a new instance and resumes it at once with the unit object.
 */
package com.android.launcher3;

public final class PrefetchContinuation extends AbstractIndexedNode implements CRKmslLxUJwAl0Ab3nwIvYf7k {

    public final StateStore state;
    public final Object argument;

    public PrefetchContinuation(StateStore state, Object argument, ValueBuilder continuation) {
        super(1, continuation);
        this.state = state;
        this.argument = argument;
    }

    @Override
    public final Object resume(Object result) {
        wXhMeuIb7qdLny.YBLZzjtTeVXHfcXzE9xxhLHJUAi(result);
        StateStore state = this.state;
        StateStore.prepare(state);
        Object value = state.compute(this.argument);
        state.stateCell.output.setValue(value);
        state.liveValue.setValue(value);
        return VPacRNnOy9FthZe7ATkKIzUDU3.z9DnW73YSIkQ;
    }

    @Override
    public final Object YvU3O4obomH(Object obj) {
        ValueBuilder continuation = (ValueBuilder) obj;
        PrefetchContinuation state = new PrefetchContinuation(this.state, this.argument, continuation);
        VPacRNnOy9FthZe7ATkKIzUDU3 unit = VPacRNnOy9FthZe7ATkKIzUDU3.z9DnW73YSIkQ;
        state.resume(unit);
        return unit;
    }
}
