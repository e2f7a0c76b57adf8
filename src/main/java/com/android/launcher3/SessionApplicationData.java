/*
 * Value holder with seven final fields: execution, custom attributes, internal keys, a background
 * flag, current and app process details, and UI orientation. equals, hashCode and toString all
 * cover the same seven fields and treat the five reference fields besides execution as nullable,
 * where null matches only null and hashes to 0. execution is dereferenced directly in equals and
 * hashCode, so it must not be null.
 */
package com.android.launcher3;

import java.util.List;

public final class SessionApplicationData extends SessionData {
   public final List appProcessDetails;
   public final Boolean background;
   public final List customAttributes;
   public final SessionExecution execution;
   public final ProcessDetails currentProcessDetails;
   public final List internalKeys;
   public final int uiOrientation;



   /**
    * Stores the given references as they are; the lists are not copied, so later changes to them
    * alter equals, hashCode and toString.
    */
   public SessionApplicationData(SessionExecution execution, List customAttributes, List internalKeys, Boolean background, ProcessDetails currentProcessDetails, List appProcessDetails, int uiOrientation) {
      this.execution = execution;
      this.customAttributes = customAttributes;
      this.internalKeys = internalKeys;
      this.background = background;
      this.currentProcessDetails = currentProcessDetails;
      this.appProcessDetails = appProcessDetails;
      this.uiOrientation = uiOrientation;
   }

   @Override
   public final boolean equals(Object o) {
      // result stays true unless the execution comparison fails; every other field mismatch
      // returns false immediately.
      boolean result = true;
      if(o == this) {
         return true;
      } else if(!(o instanceof SessionApplicationData)) {
         return false;
      } else {
         // The guard tests for SessionApplicationData, so only instances of this class reach this
         // cast; any other SessionData subclass returns false above.
         SessionApplicationData other = (SessionApplicationData)((SessionData)o);
         SessionExecution otherExecution = other.execution;
         // execution is compared first and through a direct call, so a null execution in this
         // object throws NullPointerException.
         if(this.execution.equals(otherExecution)) {
            List list = this.customAttributes;
            if(list == null) {
               if(other.customAttributes != null) {
                  return false;
               }
            } else if(!list.equals(other.customAttributes)) {
               return false;
            }

            list = this.internalKeys;
            if(list == null) {
               if(other.internalKeys != null) {
                  return false;
               }
            } else if(!list.equals(other.internalKeys)) {
               return false;
            }

            Boolean isBackground = this.background;
            if(isBackground == null) {
               if(other.background != null) {
                  return false;
               }
            } else if(!isBackground.equals(other.background)) {
               return false;
            }

            ProcessDetails processDetails = this.currentProcessDetails;
            if(processDetails == null) {
               if(other.currentProcessDetails != null) {
                  return false;
               }
            } else if(!processDetails.equals(other.currentProcessDetails)) {
               return false;
            }

            List processList = this.appProcessDetails;
            if(processList == null) {
               if(other.appProcessDetails != null) {
                  return false;
               }
            } else if(!processList.equals(other.appProcessDetails)) {
               return false;
            }

            // uiOrientation is a primitive, so it is compared with != rather than equals.
            if(this.uiOrientation != other.uiOrientation) {
               return false;
            }
         } else {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      int executionHash = this.execution.hashCode();
      int customAttributesHash = this.customAttributes == null ? 0 : this.customAttributes.hashCode();
      int internalKeysHash = this.internalKeys == null ? 0 : this.internalKeys.hashCode();
      int backgroundHash = this.background == null ? 0 : this.background.hashCode();
      int currentProcessHash = this.currentProcessDetails == null ? 0 : this.currentProcessDetails.hashCode();
      int appProcessHash = this.appProcessDetails == null ? 0 : this.appProcessDetails.hashCode();
      int orientation = this.uiOrientation;
      // Folds the fields in order: start from 1000003 xor executionHash, then for customAttributes
      // through uiOrientation multiply by 1000003 and xor in that field's hash. Multiplication
      // wraps on int overflow, and since equal objects have equal fields and the same null-to-0
      // rule, they get equal hashes.
      return orientation ^ (appProcessHash ^ (currentProcessHash ^ (backgroundHash ^ (internalKeysHash ^ (customAttributesHash ^ (executionHash ^ 1000003) * 1000003) * 1000003) * 1000003) * 1000003) * 1000003) * 1000003;
   }

   @Override
   public final String toString() {
      // Null fields print as the text null, because StringBuilder.append(Object) writes null that
      // way.
      StringBuilder builder = new StringBuilder();
      StringBuilder start = builder.append("Application{execution=");
      SessionExecution sessionExecution = this.execution;
      StringBuilder head = start.append(sessionExecution);
      StringBuilder tail = head.append(", customAttributes=");
      List list = this.customAttributes;
      tail = tail.append(list);
      head = tail.append(", internalKeys=");
      list = this.internalKeys;
      tail = head.append(list);
      head = tail.append(", background=");
      Boolean isBackground = this.background;
      tail = head.append(isBackground);
      head = tail.append(", currentProcessDetails=");
      ProcessDetails processDetails = this.currentProcessDetails;
      head = head.append(processDetails).append(", appProcessDetails=");
      list = this.appProcessDetails;
      // The uiOrientation value and the closing text are appended by MiscUtils.appendIntAndString,
      // whose result is the returned string.
      return MiscUtils.appendIntAndString(head.append(list).append(", uiOrientation="), this.uiOrientation, "}");
   }
}
