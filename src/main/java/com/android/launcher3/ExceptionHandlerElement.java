package com.android.launcher3;

public final class ExceptionHandlerElement extends AbstractContextElement implements ExceptionHandler {
    public final ErrorHandler delegate;

    /**
     * Registers itself under the EXCEPTION_HANDLER key. A null delegate is accepted here but makes
     * handleException throw.
     */
    public ExceptionHandlerElement(ErrorHandler delegateHandler) {
        super(ContextKey.EXCEPTION_HANDLER);
        this.delegate = delegateHandler;
    }

    @Override // com.android.launcher3.ExceptionHandler
    public final void handleException(ExecutionContext context, Throwable exception) {
        this.delegate.getClass();
    }
}
