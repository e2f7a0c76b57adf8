/*
 * Turns an object into a JSON request body. The factory wraps a UTF-8 writer over an in-memory
 * buffer, and the adapter serializes the value into it. The buffered bytes are then wrapped
 * together with an application/json UTF-8 content type.
 */
package com.android.launcher3;

import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class JsonRequestBodyConverter implements RetrofitOptions {
   public static final ContentType JSON_MEDIA_TYPE;
   public final JsonFactory jsonWriterFactory;
   public final ValueAdapter serializer;

   static {
      Pattern pattern = ContentType.TYPE_PATTERN;
      JSON_MEDIA_TYPE = BitUtils.parse("application/json; charset=UTF-8");
   }

   public JsonRequestBodyConverter(JsonFactory jsonWriterFactory, ValueAdapter serializer) {
      super();
      this.jsonWriterFactory = jsonWriterFactory;
      this.serializer = serializer;
   }

   @Override
   public final Object convert(Object value) {
      BufferSource buffer = new BufferSource();
      OutputStreamWriter writer = new OutputStreamWriter(new StreamWrapper(buffer), StandardCharsets.UTF_8);
      JsonOutput jsonWriter = this.jsonWriterFactory.newJsonWriter(writer);
      this.serializer.write(jsonWriter, value);
      // Closed before the read below so that output still held by the writers is pushed into
      // buffer.
      jsonWriter.close();
      // Reads exactly buffer.size bytes, so everything that was written becomes the request
      // content.
      ByteData content = buffer.readByteData(buffer.size);
      Intrinsics.checkNotNullParameter(content, "content");
      return new BytesRequestBody(JSON_MEDIA_TYPE, content);
   }
}
