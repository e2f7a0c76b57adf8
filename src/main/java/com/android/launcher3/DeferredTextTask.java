/*
 * Runs one deferred text update for an index on a TextOwner, either queued into the owner's
 * view-state handler or applied straight away, depending on mode.
 */
package com.android.launcher3;

public final class DeferredTextTask implements Runnable {
    public final int mode;
    public final TextOwner owner;
    public final int index;
    public final CharSequence text;

    public DeferredTextTask(TextOwner textOwner, int i, CharSequence charSequence, int i2) {
        this.mode = i2;
        this.owner = textOwner;
        this.index = i;
        this.text = charSequence;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ViewState viewState = owner.state;
                // The handler is created on first use and then kept on the shared ViewState, so
                // later mode-0 tasks append to the same one.
                if (viewState.handler == null) {
                    viewState.handler = new TextHandler();
                }
                viewState.handler.append(index, text);
                return;
            default:
                owner.applyText(index, text);
        }
    }
}
