package com.android.launcher3

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The drag state of a reorderable lazy list (org.burnoutcrew.reorderable's ReorderableState,
 * which no registry here serves), with only the members SwipeSnapController,
 * SwipeDismissCollector and FloatAnimationLambda use.
 */
class SwipeState(val listState: LazyListState) {
    /** The index the dragged item stands at now; null while nothing is dragged. */
    val indexState: MutableState<Int?> = mutableStateOf(null)

    /** The dragged item's layout info as it was when the drag started. */
    val itemInfoState: MutableState<LazyListItemInfo?> = mutableStateOf(null)

    /** How far the dragged item has moved since the drag started. */
    val offsetState: MutableState<Float> = mutableStateOf(0f)

    fun pendingIndex(): Int? = indexState.value

    fun offset(): Float = offsetState.value
}
