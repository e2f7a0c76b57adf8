/*
 * JSONObject subclass that adds no behavior of its own.
 */
package com.android.launcher3;

import org.json.JSONObject;

public final class JsonPayload extends JSONObject {
}
