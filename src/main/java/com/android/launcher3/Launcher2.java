package com.android.launcher3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Readers of the bundled library data (aboutlibraries.json); and, written for the first commit's
 * callers that name this bag for it, kotlinx's launch with its defaults in the shape of Kotlin's
 * synthetic launch$default (scope, context, start, block, mask), which javac cannot call: the same
 * member as CoroutineLauncher.launch, which does the work.
 */
public final class Launcher2 {
    private Launcher2() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }

    /** The same launch under its synthetic name (DrawableLoadAction). */
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineLauncher.launch(scope, context, start, block, mask);
    }

    /** Each object of the array through block, in order; a missing array gives an empty list. */
    public static List parseList(JSONArray array, Function1 block) throws JSONException {
        ArrayList result = new ArrayList();
        if (array == null) {
            return result;
        }
        for (int i = 0; i < array.length(); i++) {
            result.add(block.invoke(array.getJSONObject(i)));
        }
        return result;
    }

    /** The libraries array, each entry built by parser. */
    public static List parseLibraries(JSONArray libraries, Function1 parser) throws JSONException {
        return parseList(libraries, parser);
    }

    /** The licenses object: one License per key, the key being the license's hash. */
    public static List parseLicenses(JSONObject licenses) throws JSONException {
        ArrayList result = new ArrayList();
        if (licenses == null) {
            return result;
        }
        Iterator<String> keys = licenses.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            JSONObject license = licenses.getJSONObject(key);
            result.add(new License(license.getString("name"), license.optString("url"), license.optString("year"), license.optString("spdxId"), license.optString("content"), key));
        }
        return result;
    }
}
