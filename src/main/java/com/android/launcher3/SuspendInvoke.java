package com.android.launcher3;

/**
 * Two-argument suspend lambda that reads the receiver's key and returns it as an Integer.
 */
public final class SuspendInvoke extends ContinuationImpl implements Function2 {
    public final LauncherKeyInterface receiver;

    public SuspendInvoke(LauncherKeyInterface launcherKeyInterface, ValueBuilder valueBuilder) {
        super(2, valueBuilder);
        this.receiver = launcherKeyInterface;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result holds a failure before reading the key.
        ResultKt.throwOnFailure(result);
        int key = ((KeyHolder) this.receiver).key();
        return new Integer(key);
    }

    @Override
    public final Object matches(Object scope, Object builder) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Each call builds a fresh instance so no continuation state is shared between
        // invocations.
        return ((SuspendInvoke) create((ValueBuilder) builder, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ValueBuilder create(ValueBuilder valueBuilder, Object value) {
        // The second argument is ignored; only the receiver is carried over.
        return new SuspendInvoke(this.receiver, valueBuilder);
    }
}
