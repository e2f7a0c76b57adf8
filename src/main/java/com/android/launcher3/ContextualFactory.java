/*
 * One method builds a ContextualInstance from a context, a name and options.
 */
package com.android.launcher3;

import android.content.Context;

public interface ContextualFactory {
    ContextualInstance create(Context context, String name, FactoryOptions options);
}
