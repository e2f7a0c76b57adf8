/*
 * Calls back with a list, a Composer and a number; if the stored index is within the list, it
 * composes SignatureHelper's PaddedContent around a ListItemLambda built from that list item.
 */
package com.android.launcher3;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;

public final class IndexedListAction extends Lambda implements Function3 {
    public final int index;

    public IndexedListAction(int i) {
        super(3);
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // An index at or past the list size composes nothing and still returns Unit, so a list
        // that has shrunk does not throw.
        if (this.index < list.size()) {
            SignatureHelper signatureHelper = SignatureHelper.INSTANCE;
            ListItem listItem = (ListItem) list.get(this.index);
            ListItemLambda listItemLambda = new ListItemLambda(4, listItem);
            signatureHelper.PaddedContent(new ExpressionValue(listItemLambda), 0.0f, 0L, composer, 3072);
        }
        return Unit.INSTANCE;
    }
}
