package com.android.launcher3;

/**
 * Base of the read-only lists: the collection operations that work from iterator() and size().
 */
public abstract class AbstractListBase extends java.util.AbstractCollection {
}
