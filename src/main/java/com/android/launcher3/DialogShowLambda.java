/*
 * Holds a dialog-typed target and a variant number fixed at construction. Each call either shows
 * that dialog and wraps it in a new result (variant 0), or, for any other variant, acts on the
 * target's members and returns a shared constant.
 */
package com.android.launcher3;

import android.app.Dialog;

public final class DialogShowLambda extends NPhW6JyKhwdvNRcG4IMKOjt implements CRKmslLxUJwAl0Ab3nwIvYf7k {
    public final int variant;
    public final LAELRu2jSmkgc5SmQf0ur9q72xAK target;

    public DialogShowLambda(LAELRu2jSmkgc5SmQf0ur9q72xAK LAELRu2jSmkgc5SmQf0ur9q72xAK, int variant) {
        super(1);
        this.variant = variant;
        this.target = LAELRu2jSmkgc5SmQf0ur9q72xAK;
    }

    @Override
    public final Object YvU3O4obomH(Object p0) {
        LAELRu2jSmkgc5SmQf0ur9q72xAK downloadingSplit;
        switch (this.variant) {
            case 0:
                Dialog dialog = this.target;
                dialog.show();
                return new p46pTWapnijdjxVZMQTPD0(2, dialog);
            default:
                downloadingSplit = this.target;
                // The second member is called only when this flag is true; either way the same
                // constant is returned.
                if (downloadingSplit.W3zY5N6qVEKzJAITnsu8KdVxc.z9DnW73YSIkQ)
                    downloadingSplit.QF2LZhxmt70.z9DnW73YSIkQ();
                return VPacRNnOy9FthZe7ATkKIzUDU3.z9DnW73YSIkQ;
        }
    }
}
