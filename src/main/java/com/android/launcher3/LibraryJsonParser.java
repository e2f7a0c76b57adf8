/*
 * Builds a Library record from one JSON object and resolves each license id through a second
 * instance of the same class created in mode 0 over the same map. Developer and funding arrays go
 * to Launcher2.parseList with separate element parsers. Required keys (uniqueId, name, and an
 * organization's name) are read with getString, so a missing one raises a JSONException, which is
 * rethrown without being wrapped. Optional keys fall back to optString defaults or to null
 * objects.
 */
package com.android.launcher3;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Parses library JSON in two modes chosen by arity: mode 0 maps a license id string to its License
 * through libraryMap, and any other value turns a library JSONObject into a Library.
 */
public final class LibraryJsonParser extends Lambda implements Function1 {
    public final int arity;
    /**
     * Keys are license id strings and values are License objects; the map is shared with the
     * mode-0 lookup built during each parse and is only read.
     */
    public final LinkedHashMap libraryMap;

    public LibraryJsonParser(LinkedHashMap map, int i) {
        super(1);
        arity = i;
        libraryMap = map;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (arity) {
                case 0:
                    // The cast runs first, so a non-String argument fails with ClassCastException
                    // before the null check.
                    Intrinsics.checkNotNullParameter((String) obj, "$this$forEachString");
                    // An id missing from the map yields null, which the object mode filters out
                    // afterward.
                    return (License) libraryMap.get(obj);
                default:
                    Intrinsics.checkNotNullParameter((JSONObject) obj, "$this$forEachObject");
                    JSONArray optJSONArray = ((JSONObject) obj).optJSONArray("licenses");
                    LibraryJsonParser licenseLookup = new LibraryJsonParser(libraryMap, 0);
                    Object licenses;
                    // optJSONArray returns null when the key is absent or not an array, so both
                    // cases give an empty license list.
                    if (optJSONArray == null) {
                        licenses = CollectionsKt.emptyList();
                    } else {
                        ArrayList mapped = new ArrayList();
                        int length = optJSONArray.length();
                        for (int index = 0; index < length; index++) {
                            String string = optJSONArray.getString(index);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(il)");
                            mapped.add(licenseLookup.invoke(string));
                        }
                        licenses = mapped;
                    }
                    // Drops unresolved ids; for example, ids MIT and X with only MIT in the map
                    // leave one License.
                    ArrayList arrayList = new ArrayList();
                    for (Object obj2 : (Iterable) licenses) {
                        License license = (License) obj2;
                        if (license != null) {
                            arrayList.add(obj2);
                        }
                    }
                    // Copies into a HashSet sized for the filtered list, so a repeated id such as
                    // MIT listed twice ends up as one entry.
                    HashSet<License> addAllTo = new HashSet(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(arrayList, 12)));
                    CollectionsKt.toCollection(arrayList, addAllTo);
                    List parseList = Launcher2.parseList(((JSONObject) obj).optJSONArray("developers"), LambdaDispatcher.LAMBDA_10);
                    JSONObject optJSONObject = ((JSONObject) obj).optJSONObject("organization");
                    Organization organization;
                    if (optJSONObject != null) {
                        // An organization object without a name throws instead of yielding a null
                        // organization.
                        String orgName = optJSONObject.getString("name");
                        Intrinsics.checkNotNullExpressionValue(orgName, "it.getString(\"name\")");
                        organization = new Organization(orgName, optJSONObject.optString("url"));
                    } else {
                        organization = null;
                    }
                    JSONObject optJSONObject2 = ((JSONObject) obj).optJSONObject("scm");
                    // The scm block is null when absent; each of its three fields uses optString,
                    // so missing sub-keys do not throw.
                    ScmInfo scmInfo = optJSONObject2 != null ? new ScmInfo(optJSONObject2.optString("connection"), optJSONObject2.optString("developerConnection"), optJSONObject2.optString("url")) : null;
                    // Funding entries are collected into a Set, so duplicates returned by the
                    // parser collapse.
                    Set funding = CollectionsKt.toSet((Iterable) Launcher2.parseList(((JSONObject) obj).optJSONArray("funding"), LambdaDispatcher.LAMBDA_11));
                    String uniqueId = ((JSONObject) obj).getString("uniqueId");
                    Intrinsics.checkNotNullExpressionValue(uniqueId, "getString(\"uniqueId\")");
                    String artifactVersion = ((JSONObject) obj).optString("artifactVersion");
                    String name = ((JSONObject) obj).getString("name");
                    Intrinsics.checkNotNullExpressionValue(name, "getString(\"name\")");
                    return new Library(uniqueId, artifactVersion, name, ((JSONObject) obj).optString("description"), ((JSONObject) obj).optString("website"), parseList, organization, scmInfo, addAllTo, funding, ((JSONObject) obj).optString("tag"));
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves invoke unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it cannot fail; the original throwable is thrown
        // as is.
        throw (T) thrown;
    }
}
