/*
 * Base for proto lists that support random access; it builds its base with the flag false.
 */
package com.android.launcher3;

import java.util.RandomAccess;

public abstract class ProtoAbstractList extends ProtoListBase implements RandomAccess, ProtoList {
   protected ProtoAbstractList() {
      super(false);
   }
}
