/*
 * Immutable holder for six values: three SizeValue, an ItemController, an Arrangement and a
 * ScaleSpec. The constructor sets them once, and callers read them through the public final
 * fields.
 */
package com.android.launcher3;

public final class SixFieldHolder {
    public final SizeValue first;
    public final SizeValue second;
    public final ItemController third;
    public final Arrangement fourth;
    public final ScaleSpec fifth;
    public final SizeValue sixth;

    public SixFieldHolder(SizeValue first, SizeValue second, ItemController third,
                          Arrangement fourth, ScaleSpec fifth, SizeValue sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
