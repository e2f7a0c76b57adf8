/*
 * Builds an ItemListJob from the store, the request's items, the target dimensions, the fallback
 * and a flag for whether a source bitmap was given, then returns the result of executing it.
 */
package com.android.launcher3

import android.graphics.Bitmap

class IconBitmapLoader(private val store: LoaderSource, private val iconRequest: CacheOptions,
                       private val targetDimensions: RangePair, private val fallback: FallbackSource,
                       private val source: Bitmap?){
    suspend operator fun invoke(): Any? {
        val hasSource = source != null
        return ItemListJob(store, iconRequest.items, 0, store,
            targetDimensions, fallback, hasSource).execute(store)
    }
}
