/*
 * Suspends, and returns whatever ScopeOwner.execute yields for the given owner.
 */
package com.android.launcher3

suspend fun CoroutineScope.scopeDelay(owner: ScopeOwner): Any? {
    return ScopeOwner.execute(owner)
}
