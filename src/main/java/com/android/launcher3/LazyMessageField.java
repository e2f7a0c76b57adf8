/*
 * A protocol-buffer style message field whose flags value picks its shape: kind 0 serializes a
 * repeated ReleaseInfo field, other kinds a single optional MessageBody, both under field number
 * 1. writeTo and getSerializedSize apply the same null-skipping rules, so both walk the same
 * entries.
 */
package com.android.launcher3;

public final class LazyMessageField extends MessageBase {
   public final int flags;
   // Kind 0 holds a ReleaseInfo array, every other kind a single MessageBody.
   public Object value;

   public LazyMessageField(int flags) {
      this.flags = flags;
      // Kind 1 leaves value null; every other kind starts with the shared empty ReleaseInfo array
      // and memoizedSize -1.
      switch (flags) {
      case 1:
         return;
      default:
         // Double-checked creation under SyncLocks.LOCK makes concurrent constructors share a
         // single empty array instance.
         if (ReleaseInfo.defaultInstances == null) {
            Object lock;
            lock = SyncLocks.LOCK;
            synchronized (lock) {
               if (ReleaseInfo.defaultInstances == null) {
                  ReleaseInfo.defaultInstances = new ReleaseInfo[0];
               }
            }
         }

         this.value = ReleaseInfo.defaultInstances;
         this.memoizedSize = -1;
         return;
      }
   }

   @Override
   public final void writeTo(ProtoWriter writer) throws IOFailure {
      switch (this.flags) {
      case 0: {
         ReleaseInfo[] entries = (ReleaseInfo[]) this.value;
         if (entries != null && entries.length > 0) {
            int index = 0;
            while (true) {
               // value is reread on each pass rather than using the entries snapshot; null
               // elements are skipped.
               ReleaseInfo[] current = (ReleaseInfo[]) this.value;
               if (index >= current.length) {
                  return;
               }

               ReleaseInfo entry = current[index];
               if (entry != null) {
                  writer.writeMessageField(1, entry);
               }

               index++;
            }
         }
         return;
      }
      default: {
         MessageBody body = (MessageBody) this.value;
         if (body != null) {
            writer.writeMessageField(1, body);
         }
         return;
      }
      }
   }

   @Override
   public final int getSerializedSize() {
      switch (this.flags) {
      case 0: {
         ReleaseInfo[] entries = (ReleaseInfo[]) this.value;
         int index = 0;
         if (entries != null && entries.length > 0) {
            int size = 0;
            while (true) {
               ReleaseInfo[] current = (ReleaseInfo[]) this.value;
               if (index >= current.length) {
                  return size;
               }

               ReleaseInfo entry = current[index];
               if (entry != null) {
                  size = ProtoWriter.computeMessageFieldSize(1, entry) + size;
               }

               index++;
            }
         }
         // index is still 0 here, so a null or empty array reports size 0.
         return index;
      }
      default: {
         MessageBody body = (MessageBody) this.value;
         // A missing body adds no bytes.
         return body != null ? ProtoWriter.computeMessageFieldSize(1, body) : 0;
      }
      }
   }
}
