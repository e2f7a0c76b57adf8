/*
 * Sends each DrawContext event to the replaceable delegate and then flushes the context; closing
 * does nothing.
 */
package com.android.launcher3;

public final class ForwardingVisitor extends BaseRenderNode implements Listener {
    /**
     * This must be set before onEvent runs.
     */
    public Function1 delegate;

    @Override
    public final void onClose() {
    }

    @Override
    public final void onEvent(DrawContext drawContext) {
        this.delegate.invoke(drawContext);
        drawContext.flush();
    }
}
