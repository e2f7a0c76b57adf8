/*
 * Writes two named fields into a ValueWriter, keyed by two static field descriptors: the purchase
 * event's privacy context and a fixed product-id origin.
 */
package com.android.launcher3;

public final class EventOriginEncoder implements BlobWriter {
    public static final EventOriginEncoder INSTANCE = new EventOriginEncoder();
    public static final FieldDescriptor privacyContextKey = FieldDescriptor.of("privacyContext");
    public static final FieldDescriptor productIdOriginKey = FieldDescriptor.of("productIdOrigin");

    @Override // com.android.launcher3.BlobWriter
    public final void write(Object obj, Object obj2) {
        PurchaseEvent purchaseEvent = (PurchaseEvent) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        // The event is read as ComplianceData to reach its privacy context.
        PrivacyContext privacyContext = ((ComplianceData) purchaseEvent).privacyContext;
        valueWriter.putObject(privacyContextKey, privacyContext);
        // The origin is always EventOrigin.EVENT_OVERRIDE, whatever the event holds.
        valueWriter.putObject(productIdOriginKey, EventOrigin.EVENT_OVERRIDE);
    }
}
