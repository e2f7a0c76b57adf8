/*
 * Wraps an ItemController as a Task whose run prepares the controller and then executes the
 * controller's handler.
 */
package com.android.launcher3;

public final class DualActionRunnable implements Task {
    public final int variant;
    public final ItemController controller;

    public DualActionRunnable(ItemController itemController, int i) {
        this.variant = i;
        this.controller = itemController;
    }

    @Override // com.android.launcher3.Task
    public final void run() {
        // Every variant value takes the same path, so variant does not change behaviour here. In
        // both branches prepare runs before the handler executes.
        switch (this.variant) {
            case 0:
                this.controller.prepare();
                ItemController itemController = this.controller;
                itemController.handler.execute();
                return;
            default:
                this.controller.prepare();
                ItemController itemController2 = this.controller;
                itemController2.handler.execute();
                return;
        }
    }
}
