/*
 * Message type built on BufferHolder, with a list field items_ and an optional ItemList field. The
 * static block creates one shared default instance and registers it for this class. dynamicMethod
 * answers requests by number: it can return a new message, a template, message info, the default
 * instance, a lazily built parser, the byte 1 or null.
 */
package com.android.launcher3;

public final class ProtoMessage extends BufferHolder {
   private static final ProtoMessage DEFAULT_INSTANCE;
   private static volatile MessageParser PARSER;
   private int bitField0_;
   private ItemList itemList_;
   private ProtoList items_;

   static {
      ProtoMessage object = new ProtoMessage();
      DEFAULT_INSTANCE = object;
      BufferHolder.registerDefaultInstance(ProtoMessage.class, object);
   }

   public ProtoMessage() {
      // items_ starts as the shared empty list, so getItems on a new message returns that list
      // rather than null.
      ProtoList object = ProtoDefaults.EMPTY_LIST;
      this.items_ = object;
   }

   public final ProtoList getItems() {
      return this.items_;
   }

   public final ItemList getItemList() {
      // An unset itemList_ is null, so callers get ItemList's default instance instead; that
      // default is not stored.
      ItemList object = this.itemList_;
      if (object == null) {
         object = ItemList.getDefaultInstance();
      }

      return (ItemList)object;
   }

   @Override
   public final Object dynamicMethod(int methodNumber) {
      // methodNumber is 1-based, since it indexes ordinals at methodNumber - 1. Any ordinal other
      // than 1 to 7 throws UnsupportedOperationException.
      switch (DispatchTable.ordinals[methodNumber - 1]) {
         case 1:
            ProtoMessage message = new ProtoMessage();
            return message;
         case 2:
				DefaultInstanceTemplate temp = new DefaultInstanceTemplate(DEFAULT_INSTANCE);
            return temp;
         case 3:
				MessageInfo messageInfo = new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", MessageFieldType.class, ""});
            return messageInfo;
         case 4:
            return DEFAULT_INSTANCE;
         case 5:
				MessageParser p = PARSER;
				// If parser is null, lock on the class
				if (p == null) {
					synchronized (ProtoMessage.class){
						// PARSER is volatile and is re-read under the lock, so two racing threads
						// cannot both install a parser. After the first set, each call returns the
						// same object without locking.
						p = PARSER;
						if (p == null) {
							p = new PreferenceValueProvider(5);
							PARSER = p;
						}
					}
				}
				return p;
         case 6:
            return (byte)1;
         case 7:
            return null;
         default:
            throw new UnsupportedOperationException();
      }
   }
}
