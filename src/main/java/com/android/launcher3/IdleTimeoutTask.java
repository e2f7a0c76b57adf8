/*
 * Timed task whose behaviour is chosen by kind. Kind 0 flushes the owner and, if the owner is
 * still connected, logs the inactivity and disconnects. Any other kind only logs that tasks have
 * been queued for a long time.
 */
package com.android.launcher3;

public final class IdleTimeoutTask extends TaskBase {

    public final int kind;
    public final TaskOwner owner;

    public IdleTimeoutTask(final TaskOwner owner, final FieldHolder fieldHolder, final int n) {
        super(fieldHolder);
        kind = n;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                TaskOwner owner = this.owner;

                // The flush runs before the connection check, so it happens whether or not a
                // disconnect follows.
                owner.flush();

                if (owner.isConnected()) {
                    owner.getLogger().connectionLog.log("Inactivity, disconnecting from the service");
                    owner.disconnect();
                }
                return;
            }

            default: {
                owner.getLogger().queueLog.log("Tasks have been queued for a long time");
                return;
            }
        }
    }
}
