/*
 * Reflective array type such as T[] that stores a canonicalized component type. Equality goes
 * through Gson's type comparison, so it can match other GenericArrayType implementations, and
 * toString renders the component followed by [].
 */
package com.android.launcher3;

import java.util.Objects;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

import com.google.gson.internal.$Gson$Types;

public final class GenericArrayTypeImpl implements GenericArrayType, Serializable {
   public final Type componentType;

   public GenericArrayTypeImpl(Type componentType) {
      Objects.requireNonNull(componentType);
      // A null component fails fast on the line above. Canonicalizing keeps equivalent component
      // types comparing and hashing consistently.
      this.componentType = $Gson$Types.canonicalize(componentType);
   }

   @Override
   public final Type getGenericComponentType() {
      return this.componentType;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof GenericArrayType && $Gson$Types.equals(this, (GenericArrayType)other);
   }

   @Override
   public final int hashCode() {
      // Hashes only the component, so it matches equals, which compares component types.
      return this.componentType.hashCode();
   }

   @Override
   public final String toString() {
      return $Gson$Types.typeToString(this.componentType) + "[]";
   }
}
