/*
 * Protocol-buffer style message holding six strings and two longs, each with a presence bit in
 * bitField0. Static setters store a value and set its bit. Static clearers unset the bit and copy
 * back the default instance's value, so has-methods report presence while getters always return
 * the stored value. dynamicMethod maps an operation code to a new instance, a builder, schema
 * info, the default instance or the shared parser.
 */
package com.android.launcher3;

public final class SettingsProto extends BufferHolder {
   /**
    * Volatile, so a thread that sees a non-null parser outside the lock also sees it fully
    * constructed.
    */
   private static volatile MessageParser parser;
   private static final SettingsProto DEFAULT_INSTANCE = new SettingsProto();
   // One presence bit per field.
   private int bitField0;
   /**
    * Bits: name 0x1, value 0x2, label 0x4, timestamp 0x8, description 0x10, summary 0x20, hint
    * 0x40, lastModified 0x80.
    */
   private long lastModified;
   /**
    * Strings start empty, and the clearers restore them by reading the same fields of
    * DEFAULT_INSTANCE.
    */
   private String name = "";
   private String value = "";
   private long timestamp;
   private String label = "";
   private String description = "";
   private String summary = "";
   private String hint = "";

   static {
      // Static initializers run in textual order, so DEFAULT_INSTANCE is already built when it is
      // registered.
      BufferHolder.registerDefaultInstance(SettingsProto.class, DEFAULT_INSTANCE);
   }

   public static void setHint(SettingsProto message, String hint) {
      // Example: a bitField0 of 0x01 becomes 0x41, and hasHint then tests bit 0x40.
      message.bitField0 |= 0x40;
      message.hint = hint;
   }

   public static void clearLabel(SettingsProto message) {
      // Clearing keeps every other bit, so 0x47 becomes 0x43.
      message.bitField0 &= ~4;
      message.label = DEFAULT_INSTANCE.label;
   }

   public static SettingsProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static SettingsProtoBuilder newBuilder() {
      return (SettingsProtoBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   public static void clearHint(SettingsProto message) {
      message.bitField0 &= ~0x40;
      message.hint = DEFAULT_INSTANCE.hint;
   }

   public static void clearValue(SettingsProto message) {
      message.bitField0 &= ~2;
      message.value = DEFAULT_INSTANCE.value;
   }

   public static void clearName(SettingsProto message) {
      message.bitField0 &= ~1;
      message.name = DEFAULT_INSTANCE.name;
   }

   public static void clearDescription(SettingsProto message) {
      message.bitField0 &= ~0x10;
      message.description = DEFAULT_INSTANCE.description;
   }

   public static void setLabel(SettingsProto message, String label) {
      message.bitField0 |= 4;
      message.label = label;
   }

   public static void setName(SettingsProto message, String name) {
      message.bitField0 |= 1;
      message.name = name;
   }

   public static void setDescription(SettingsProto message, String description) {
      message.bitField0 |= 0x10;
      message.description = description;
   }

   public static void setValue(SettingsProto message, String value) {
      message.bitField0 |= 2;
      message.value = value;
   }

   public static void setLastModified(SettingsProto message, long lastModified) {
      // lastModified owns the highest bit, 0x80, even though it is declared first.
      message.bitField0 |= 0x80;
      message.lastModified = lastModified;
   }

   public static void setSummary(SettingsProto message, String summary) {
      message.bitField0 |= 0x20;
      message.summary = summary;
   }

   public static void setTimestamp(SettingsProto message, long timestamp) {
      message.bitField0 |= 8;
      message.timestamp = timestamp;
   }

   public static void clearSummary(SettingsProto message) {
      message.bitField0 &= ~0x20;
      message.summary = DEFAULT_INSTANCE.summary;
   }

   public final boolean hasName() {
      return (this.bitField0 & 1) != 0;
   }

   public final boolean hasDescription() {
      return (this.bitField0 & 0x10) != 0;
   }

   public final String getSummary() {
      return this.summary;
   }

   public final boolean hasSummary() {
      return (this.bitField0 & 0x20) != 0;
   }

   public final long getTimestamp() {
      return this.timestamp;
   }

   public final boolean hasTimestamp() {
      return (this.bitField0 & 8) != 0;
   }

   public final String getDescription() {
      return this.description;
   }

   public final boolean hasHint() {
      return (this.bitField0 & 0x40) != 0;
   }

   public final boolean hasLastModified() {
      return (this.bitField0 & 0x80) != 0;
   }

   public final String getName() {
      // Does not consult bitField0; pair it with hasName to tell a cleared field from one set to
      // its default.
      return this.name;
   }

   public final boolean hasLabel() {
      if((this.bitField0 & 4) != 0) {
         int shifted = 5 >> 1;
         return true;
      }
      return false;
   }

   @Override
   public final Object dynamicMethod(int methodToInvoke) {
      // methodToInvoke is 1-based: methodToInvoke minus one indexes DispatchTable.ordinals, and an
      // ordinal outside 1 to 7 throws UnsupportedOperationException; for example, an entry of 4
      // returns DEFAULT_INSTANCE.
      switch(DispatchTable.ordinals[methodToInvoke - 1]) {
      case 1:
         return new SettingsProto();
      case 2:
         return new SettingsProtoBuilder(DEFAULT_INSTANCE);
      case 3: {
         Object[] objects = {"", "", "", "", "", "", "", "", ""};
         SettingsProto defaultInstance = DEFAULT_INSTANCE;
         return new MessageInfo(defaultInstance,
               "",
               objects);
      }
      case 4:
         return DEFAULT_INSTANCE;
      case 5: {
         // Lazily creates the shared parser with double-checked locking.
         MessageParser localParser = parser;
         if(localParser == null) {
            synchronized(SettingsProto.class) {
               localParser = parser;
               if(localParser == null) {
                  // Only the first caller to find parser null under the class lock creates it, and
                  // later callers return the same PreferenceValueProvider.
                  localParser = new PreferenceValueProvider(5);
                  parser = localParser;
               }
            }
         }
         return localParser;
      }
      case 6:
         return (byte) 1;
      case 7:
         return null;
      default:
         throw new UnsupportedOperationException();
      }
   }

   public final long getLastModified() {
      return this.lastModified;
   }

   public final String getLabel() {
      return this.label;
   }

   public final String getHint() {
      return this.hint;
   }

   public final boolean hasValue() {
      return (this.bitField0 & 2) != 0;
   }

   public final String getValue() {
      return this.value;
   }
}
