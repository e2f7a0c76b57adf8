/*
 * Passes the context to BaseAdapter inside a ContextHelper2 built with 2, then sets viewType to 1.
 */
package com.android.launcher3;

import android.content.Context;

public final class ContextAdapter extends BaseAdapter {
    public ContextAdapter(Context context) {
        super(new ContextHelper2(context, 2));
        viewType = 1;
    }
}
