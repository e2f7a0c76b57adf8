/*
 * Keeps the state of a clock icon whose hands are layers of a LayerDrawable: a layer index and a
 * time offset for each hand, plus one reused Calendar. findLayerDrawable finds that LayerDrawable
 * in the current drawable, either directly or inside an adaptive icon. updateLevels reads only the
 * layers field, so it must be set before hands can move. copy rebuilds the drawable and then looks
 * up layers again on the new one.
 */
package com.android.launcher3

import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import java.util.Calendar

class ClockIconState {
    /**
     * An index of -1 makes updateLevels skip this hand.
     */
    @JvmField var hourLayer: Int = 0
    @JvmField var minuteLayer: Int = 0
    @JvmField var secondLayer: Int = 0

    var layers: LayerDrawable? = null
    @JvmField var drawable: Drawable? = null

    @JvmField var fraction: Float = 0f

    @JvmField var hourOffset: Int = 0
    @JvmField var minuteOffset: Int = 0
    @JvmField var secondOffset: Int = 0

    @JvmField val calendar: Calendar = Calendar.getInstance()

    fun findLayerDrawable(): LayerDrawable? {
        val drawable = drawable

        // Direct LayerDrawable
        if (drawable is LayerDrawable) {
            return drawable
        }

        // Adaptive icon
        if (SdkVersions.SUPPORTS_ADAPTIVE_ICONS && drawable is AdaptiveIconDrawable) {
            val adaptive = drawable as AdaptiveIconDrawable
            if (adaptive.foreground is LayerDrawable) {
                return adaptive.foreground as LayerDrawable
            }
        } else if (drawable is DynamicAdaptiveIconDrawable) {
            // Dynamic adaptive icon (custom)
            val inner = drawable.layerState.children[1].value

            if (inner is LayerDrawable) {
                return inner
            }
        }

        return null
    }

    fun updateLevels(): Boolean {
        var changed = false
        val now = System.currentTimeMillis()

        calendar.timeInMillis = now

        // The offset is subtracted and the base added before the modulo, which keeps the result in
        // 0..11 or 0..59 for offsets up to the base. For example, HOUR 2 with hourOffset 5 gives
        // (12 - 5 + 2) % 12 = 9.
        val hour = (12 - hourOffset + calendar.get(Calendar.HOUR)) % 12
        val minute = (60 - minuteOffset + calendar.get(Calendar.MINUTE)) % 60
        val second = (60 - secondOffset + calendar.get(Calendar.SECOND)) % 60

        if (hourLayer != -1) {
            val hourDrawable = layers?.getDrawable(hourLayer)
            if (hourDrawable != null) {
                // The level is in minutes, so the hour hand also moves between hours. Hour 9 at
                // minute 30 gives 570.
                val levelHour = (hour * 60) + calendar.get(Calendar.MINUTE)
                if (hourDrawable.setLevel(levelHour)) {
                    changed = true
                }
            }
        }

        if (minuteLayer != -1) {
            val drawableMinute = layers?.getDrawable(minuteLayer)

            if (drawableMinute != null) {
                val levelMinute = (calendar.get(Calendar.HOUR) * 60) + minute
                if (drawableMinute.setLevel(levelMinute)) {
                    changed = true
                }
            }
        }

        if (secondLayer != -1) {
            val drawableSecond = layers?.getDrawable(secondLayer)

            if (drawableSecond != null) {
                // Each second adds 10 to the level, so the range is 0..590.
                val levelSecond = second * 10
                if (drawableSecond.setLevel(levelSecond)) {
                    changed = true
                }
            }
        }

        return changed
    }

    fun copy(): ClockIconState {
        val state = ClockIconState()

        state.fraction = fraction

        state.hourLayer = hourLayer
        state.minuteLayer = minuteLayer
        state.secondLayer = secondLayer

        state.hourOffset = hourOffset
        state.minuteOffset = minuteOffset
        state.secondOffset = secondOffset

        state.drawable = drawable?.constantState?.newDrawable()
        // Layers are found on the copy's own drawable rather than taken from this state.
        state.layers = state.findLayerDrawable()

        return state
    }
}
