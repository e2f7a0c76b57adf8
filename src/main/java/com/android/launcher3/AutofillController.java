/*
 * Binds a host view to the system AutofillManager: the constructor looks the service up through
 * the host's context, fails when it is absent, and only then registers the host via BitmapOps.
 */
package com.android.launcher3;

import android.view.autofill.AutofillManager;

public final class AutofillController {

    public final DescendantView host;
    public final AutofillCallback callback;
    public final AutofillManager autofillManager;

    public AutofillController(DescendantView host, AutofillCallback callback) {
        this.host = host;
        this.callback = callback;
        AutofillManager autofillManagerInstance = BitmapOps.requireAvailable(ContextHelper.getSystemService(host.getContext(),
                BitmapOps.autofillManagerClass()));
        // Construction aborts here rather than leave autofillManager unset.
        if (autofillManagerInstance == null) {
            throw new IllegalStateException("Autofill service could not be located.");
        } else {
            this.autofillManager = autofillManagerInstance;
            BitmapOps.registerHost(host);
        }
    }
}
