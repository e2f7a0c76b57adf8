/*
 * Serializes a product origin by writing its originAssociatedProductId as the single field of that
 * name. The source must be a ProductOrigin and the writer a ValueWriter, or the casts throw.
 */
package com.android.launcher3;

public final class OriginAssociatedProductIdConverter implements BlobWriter {
    public static final OriginAssociatedProductIdConverter INSTANCE = new OriginAssociatedProductIdConverter();
    public static final FieldDescriptor ORIGIN_ASSOCIATED_PRODUCT_ID = FieldDescriptor.of("originAssociatedProductId");

    @Override
    public final void write(Object source, Object writer) {
        ((ValueWriter) writer).putObject(ORIGIN_ASSOCIATED_PRODUCT_ID, ((ProductOrigin) ((ProductOriginBase) source)).originAssociatedProductId);
    }
}
