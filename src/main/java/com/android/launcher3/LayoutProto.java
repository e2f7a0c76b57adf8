/*
 * Defines a protocol-buffer-style message with width, height and width spec fields, registered
 * under a shared default instance. The width and height getters map their stored numbers through
 * LayoutEnums and return 1 in place of 0. dynamicMethod answers runtime requests by ordinal with a
 * new instance, a builder template, the schema info, the default instance or a lazily made shared
 * parser.
 */
package com.android.launcher3;

public final class LayoutProto extends BufferHolder {
   private static final LayoutProto DEFAULT_INSTANCE = new LayoutProto();
   private int heightValue;
   private int widthValue;
   /**
    * volatile, so a parser published under the lock is seen fully by threads that read it outside
    * the lock.
    */
   private static volatile MessageParser parser;
   private int widthSpec;

   static {
      registerDefaultInstance(LayoutProto.class, DEFAULT_INSTANCE);
   }

   public final int getWidthOrDefault() {
      int value = LayoutEnums.forNumber(this.widthValue);
      // A mapped value of 0 is returned as 1, so callers never receive 0 from this getter.
      if (value == 0) {
         value = 1;
      }

      return value;
   }

   public final int getHeightOrDefault() {
      int value = LayoutEnums.forNumber(this.heightValue);
      if (value == 0) {
         value = 1;
      }

      return value;
   }

   @Override
   public final Object dynamicMethod(int method) {
      // method must be at least 1, because 0 would index -1 and throw before any case is chosen;
      // ordinals the switch lacks throw UnsupportedOperationException.
      switch (DispatchTable.ordinals[method - 1]) {
         case 1:
            return new LayoutProto();
         case 2:
            return new DefaultInstanceTemplate(DEFAULT_INSTANCE);
         case 3: {
            ValueVerifier verifier = ValueVerifier.INSTANCE;
            Object[] objects = new Object[]{"", "", verifier, "", verifier};
            return new MessageInfo(DEFAULT_INSTANCE, "", objects);
         }
         case 4:
            return DEFAULT_INSTANCE;
         case 5: {
            // Lazily creates the shared parser with double-checked locking.
            MessageParser result = parser;
            if (result == null) {
               synchronized (LayoutProto.class) {
                  // Read again inside the lock so a parser made by another thread is reused rather
                  // than replaced.
                  result = parser;
                  if (result == null) {
                     result = new PreferenceValueProvider(5);
                     parser = result;
                  }
               }
            }

            return result;
         }
         case 6:
            return (byte)1;
         case 7:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }
}
