/*
 * Wraps a ReflectiveLazyProvider as a key: equality and hash code delegate to that reference, and
 * getId reads the id of the DrawListener the provider yields.
 */
package com.android.launcher3;

import kotlin.Function;

public final class ReferenceKey implements KeyType, KeyLookup {
  public final ReflectiveLazyProvider reference;

  public ReferenceKey(ReflectiveLazyProvider reference) {
    this.reference = reference;
  }

  @Override
  public final Function getKey() {
    return this.reference;
  }

  @Override
  public final boolean equals(Object other) {
    // Matches only objects implementing both KeyType and KeyLookup with an equal key.
    return other instanceof KeyType && other instanceof KeyLookup && this.reference.equals(((KeyLookup) other).getKey());
  }

  @Override
  public final int hashCode() {
    return this.reference.hashCode();
  }

  @Override
  public final long getId() {
    return ((DrawListener) this.reference.get()).id;
  }
}
