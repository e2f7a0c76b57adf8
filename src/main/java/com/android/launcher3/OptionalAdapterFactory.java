/*
 * Picks body converters, with the kind field splitting one class into two factories. Kind 0 maps
 * response types HttpResponseBody, Void and unit, and request types under HttpRequestBody, to
 * fixed converters. Any other kind handles Optional<T> by wrapping the converter for T.
 */
package com.android.launcher3;

import java.util.Optional;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class OptionalAdapterFactory extends ConverterFactory {
    // 0 selects the built-in body converters, any other value the Optional wrapper
    public final int kind;

    public OptionalAdapterFactory(int i) {
        this.kind = i;
    }

    @Override
    public final RetrofitOptions get(Type type, Annotation[] annotations, RetrofitInstance retrofit) {
        switch (this.kind) {
            case 0:
                if (type == HttpResponseBody.class) {
                    // A StreamingResponse annotation selects the streaming converter. Otherwise
                    // the buffering one is used.
                    return CommonUtils.isAnnotationPresent(annotations, StreamingResponse.class) ? StreamingBodyConverter.INSTANCE : LauncherHelper.BUFFERING;
                }
                if (type == Void.class) {
                    return LauncherHelper.VOID;
                }
                // Null means this factory offers no converter for the type.
                if (!CommonUtils.isUnit(type)) {
                    return null;
                }
                return Dispatcher.INSTANCE;
            default:
                if (CommonUtils.getRawType(type) != Optional.class) {
                    return null;
                }
                // For Optional<String>, the upper bound of the first type argument, String, is
                // resolved through the instance and then wrapped. The cast requires the Optional
                // type to be parameterized.
                return new InputContentRequest(21, retrofit.responseBodyConverter(CommonUtils.getParameterUpperBound(0, (ParameterizedType) type), annotations));
        }
    }

    @Override
    public RetrofitOptions getDelegateAdapter(Type type) {
        switch (this.kind) {
            case 0:
                // Only raw types assignable to HttpRequestBody get a converter in kind 0.
                return HttpRequestBody.class.isAssignableFrom(CommonUtils.getRawType(type)) ? TaggedDispatcher.modeTwo : null;
            default:
                return super.getDelegateAdapter(type);
        }
    }
}
