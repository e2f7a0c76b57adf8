/*
 * Layout modifier whose public mutable fields hold graphics-layer properties: scale, alpha,
 * translation, rotations, shadow elevation and colors, camera distance, transform origin, shape,
 * clip and compositing strategy. Measuring hands the constraints straight to the child and reports
 * the child's right and bottom as its own width and height. Placement is passed to a
 * ContinuationLambda that holds the child layout and this modifier. Intrinsic sizes go to
 * ComposerHelper, and toString prints each field.
 */
package com.android.launcher3;

public final class SimpleGraphicsLayerModifier extends BaseRenderNode implements LayoutModifier {
    /**
     * Held as a long and printed through ColorFormatter.appendColor, as is spotShadowColor.
     */
    public long ambientShadowColor;
    public boolean clip;
    public float rotationZ;
    public Shape shape;
    public float scaleX;
    public float scaleY;
    public float alpha;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float cameraDistance;
    /**
     * Held as a single long; toString renders it with TransformOriginUtils.format.
     */
    public long transformOrigin;
    public LayerBlock layerBlock;
    public long spotShadowColor;
    public int compositingStrategy;

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int size) {
        return ComposerHelper.minIntrinsicWidth(this, intrinsicMeasureScope, measurable, size);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int size) {
        return ComposerHelper.maxIntrinsicWidth(this, intrinsicMeasureScope, measurable, size);
    }

    @Override
    public final LayoutStateHolder measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        // The constraints are not changed before the child is measured, so this modifier never
        // alters size.
        Layout layout = measurable.measure(constraints);
        int right = layout.right;
        int bottom = layout.bottom;
        // The lambda captures the measured child and this modifier, so placement can reach the
        // layer fields.
        ContinuationLambda continuationLambda = new ContinuationLambda(layout, 22, this);
        return measureScope.layout(right, bottom, LayoutKeys.EMPTY, continuationLambda);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int size) {
        return ComposerHelper.minIntrinsicHeight(this, intrinsicMeasureScope, measurable, size);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope intrinsicMeasureScope, Measurable measurable, int size) {
        return ComposerHelper.maxIntrinsicHeight(this, intrinsicMeasureScope, measurable, size);
    }

    @Override
    public final boolean isFixedSize() {
        return false;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SimpleGraphicsLayerModifier(");
        sb.append("scaleX=").append(this.scaleX);
        sb.append(", ");
        sb.append("scaleY=").append(this.scaleY);
        sb.append(", ");
        sb.append("alpha = ").append(this.alpha);
        sb.append(", ");
        sb.append("translationX=").append(this.translationX);
        sb.append(", ");
        sb.append("translationY=").append(this.translationY);
        sb.append(", ");
        sb.append("shadowElevation=").append(this.shadowElevation);
        sb.append(", ");
        sb.append("rotationX=").append(this.rotationX);
        sb.append(", ");
        sb.append("rotationY=").append(this.rotationY);
        sb.append(", ");
        sb.append("rotationZ=").append(this.rotationZ);
        sb.append(", ");
        sb.append("cameraDistance=").append(this.cameraDistance);
        sb.append(", ");
        sb.append("transformOrigin=").append(TransformOriginUtils.format(this.transformOrigin));
        sb.append(", ");
        sb.append("shape=").append(this.shape);
        sb.append(", ");
        sb.append("clip=").append(this.clip);
        sb.append(", ");
        // renderEffect is written as the literal null because no field holds it.
        sb.append("renderEffect=null, ambientShadowColor=");
        // appendColor writes the color and then the next label, so the output runs like
        // "ambientShadowColor=<color>, spotShadowColor=<color>, compositingStrategy=".
        ColorFormatter.appendColor(this.ambientShadowColor, sb, ", spotShadowColor=");
        ColorFormatter.appendColor(this.spotShadowColor, sb, ", compositingStrategy=");
        sb.append((Object) ("CompositingStrategy(value=" + this.compositingStrategy + ")"));
        sb.append(')');
        return sb.toString();
    }
}
