/*
 * Callback holding an owner and a signed int that, given two lists, asks the owner to handle them
 * with that int and a fixed 1, and returns the owner's answer.
 */
package com.android.launcher3;

import java.util.ArrayList;

public final class OpQ6uU37A4kZlKdlr10 implements e6fpcU33Srw3 {
    public final EwdwTJyELBJuiKvqamEaV5G T66C45hdH0ndToTEmRBfXYIY;
    public final int z9DnW73YSIkQ;

    public OpQ6uU37A4kZlKdlr10(EwdwTJyELBJuiKvqamEaV5G owner, int i) {
        this.T66C45hdH0ndToTEmRBfXYIY = owner;
        this.z9DnW73YSIkQ = i;
    }

    @Override
    public final boolean z9DnW73YSIkQ(ArrayList arrayList, ArrayList arrayList2) {
        EwdwTJyELBJuiKvqamEaV5G owner = this.T66C45hdH0ndToTEmRBfXYIY;
        N1UL4GCpaX current = owner.SarkOjV5WSJJ;
        // A negative int is refused early when the owner's current object exists and its nested
        // check is true.
        if (current != null && this.z9DnW73YSIkQ < 0 && current.lUPfaMygO844a55Yzx3zr14RZCO().pYKjHFpfgQtiFUbnkD()) {
            return false;
        }
        return owner.Irc46hxKGy(arrayList, arrayList2, this.z9DnW73YSIkQ, 1);
    }
}
