/*
 * Abstract way to put or clear an object value at an offset inside a target, with two shared
 * static implementations.
 */
package com.android.launcher3;

public abstract class MemoryAccessor {
  public static final UnsafeMemoryAccessor unsafe = new UnsafeMemoryAccessor();
  public static final SafeMemoryAccessor safe = new SafeMemoryAccessor();

  public abstract void putObject(long offset, Object target, Object value);

  public abstract void clearObject(long offset, Object target);
}
