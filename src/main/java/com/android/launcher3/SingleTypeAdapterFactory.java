/*
 * Factory that hands out one fixed adapter when the requested raw type is exactly one of two
 * classes, and returns null for any other type.
 */
package com.android.launcher3;

import com.google.gson.reflect.TypeToken;

public final class SingleTypeAdapterFactory implements JsonTypeFactory {
    public final Class exactType;
    public final Class hierarchyType;
    public final JsonTypeAdapter typeAdapter;

    public SingleTypeAdapterFactory(Class exactType, Class hierarchyType, JsonTypeAdapter typeAdapter) {
        this.exactType = exactType;
        this.hierarchyType = hierarchyType;
        this.typeAdapter = typeAdapter;
    }

    @Override
    public final String toString() {
        // Lists the hierarchy type before the exact type, joined by a plus sign.
        return "Factory[type=" + this.hierarchyType.getName() + "+" + this.exactType.getName() + ",adapter=" + this.typeAdapter + "]";
    }

    @Override
    public final JsonTypeAdapter create(GsonContext gsonContext, TypeToken typeToken) {
        Class<?> rawType = typeToken.getRawType();
        // Reference equality on Class objects means subclasses of either class get null.
        if (rawType == this.exactType || rawType == this.hierarchyType) {
            return this.typeAdapter;
        }
        return null;
    }
}
