/*
 * Applies one method argument as a request body. apply rejects null, runs the value through the
 * converter and stores the result in the builder's body field. Null values and IOException
 * failures are reported against the method and the parameter index.
 */
package com.android.launcher3;

import java.io.IOException;
import java.lang.reflect.Method;

public final class BodyParameterHandler extends CheckboxEmitter {
    public final BodyConverter converter;
    public final int index;
    public final Method method;

    public BodyParameterHandler(Method method, int i, BodyConverter bodyConverter) {
        this.method = method;
        this.index = i;
        this.converter = bodyConverter;
    }

    @Override
    public final void apply(RequestBuilder requestBuilder, Object obj) {
        if (obj == null) {
            throw ParameterErrors.nullParameterError(this.method, this.index, "Body parameter value must not be null.");
        }
        try {
            // The cast to ReportPart throws ClassCastException if the converter returns another
            // type, and this catch does not handle it.
            requestBuilder.body = (ReportPart) this.converter.convert(obj);
        } catch (IOException e) {
            throw ParameterErrors.conversionError(this.method, e, this.index, "Unable to convert " + obj + " to RequestBody");
        }
    }
}
