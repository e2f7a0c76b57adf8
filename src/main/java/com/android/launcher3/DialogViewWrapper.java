/*
 * Finds views by id for a ContinuationIntercepter, asking a FragmentViewFinder first and falling
 * back to the dialog held by a DialogHost. hasView reports whether either source can supply views.
 */
package com.android.launcher3;

import android.app.Dialog;
import android.view.View;

public final class DialogViewWrapper extends ContinuationIntercepter {
    public final DialogHost dialogHost;
    public final FragmentViewFinder fragmentViewFinder;

    public DialogViewWrapper(DialogHost dialogHost, FragmentViewFinder fragmentViewFinder) {
        this.dialogHost = dialogHost;
        this.fragmentViewFinder = fragmentViewFinder;
    }

    @Override // com.android.launcher3.ContinuationIntercepter
    public final View findView(int i) {
        FragmentViewFinder fragmentViewFinder = this.fragmentViewFinder;
        // When the fragment side has a view, the dialog is never searched, even if it holds the
        // id.
        if (fragmentViewFinder.hasView()) {
            return fragmentViewFinder.findView(i);
        }
        Dialog dialog = this.dialogHost.dialog;
        return dialog != null ? dialog.findViewById(i) : null;
    }

    @Override // com.android.launcher3.ContinuationIntercepter
    public final boolean hasView() {
        // This can be true through showsDialog while dialog is still null, so findView may still
        // return null.
        return this.fragmentViewFinder.hasView() || this.dialogHost.showsDialog;
    }
}
