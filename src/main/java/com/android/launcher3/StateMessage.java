/*
 * Message class holding flags, a name and a repeated payload, with one shared default instance
 * registered when the class loads. The runtime calls dynamicMethod with a 1-based selector to
 * obtain new instances, builders, schema info or the parser.
 */
package com.android.launcher3;

public final class StateMessage extends BufferHolder {
   private static volatile MessageParser PARSER;
   private static final StateMessage DEFAULT_INSTANCE = new StateMessage();
   private int flags;
   private String name = "";
   private ProtoList payload = ProtoDefaults.EMPTY_LIST;

   static {
      BufferHolder.registerDefaultInstance(StateMessage.class, DEFAULT_INSTANCE);
   }

   public final ProtoList getPayload() {
      return this.payload;
   }

   public final String getName() {
      return this.name;
   }

   // Runtime dispatch: new instance, builder, field layout, default instance, parser, initialized flag.
   @Override
   public final Object dynamicMethod(int method) {
      // The selector is shifted to 0-based and remapped through DispatchTable.ordinals, so the
      // case labels follow that table's values rather than the raw argument.
      switch (DispatchTable.ordinals[method - 1]) {
      case 1:
         return new StateMessage();
      case 2:
         return new DefaultInstanceTemplate(DEFAULT_INSTANCE);
      case 3: {
         Object[] objects = new Object[4];
         objects[0] = "";
         objects[1] = "";
         objects[2] = "";
         objects[3] = MessageFieldType.class;
         return new MessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 4:
         return DEFAULT_INSTANCE;
      case 5: {
         // Double-checked locking: the volatile PARSER is read once without a lock and set at most
         // once under the class lock.
         MessageParser parser = PARSER;
         if (parser == null) {
            synchronized (StateMessage.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new PreferenceValueProvider(5);
                  PARSER = parser;
               }
            }
         }
         return parser;
      }
      case 6:
         return (byte) 1;
      case 7:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }
}
