/*
 * Holds a script object as a map from property names to script values, and supports lookup,
 * removal by a null value, key iteration, copying, equality and conversion to string, boolean and
 * number. Method calls other than toString go to ScriptRuntime.invoke with the name wrapped as a
 * ScriptString.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ScriptObject implements ScriptObjectLike, ScriptValue {
    /**
     * Keys are String names and values are ScriptValue; equals and hashCode depend only on this
     * map, so two objects with the same entries are equal.
     */
    public final HashMap values;

    public ScriptObject() {
        values = new HashMap();
    }

    @Override
    public ScriptValue callMethod(String name, ScriptContext context, ArrayList arguments) {
        if ("toString".equals(name)) {
            return new ScriptString(toString());
        }
        return ScriptRuntime.invoke(this, new ScriptString(name), context, arguments);
    }

    // Object-like values are shared by reference, all others are copied.
    @Override
    public final ScriptValue copy() {
        ScriptObject newObject = new ScriptObject();
        for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
            // A copy and its original therefore share the same nested objects.
            if (entry.getValue() instanceof ScriptObjectLike) {
                newObject.values.put((String) entry.getKey(), (ScriptValue) entry.getValue());
            } else {
                newObject.values.put((String) entry.getKey(), ((ScriptValue) entry.getValue()).copy());
            }
        }
        return newObject;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ScriptObject) {
            return values.equals(((ScriptObject) obj).values);
        }
        return false;
    }

    @Override
    public final ScriptValue getProperty(String name) {
        if (values.containsKey(name)) {
            return (ScriptValue) values.get(name);
        }
        // Missing names give UNDEFINED, not null, so hasProperty is the way to tell a missing key
        // from one stored as UNDEFINED.
        return ScriptValue.UNDEFINED;
    }

    @Override
    public final int hashCode() {
        return values.hashCode();
    }

    @Override
    public final boolean hasProperty(String name) {
        return values.containsKey(name);
    }

    @Override
    public final Iterator keyIterator() {
        return new ScriptKeyIterator(values.keySet().iterator());
    }

    // A null value removes the property.
    @Override
    public final void setProperty(String name, ScriptValue obj) {
        if (obj == null) {
            values.remove(name);
        } else {
            values.put(name, obj);
        }
    }

    @Override
    public final String getClassName() {
        return "[object Object]";
    }

    @Override
    public final Boolean toBoolean() {
        // True for every object, whatever its contents, and toNumber always gives NaN.
        return Boolean.TRUE;
    }

    @Override
    public final Double toNumber() {
        return Double.valueOf(Double.NaN);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        if (!values.isEmpty()) {
            for (String key : (Set<String>) values.keySet()) {
                sb.append(String.format("%s: %s,", new Object[]{key, values.get(key)}));
            }
            // Removes the trailing comma, so keys a and b holding x and y turn {a: x,b: y, into
            // {a: x,b: y}; an empty map skips this and yields {}.
            sb.deleteCharAt(sb.lastIndexOf(","));
        }
        sb.append("}");
        return sb.toString();
    }
}
