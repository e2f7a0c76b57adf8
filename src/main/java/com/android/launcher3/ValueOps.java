/*
 * Contract for consuming, reading and three-way combining of ValueNode values.
 */
package com.android.launcher3;

public interface ValueOps {

    void consume(ValueNode value);

    ValueNode current();

    ValueNode combine(ValueNode first, ValueNode second, ValueNode third);

}
