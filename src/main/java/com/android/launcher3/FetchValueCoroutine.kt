/*
 * Loads a request through the registry with a fixed second argument of 1.
 */
package com.android.launcher3

suspend fun fetchValue(registry: ActiveRegistry, target: RequestFactory) =
     registry.load(target, 1)
