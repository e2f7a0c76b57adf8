/*
 * Fills a view's outline according to mode: the full bounds at zero alpha, a cached outline, or an
 * outline resolved from the view's layer.
 */
package com.android.launcher3

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class ViewLayerOutlineProvider(val mode: Int) : ViewOutlineProvider() {
  override fun getOutline(
    view: View,
    outline: Outline
  ) {
    when (mode) {
      0 -> {
        outline.setRect(0, 0, view.width, view.height)
        // Modes 0 and 1 do the same thing.
        outline.alpha = 0.0f
      }
      1 -> {
        outline.setRect(0, 0, view.width, view.height)
        outline.alpha = 0.0f
      }
      2 -> {
        if (view is OutlinedView) {
          val outlineCache = view.cachedOutline
          // Without a cached outline, the given outline is left unchanged.
          if (outlineCache != null) {
            outline.set(outlineCache)
          }
        }
      }
      else -> {
        val layer = view as LayerView
        outline.set(layer.outlineSource.resolveOutline()!!)
      }
    }
  }
}
