/*
 * Lazily builds a NamedFunction chosen by taskId when the Callable runs. Both branches read
 * context, so it must be assigned after construction and before call(), or call() throws
 * NullPointerException.
 */
package com.android.launcher3;

import java.util.concurrent.Callable;

public final class InternalFunctionFactory implements Callable {
    public final int taskId;
    public ScriptContext context;

    public InternalFunctionFactory(final int i) {
        this.taskId = i;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Task 0 gives a fixed-name function wired to the context's callback registry. Any other
        // id names the function after the context's definition and sets no registrar.
        switch (this.taskId) {
            case 0:
                ScriptContext scriptContext = this.context;
                NamedFunction registerCallback = new NamedFunction("internal.registerCallback");
                registerCallback.registrar = scriptContext.callbackRegistry;
                return registerCallback;
            default:
                NamedFunction function = new NamedFunction(this.context.definition);
                return function;
        }
    }
}
