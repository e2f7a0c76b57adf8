/*
 * Base page indicator view. It reads a fixed-bottom flag and a colour from the PageIndicatorView
 * styled attributes, and derives its dot and highlight colours from the theme. Its paging
 * callbacks do nothing, so subclasses override them to draw. When outline bounds arrive, it
 * repositions itself inside a FrameLayout parent unless it is fixed to the bottom. setMode
 * notifies subclasses before it switches mode.
 */
package com.android.launcher3

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.graphics.ColorUtils
import com.google.android.material.color.MaterialColors
import projekt.launcher.App
import projekt.launcher.R

open class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs, 0, 0), IndicatorCallbacks, OutlineListener {
    var mode = IndicatorMode.WORKSPACE
        private set
    val layoutHolder: Launcher = Launcher.getLauncher(context)
    val isFixedBottom: Boolean
    val dotColor: Int
    val highlightColor: Int

    init {
        val attributes = context.obtainStyledAttributes(
            attrs,
            R.styleable.PageIndicatorView, 0, 0
        )

        isFixedBottom =
            attributes.getBoolean(1, false)
        // Falls back to the theme's colorControlHighlight, or 0 if the theme cannot resolve it;
        // only the alpha of this colour is used below.
        val color = attributes.getColor(
            0,
            MaterialColors.getColor(context, android.R.attr.colorControlHighlight, 0)
        )

        attributes.recycle()

        // Black dots on a dark theme, white dots otherwise.
        dotColor = if (ThemeStateHolder.isDarkTheme(context)) 0xFF000000.toInt() else 0xFFFFFFFF.toInt()
        // Keeps the dot's RGB and takes only the styled colour's alpha, so alpha 0x33 on a light
        // theme gives 0x33FFFFFF.
        highlightColor = ColorUtils.setAlphaComponent(dotColor, Color.alpha(color))
    }

    /**
     * These callbacks are no-ops here; subclasses override them to track pages and scrolling.
     */
    override fun setPageCount(numPages: Int) = Unit

    override fun onPageChanging(newPage: Int) = Unit

    open fun onLayoutChanged(start: Int, end: Int) = Unit

    open fun setShowing(shouldShow: Boolean) = Unit

    open fun setScroll(currentScroll: Int, totalScroll: Int) = Unit

    final override fun onOutlineBounds(outline: Rect) {
        if (!this.isFixedBottom) {
            // The parent must supply FrameLayout params, or this cast throws.
            val lp = this.layoutParams as FrameLayout.LayoutParams
            val metrics: DeviceProfile = this.layoutHolder.deviceProfile
            // In a vertical layout, the indicator spans the workspace width, inset by the cell
            // padding on each side.
            if (metrics.isVerticalLayout()) {
                lp.leftMargin = metrics.workspacePadding.left + metrics.cellLayoutPaddingLeftRightPx
                lp.rightMargin = metrics.workspacePadding.right + metrics.cellLayoutPaddingLeftRightPx
                lp.bottomMargin = metrics.workspacePadding.bottom
            } else {
                val pendingPackages = App.pendingPackages
                // The dot indicator leaves room for two dot heights, other indicators for one.
                val defaultBottomOffset =
                    if (LauncherHelper.getPrefsHolder()
                            .isDockEnabled()
                    ) metrics.hotseatBarSizePx - metrics.pageIndicatorSizePx * (if (id == R.id.dot_page_indicator) 2 else 1) else 0
                lp.leftMargin = 0
                lp.rightMargin = 0
                lp.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                // With the dock on, a 100px hotseat and a 10px dot indicator give an offset of 80,
                // so an outline bottom of 20 yields a 100px margin; with the dock off, only the
                // outline bottom counts.
                lp.bottomMargin = defaultBottomOffset + outline.bottom
            }

            // Assigning the params back makes the view request a new layout; changing fields on lp
            // alone would not.
            this.layoutParams = lp
        }
    }

    open fun setMode(workspacePage: Int, newMode: IndicatorMode) {
        // Compares by reference, so setting the same mode again does nothing; onPageChanging runs
        // while the old mode is still set.
        if (newMode !== this.mode) {
            this.onPageChanging(workspacePage)
            this.mode = newMode
        }
    }
}
