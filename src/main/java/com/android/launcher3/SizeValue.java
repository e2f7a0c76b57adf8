package com.android.launcher3;

/** A size (FixedSize gives one as a float; SixFieldHolder holds three). */
public abstract class SizeValue {
}
