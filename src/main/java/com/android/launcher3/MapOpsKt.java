/*
 * Static helpers for LockableMap, which carries a mutable flag. They cast, freeze, merge into a
 * writable map and create an empty mutable map, and they also check and name the integer priority
 * codes 100, 102, 104 and 105. Two helpers, requireEmptyOrNull and throwUnsupported, end by
 * throwing in some or all cases.
 */
package com.android.launcher3;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

public abstract class MapOpsKt {
   public static LockableMap asMutableMap(Object map) {
      return (LockableMap) map;
   }

   /**
    * Returns normally only when other is null and the map is empty. A non-null other throws
    * ClassCastException, and a map with any entry throws NoSuchMethodError.
    */
   public static void requireEmptyOrNull(Object map, Object other) {
      LockableMap lockableMap = (LockableMap) map;
      if (other != null) {
         throw new ClassCastException();
      }
      if (lockableMap.isEmpty()) {
         return;
      }
      Iterator iterator = lockableMap.entrySet().iterator();
      if (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry) iterator.next();
         entry.getKey();
         entry.getValue();
         throw new NoSuchMethodError();
      }
   }

   public static boolean isImmutable(Object map) {
      return !((LockableMap) map).mutable;
   }

   /**
    * Returns target itself when source is empty. Otherwise, if target is not mutable, it is first
    * swapped for a new empty map or for a mutable LockableMap built from its entries, and then
    * source's entries are put into the result.
    */
   public static LockableMap mergeMaps(Object target, Object source) {
      LockableMap result = (LockableMap) target;
      AbstractMap sourceMap = (LockableMap) source;
      if (!sourceMap.isEmpty()) {
         // Work on a mutable copy when the target is not mutable.
         if (!result.mutable) {
            if (result.isEmpty()) {
               result = new LockableMap();
            } else {
               result = new LockableMap(result);
               result.mutable = true;
            }
         }
         result.ensureMutable();
         if (!sourceMap.isEmpty()) {
            result.putAll(sourceMap);
         }
      }
      return result;
   }

   /**
    * When EMPTY has no entries, the first branch gives a plain new map; otherwise EMPTY's entries
    * seed a new map flagged as mutable.
    */
   public static LockableMap newMutableMap() {
      AbstractMap empty = LockableMap.EMPTY;
      LockableMap result;
      if (empty.isEmpty()) {
         result = new LockableMap();
      } else {
         result = new LockableMap(empty);
         result.mutable = true;
      }
      return result;
   }

   /**
    * Always throws: NoSuchMethodError for null and ClassCastException for any other value.
    */
   public static void throwUnsupported(Object value) {
      if (value == null) {
         throw new NoSuchMethodError();
      }
      throw new ClassCastException();
   }

   /**
    * After this, mergeMaps no longer writes into this map when the source has entries; it writes
    * into a new one instead.
    */
   public static void makeImmutable(Object map) {
      ((LockableMap) map).mutable = false;
   }

   /**
    * Accepts exactly 100, 102, 104 and 105. For example, 101 fails with the message "priority 101
    * must be a Priority.PRIORITY_* constant".
    */
   public static void validatePriority(int priority) {
      boolean valid;
      if (priority != 100 && priority != 102 && priority != 104) {
         valid = priority == 105;
      } else {
         valid = true;
      }
      Object[] args = {priority};
      if (!valid) {
         throw new IllegalArgumentException(String.format("priority %d must be a Priority.PRIORITY_* constant", args));
      }
   }

   /**
    * Maps the same four codes to names: 100 is HIGH_ACCURACY, 102 is BALANCED_POWER_ACCURACY, 104
    * is LOW_POWER and 105 is PASSIVE. Any other value throws IllegalArgumentException with no
    * message.
    */
   public static String priorityName(int priority) {
      if (priority != 100) {
         if (priority != 102) {
            if (priority != 104) {
               if (priority != 105) {
                  throw new IllegalArgumentException();
               }
               return "PASSIVE";
            }
            return "LOW_POWER";
         }
         return "BALANCED_POWER_ACCURACY";
      }
      return "HIGH_ACCURACY";
   }
}
