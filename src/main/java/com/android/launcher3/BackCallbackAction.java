/*
 * Dispatches a back press by type: 0 marks a ModelStore busy and then runs it either directly or
 * through its task, 1 tells a ScreenState that its screen changed, and any other type passes this
 * callback to a DialogShowLambda.
 */
package com.android.launcher3;

public final class BackCallbackAction extends BackCallback {
    public final int type;
    public final Object target;

    public BackCallbackAction(int type, Object target) {
        // A callback built from a type and a target starts disabled, while the dialog constructor
        // lets the caller choose.
        super(false);
        this.type = type;
        this.target = target;
    }

    public BackCallbackAction(boolean enabled, DialogShowLambda dialogLambda) {
        super(enabled);
        this.type = 2;
        this.target = dialogLambda;
    }

    @Override
    public final void onBackPressed() {
        // The type decides how the target is to be treated.
        switch (type) {
            case 0:
                ModelStore store = (ModelStore) target;
                store.setBusy(true);
                if (store.settings.enabled) {
                    store.runDirect();
                } else {
                    store.task.run();
                }
                return;
            case 1:
                ((ScreenState) target).onScreenChanged();
                return;
            default:
                ((DialogShowLambda) target).invoke(this);
                return;
        }
    }
}
