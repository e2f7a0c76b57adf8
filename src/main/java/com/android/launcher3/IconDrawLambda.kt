/*
 * Depending on caseId, this function object either draws an animated check box or places a box
 * layout's children, and returns Unit. Its constructor fields mean different things in each case
 * and are cast to the types that case needs. The drawing case draws a square box first and then a
 * check mark on top of it. The mark's shape and how much of it is drawn both come from two
 * animated fractions. Path objects are taken from a cache and reset on every call. The placing
 * case passes each placeable, together with the measurable at the same index, to placeInBox.
 */
package com.android.launcher3

import kotlin.math.floor
import kotlin.math.max

// Either places the children of a box layout (caseId 0) or draws an animated check box.
class IconDrawLambda(
    val sizeState: Any,
    val measures: Any,
    val density: Any,
    val startAnimation: Any,
    val endAnimation: Any,
    val animationState: Any,
    val caseId: Int
) : (Any?) -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?): Any {
        if (this.caseId != 0) {
            val drawScope = receiver as DrawScope
            // This floored width serves both as the stroke width of the outline and check and as
            // the inset of the inner fill.
            val rawIconSize = floor(drawScope.dimension(DimenKeys.ICON_SIZE))
            val gradientStart = (this.sizeState as ProducedState<Color>).value
            val backgroundColor = (this.measures as ProducedState<Color>).value
            val border = drawScope.dimension(DimenKeys.STROKE)
            // A stroke is centred on its path, so the outline is inset by half its width. With
            // boxSize 48 and width 4, the outline starts at 2 with size 44, which puts its outer
            // edge exactly on 0 and 48.
            val halfStroke = rawIconSize / 2
            val outline = Stroke(width = rawIconSize)
            val boxSize = drawScope.size.minDimension

            if (gradientStart == backgroundColor) {
                // Same fill and border colour: a single filled box
                drawScope.drawRoundRect(
                    color = gradientStart,
                    size = Size(boxSize, boxSize),
                    cornerRadius = CornerRadius(border, border),
                    style = Fill,
                )
            } else {
                // Fill inside the border
                val innerSize = boxSize - 2 * rawIconSize
                // The radius is clamped so it never goes negative when the corner radius is
                // smaller than the stroke. For example, a radius of 2 with a width of 4 gives 0.
                val innerRadius = max(0f, border - rawIconSize)
                drawScope.drawRoundRect(
                    color = gradientStart,
                    topLeft = Offset(rawIconSize, rawIconSize),
                    size = Size(innerSize, innerSize),
                    cornerRadius = CornerRadius(innerRadius, innerRadius),
                    style = Fill,
                )

                // Border outline
                val outlineSize = boxSize - rawIconSize
                val outlineRadius = border - halfStroke
                drawScope.drawRoundRect(
                    color = backgroundColor,
                    topLeft = Offset(halfStroke, halfStroke),
                    size = Size(outlineSize, outlineSize),
                    cornerRadius = CornerRadius(outlineRadius, outlineRadius),
                    style = outline,
                )
            }

            val checkColor = (this.density as ProducedState<Color>).value
            val drawFraction = ((this.startAnimation as AnimatedValue).state.value as Number).toFloat()
            val centerFraction = ((this.endAnimation as AnimatedValue).state.value as Number).toFloat()
            val checkStroke = Stroke(width = rawIconSize, cap = StrokeCap.Square)
            val size = drawScope.size.minDimension
            // At centerFraction 0 the points are (0.2,0.5), (0.4,0.7) and (0.8,0.3), which form a
            // check. At 1 every y is 0.5, so the mark becomes a horizontal line.
            val cornerX = lerp(0.4f, 0.5f, centerFraction)
            val cornerY = lerp(0.7f, 0.5f, centerFraction)
            val startY = lerp(0.5f, 0.5f, centerFraction)
            val endY = lerp(0.3f, 0.5f, centerFraction)

            // Rebuild the check mark, which flattens into a straight line as centerFraction grows,
            // then draw only the part of it given by drawFraction
            val cache = this.animationState as CheckPathCache
            // The cached path is reused on every call, so it is reset here; without the reset,
            // segments from earlier frames would pile up.
            cache.checkPath.reset()
            cache.checkPath.moveTo(0.2f * size, startY * size)
            cache.checkPath.lineTo(cornerX * size, cornerY * size)
            cache.checkPath.lineTo(0.8f * size, size * endY)
            cache.pathMeasure.setPath(cache.checkPath, false)
            cache.pathToDraw.reset()
            // A drawFraction of 0 draws nothing and 1 draws the whole mark. The segment is added
            // to pathToDraw, which is why that path is reset first.
            cache.pathMeasure.getSegment(0f, cache.pathMeasure.length * drawFraction, cache.pathToDraw)
            drawScope.drawPath(cache.pathToDraw, checkColor, style = checkStroke)
        } else {
            val placeables = this.sizeState as Array<Placeable?>
            val placementScope = receiver as BoxLayout
            var i = 0
            val count = placeables.size
            while (i < count) {
                // Every entry must be non-null here, because the non-null cast throws on null.
                // measures must have at least as many items as placeables.
                val placeable = placeables[i] as Placeable
                val measure = (this.measures as List<Measurable>)[i]
                val layoutDirection = (this.density as LayoutScope).layoutDirection
                placeInBox(
                    placementScope,
                    placeable,
                    measure,
                    layoutDirection,
                    (this.startAnimation as BoxedInt).value,
                    (this.endAnimation as BoxedInt).value,
                    (this.animationState as BoxPolicy).alignment
                )
                i++
            }
        }
        // Both branches return Unit so that the object fits the (Any?) -> Any function type.
        return Unit
    }
}
