package com.android.launcher3;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * Reads the CharSequence fields of stored folders (their titles): Gson cannot make an instance of
 * the CharSequence interface, so the JSON string is read as a String. Kind 0 (workspace folders)
 * and kind 1 (drawer folders) read alike.
 */
public final class JsonFlagPolicy implements JsonDeserializer<CharSequence> {
    public final int kind;

    public JsonFlagPolicy(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return json.isJsonNull() ? null : json.getAsString();
    }
}
