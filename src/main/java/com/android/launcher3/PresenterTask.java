/*
 * Runnable that performs one of two actions on a Presenter, chosen by mode. Mode 0 disables the
 * presenter, and any other mode refreshes it.
 */
package com.android.launcher3;

public final class PresenterTask implements Runnable {
    public final Presenter target;
    public final int mode;

    public PresenterTask(Presenter target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Presenter presenter = target;
        switch (mode) {
            case 0:
                presenter.setEnabled(false);
                break;
            default:
                presenter.refresh();
                break;
        }
    }
}
