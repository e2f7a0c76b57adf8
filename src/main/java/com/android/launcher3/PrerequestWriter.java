/*
 * The value must be a PrivacyContextImpl and the encoders an EncoderContext, or the casts throw
 * ClassCastException.
 */
package com.android.launcher3;

/** {@link ValueWriter} that writes the `prequest` field of a {@link PrivacyContext}. */
public final class PrerequestWriter implements ValueWriter {
    public static final PrerequestWriter INSTANCE = new PrerequestWriter();
    public static final FieldDescriptor key = FieldDescriptor.of("prequest");

    @Override
    public final void writePrerequest(Object value, Object encoders) {
        PrivacyContext context = (PrivacyContext) value;
        EncoderContext encoderContext = (EncoderContext) encoders;
        // The stored writer is put as is under the shared key, which may be null.
        PrerequestValue txn = ((PrivacyContextImpl) context).writer;
        encoderContext.putObject(PrerequestWriter.key, txn);
    }
}
