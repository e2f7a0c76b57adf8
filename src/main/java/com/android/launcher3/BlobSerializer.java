/*
 * Writes a BlobData's clear and encrypted byte fields to a ValueWriter under the clearBlob and
 * encryptedBlob descriptors, through one shared stateless instance.
 */
package com.android.launcher3;

public final class BlobSerializer implements BlobWriter {
    public static final BlobSerializer INSTANCE = new BlobSerializer();
    public static final FieldDescriptor clearBlobKey = FieldDescriptor.of("clearBlob");
    public static final FieldDescriptor encryptedBlobKey = FieldDescriptor.of("encryptedBlob");

    @Override
    public final void writeBlobs(Object obj, Object obj2) {
        BlobSource blobSource = (BlobSource) obj;
        ValueWriter valueWriter = (ValueWriter) obj2;
        // The cast assumes every BlobSource given is a BlobData; any other type throws
        // ClassCastException.
        valueWriter.putObject(clearBlobKey, ((BlobData) blobSource).clearBytes);
        valueWriter.putObject(encryptedBlobKey, ((BlobData) blobSource).encryptedBytes);
    }
}
