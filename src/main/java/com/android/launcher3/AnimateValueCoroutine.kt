/*
 * Springs the layout's animatable to 0f with stiffness 400 and visibility threshold 0.5.
 */
package com.android.launcher3

suspend fun animateValue(pageLayout: PageLayout) {
    pageLayout.animatable.animateTo(
        targetValue = 0f,
        animationSpec = spring(stiffness = 400f, visibilityThreshold = 0.5f),
        true,
    )
}
