package com.android.launcher3

/**
 * The input is returned unchanged only when sourceItems is empty.
 */
fun filteredSequence(sourceItems: List<Any?>, resultList: ArrayList<Any?>): suspend (Any?) -> Any? = { input ->
    for (item in sourceItems) {
        // No item can be handled: a non-null one fails its cast, a null one is dereferenced.
        if (item != null) throw ClassCastException()
        throw NullPointerException()
    }
    input
}
