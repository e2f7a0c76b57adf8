package com.android.launcher3;


/** A type that the first commit names (see its users: ValueHolder5, SourcedValue) without members that any built file calls. */
public interface ValueType {
}
