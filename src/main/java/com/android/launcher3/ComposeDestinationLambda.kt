/*
 * Resolves a value for a navigation history entry: kind 0 yields an Arrangement and any other kind
 * a ScaleSpec. The entry's destination must be a ComposeDestination, or the cast throws. Its
 * hierarchy is walked, and the first non-null result from a destination's lambda is returned; if
 * no destination gives one, a default function is called with the same pair. While holder.enabled
 * is false and the state holder is not terminal, the primary lambdas and f2 are used; otherwise
 * the fallback lambdas and f1 are used.
 */
package com.android.launcher3

internal class ComposeDestinationLambda(
   private val holder: ComposeNavState,
   private val f1: Function1<Any?, Any?>,
   private val f2: Function1<Any?, Any?>,
   private val stateHolder: StateHolder,
   private val kind: Int
) : LambdaBase(1), Function1<Any?, Any?> {
   override fun invoke(pair: Any?): Any? {
      when (kind) {
         0 -> {
            // Kind 0 reads the history entry from the pair's second member.
            val destination = (pair as EqualityPair).second as HistoryEntry
            val d = destination.destination as ComposeDestination
            val shouldShow = holder.enabled.value
            // The first value declared along the destination hierarchy wins, else the default one is used
            return if (!shouldShow && !DelayUtils.isTerminal(stateHolder)) {
               val i = NavDestination.Companion
               var result: Any? = null
               // Example: for a hierarchy of d and then its parent, where d's lambda is null or
               // returns null and the parent's returns X, the loop stops at X. If both yield null,
               // f2(pair) is returned.
               for (item in NavHierarchyUtils.hierarchy(d)) {
                  // Entries that are not ComposeDestination contribute null, and the walk moves on
                  // to the next one.
                  val arr = if (item is ComposeDestination) {
                     item.arrangementFor?.invoke(pair) as Arrangement?
                  } else if (item is OtherNavEntry) {
                     item.javaClass
                     null
                  } else {
                     null
                  }
                  if (arr != null) { result = arr; break }
               }
               result ?: f2.invoke(pair)
            } else {
               val i = NavDestination.Companion
               var result: Any? = null
               for (item in NavHierarchyUtils.hierarchy(d)) {
                  val arr = if (item is ComposeDestination) {
                     item.fallbackArrangementFor?.invoke(pair) as Arrangement?
                  } else if (item is OtherNavEntry) {
                     item.javaClass
                     null
                  } else {
                     null
                  }
                  if (arr != null) { result = arr; break }
               }
               result ?: f1.invoke(pair)
            }
         }

         else -> {
            // Unlike kind 0, this branch takes the entry from the pair's holder member.
            val destination = (pair as EqualityPair).holder as HistoryEntry
            val d = destination.destination as ComposeDestination
            val shouldShow = holder.enabled.value
            // The first value declared along the destination hierarchy wins, else the default one is used
            return if (!shouldShow && !DelayUtils.isTerminal(stateHolder)) {
               val i = NavDestination.Companion
               var result: Any? = null
               for (item in NavHierarchyUtils.hierarchy(d)) {
                  val spec = if (item is ComposeDestination) {
                     item.scaleFor?.invoke(pair) as ScaleSpec?
                  } else if (item is OtherNavEntry) {
                     item.javaClass
                     null
                  } else {
                     null
                  }
                  if (spec != null) { result = spec; break }
               }
               result ?: f2.invoke(pair)
            } else {
               val i = NavDestination.Companion
               var result: Any? = null
               for (item in NavHierarchyUtils.hierarchy(d)) {
                  val spec = if (item is ComposeDestination) {
                     item.fallbackScaleFor?.invoke(pair) as ScaleSpec?
                  } else if (item is OtherNavEntry) {
                     item.javaClass
                     null
                  } else {
                     null
                  }
                  if (spec != null) { result = spec; break }
               }
               result ?: f1.invoke(pair)
            }
         }
      }
   }
}
