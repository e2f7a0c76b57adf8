package com.android.launcher3;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

/**
 * FillLambda's kinds 0 to 4, 6, 8, 10, 11 and its default, moved out verbatim: each copies a lambda of
 * the Kotlin or kotlinx library on the class path, and nothing creates them. Kind 0 is the toString
 * fold of {@code kotlin.coroutines.CombinedContext}, kind 1 the plus fold of
 * {@code kotlin.coroutines.CoroutineContext$DefaultImpls}, kind 2
 * {@code kotlinx.coroutines.CoroutineContextKt$hasCopyableElements$1}, kinds 3/4
 * {@code kotlinx.coroutines.CoroutineContextKt$foldCopies$1} / {@code $foldCopies$folded$1}, kind 6
 * {@code kotlinx.coroutines.flow.FlowKt__DistinctKt$defaultAreEquivalent$1}, kind 8
 * {@code kotlinx.coroutines.flow.internal.SafeCollector$collectContextSize$1}, kinds 10,
 * 11 and the default {@code kotlinx.coroutines.internal.ThreadContextKt$countAll$1} /
 * {@code $findOne$1} / {@code $updateState$1}. Stays on the left-out list.
 */
public final class FillLambdaKinds implements Combiner {
    public final int $r8$classId;

    public FillLambdaKinds(int classId) {
        this.$r8$classId = classId;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        return invoke(obj, obj2);
    }

    public final Object invoke(Object obj, Object obj2) {
        // Ids 0 to 11 have their own branch. Any other id reaches default, which returns the
        // holder unchanged.
        switch (this.$r8$classId) {
            case 0:
                String acc = (String) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Joins elements with ", " and puts no separator before the first. For example, ""
                // and A give "A", then "A" and B give "A, B".
                if (acc.length() == 0) {
                    return element.toString();
                }
                return acc + ", " + element;
            case 1:
                CoroutineContext combinedContext = (CoroutineContext) obj;
                CoroutineContext.Element element2 = (CoroutineContext.Element) obj2;
                Intrinsics.checkNotNullParameter(combinedContext, "acc");
                Intrinsics.checkNotNullParameter(element2, "element");
                // Removing the element's key first means a later element with the same key
                // replaces the earlier one instead of being added twice.
                CoroutineContext combinedContext2 = combinedContext.minusKey(element2.getKey());
                FlowBlockRef combinedContext3 = FlowBlockRef.INSTANCE;
                // If nothing is left after the removal, the element alone is the result.
                if (combinedContext2 == combinedContext3) {
                    return element2;
                }
                // The entry stored under CONTEXT_KEY is always kept outermost.
                LauncherHelper launcherHelper = LauncherHelper.CONTEXT_KEY;
                Marker5 marker5 = (Marker5) combinedContext2.get(launcherHelper);
                if (marker5 == null) {
                    return new CombinedContext(element2, combinedContext2);
                }
                CoroutineContext combinedContext4 = combinedContext2.minusKey(launcherHelper);
                if (combinedContext4 == combinedContext3) {
                    // Only the marker and the new element remain here, so no third level of
                    // nesting is built.
                    return new CombinedContext(marker5, element2);
                }
                return new CombinedContext(marker5, new CombinedContext(element2, combinedContext4));
            case 2:
                Boolean bool = (Boolean) obj;
                // The accumulator passes through unchanged, and the element is ignored.
                bool.booleanValue();
                CoroutineContext.Element marker52 = (CoroutineContext.Element) obj2;
                return bool;
            case 3:
                CoroutineContext marker4 = (CoroutineContext) obj;
                CoroutineContext.Element marker53 = (CoroutineContext.Element) obj2;
                return marker4.plus(marker53);
            case 4:
                CoroutineContext marker42 = (CoroutineContext) obj;
                CoroutineContext.Element marker54 = (CoroutineContext.Element) obj2;
                return marker42.plus(marker54);
            case 6:
                return Intrinsics.areEqual(obj, obj2);
            case 8:
                int count = ((Integer) obj).intValue();
                CoroutineContext.Element element8 = (CoroutineContext.Element) obj2;
                // Counts elements: each one adds 1, whatever its type.
                return Integer.valueOf(count + 1);
            case 10:
                Object valueOf = obj;
                CoroutineContext.Element marker55 = (CoroutineContext.Element) obj2;
                // Only CombinedElement entries change the result; anything else passes the
                // accumulator through. A non-Integer accumulator counts as 1, and an accumulator
                // of 0 is replaced by the element itself.
                if (marker55 instanceof CombinedElement) {
                    Integer num = obj instanceof Integer ? (Integer) obj : null;
                    int intValue = num != null ? num.intValue() : 1;
                    if (intValue != 0) {
                        valueOf = Integer.valueOf(intValue + 1);
                    } else {
                        valueOf = marker55;
                    }
                }
                return valueOf;
            case 11:
                CombinedElement combinedElement = (CombinedElement) obj;
                CoroutineContext.Element marker56 = (CoroutineContext.Element) obj2;
                // Keeps the first CombinedElement seen. The result stays null if no element is
                // one.
                if (combinedElement != null) {
                    return combinedElement;
                }
                if (marker56 instanceof CombinedElement) {
                    return (CombinedElement) marker56;
                }
                return null;
            default:
                ContextHolder contextHolder = (ContextHolder) obj;
                CoroutineContext.Element marker57 = (CoroutineContext.Element) obj2;
                return contextHolder;
        }
    }
}
