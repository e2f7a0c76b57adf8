package com.android.launcher3;

/**
 * Declares no members. Subclasses share only this common supertype.
 */
public abstract class EmptyBase {}
