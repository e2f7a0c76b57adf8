// Moved out of the fused file ComposableUtils.kt (session 4, fused-b3), verbatim, inside a holder object.
// What it copies: areSameKeys is a copied Compose-runtime internal (RestartScope with isSupreme()/anchor; the real
// RecomposeScopeImpl has no isSupreme, and no such class exists in the project).
// Why it stays out: nothing in the project (Java or Kotlin) calls it and its pieces exist nowhere, so this file
// stays on the left-out list while ComposableUtils.kt compiles without it.
package com.android.launcher3

object ComposableUtilsLeftOut {
        @JvmStatic
        fun areSameKeys(scope: RestartScope?, other: RestartScope?): Boolean {
            // A null or non-supreme scope always matches. A supreme scope matches an equal scope
            // or one with the same anchor, and other must then be non-null.
            return scope == null || scope is RestartScope && (!scope.isSupreme() || scope == other
                    || scope.anchor == other!!.anchor)
        }
}
