/*
 * Converts values to and from JSON in one of two modes chosen by kind. Mode 0 wraps a declared
 * adapter. When writing, mode 0 may switch to the adapter for the value's runtime class, but it
 * always reads through the declared adapter. Mode 1 maps enum constants to and from strings using
 * three maps built once in the constructor. The three Object fields hold different things in each
 * mode, so every use casts them according to kind.
 */
package com.android.launcher3;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.security.AccessController;
import java.util.HashMap;

public final class EnumTypeAdapter extends JsonTypeAdapter {

    public final Object gsonOrNames;
    public final Object delegateOrNameMap;
    public final Object typeOrConstantNames;
    /**
     * 0 selects the runtime-type wrapper; write and read treat any other value as enum mapping.
     */
    public final int kind;

    public EnumTypeAdapter(GsonContext gson, JsonTypeAdapter delegate, Type resolvedType) {
        this.kind = 0;
        this.gsonOrNames = gson;
        this.delegateOrNameMap = delegate;
        this.typeOrConstantNames = resolvedType;
    }

    /**
     * Builds three maps: a read map of written names and alternates, a map keyed by toString, and
     * a constant-to-written-name map. For a constant FOO with alias value "foo" and alternate "f",
     * reads of "foo" or "f" give FOO, a read of "FOO" (the default toString) falls back to it, and
     * writes emit "foo".
     */
    public EnumTypeAdapter(Class<?> enumClass) {
        this.kind = 1;
        this.gsonOrNames = new HashMap<String, Enum<?>>();
        this.delegateOrNameMap = new HashMap<String, Enum<?>>();
        this.typeOrConstantNames = new HashMap<Enum<?>, String>();
        try {
            Field[] fields = (Field[]) AccessController.doPrivileged(
                    new DeclaredEnumFieldsAction(enumClass));
            for (Field field : fields) {
                Enum<?> constant = (Enum<?>) field.get(null);
                String gsonName = constant.name();
                String exportName = constant.toString();
                MemberAlias alias = field.getAnnotation(MemberAlias.class);
                if (alias != null) {
                    gsonName = alias.value();
                    for (String alternate : alias.alternate()) {
                        ((HashMap<String, Enum<?>>) gsonOrNames).put(alternate, constant);
                    }
                }
                ((HashMap<String, Enum<?>>) gsonOrNames).put(gsonName, constant);
                ((HashMap<String, Enum<?>>) delegateOrNameMap).put(exportName, constant);
                ((HashMap<Enum<?>, String>) typeOrConstantNames).put(constant, gsonName);
            }
        } catch (IllegalAccessException e) {
            // If reflective access fails, the error is rethrown unchecked, so no half-filled
            // adapter is returned.
            throw new AssertionError(e);
        }
    }

    @Override
    public final void write(JsonOutput out, Object value) {
        switch (kind) {
            case 0: {
                Type boundType = (Type) typeOrConstantNames;
                Type runtimeType = boundType;
                // Only a Class or type-variable bound is replaced by the value's class; other
                // types and null values keep the declared adapter.
                if (value != null
                        && (boundType instanceof Class || boundType instanceof TypeVariable)) {
                    runtimeType = value.getClass();
                }
                JsonTypeAdapter resolved = (JsonTypeAdapter) delegateOrNameMap;
                if (runtimeType != boundType) {
                    JsonTypeAdapter adapter = ((GsonContext) gsonOrNames)
                            .getAdapter(TypeToken.get(runtimeType));
                    if (!(adapter instanceof ReflectiveAdapter)) {
                        resolved = adapter;
                    } else {
                        // A reflective runtime adapter wins only if the declared adapter, followed
                        // through its delegates, also ends at a reflective one, so a custom
                        // declared adapter is kept over reflection. A delegate that returns itself
                        // stops the loop.
                        JsonTypeAdapter current = resolved;
                        while (current instanceof DelegatingAdapter) {
                            JsonTypeAdapter next = ((DelegatingAdapter) current).getDelegate();
                            if (next == current) {
                                break;
                            }
                            current = next;
                        }
                        if (current instanceof ReflectiveAdapter) {
                            resolved = adapter;
                        }
                    }
                }
                resolved.write(out, value);
                return;
            }
            default: {
                Enum<?> constant = (Enum<?>) value;
                out.value(
                        constant == null ? null : ((HashMap<Enum<?>, String>) typeOrConstantNames).get(constant));
                return;
            }
        }
    }

    @Override
    public final Object read(JsonInput in) {
        switch (kind) {
            case 0:
                return ((JsonTypeAdapter) delegateOrNameMap).read(in);
            default:
                if (in.peek() == 9) {
                    in.nextNull();
                    return null;
                } else {
                    String key = in.nextString();
                    // Written names and alternates are tried first, then the toString names; an
                    // unknown string gives null.
                    Enum<?> constant = ((HashMap<String, Enum<?>>) gsonOrNames).get(key);
                    return constant == null
                            ? ((HashMap<String, Enum<?>>) delegateOrNameMap).get(key)
                            : constant;
                }
        }
    }
}
