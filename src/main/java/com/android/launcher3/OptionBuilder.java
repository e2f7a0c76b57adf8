/*
 * Fluent builder contract in which each setter returns a builder for chained calls.
 */
package com.android.launcher3;

public interface OptionBuilder {
    OptionBuilder withFlag(boolean flag);

    OptionBuilder withName(String name);
}
