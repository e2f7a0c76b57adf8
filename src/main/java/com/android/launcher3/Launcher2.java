package com.android.launcher3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Readers of the bundled library data (aboutlibraries.json). */
public final class Launcher2 {
    private Launcher2() {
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
