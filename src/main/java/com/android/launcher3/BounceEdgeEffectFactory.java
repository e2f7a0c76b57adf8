package com.android.launcher3;

import android.widget.EdgeEffect;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Edge effects that move the owner's offset children with a spring instead of drawing a glow
 * (Launcher3's SpringRelativeLayout.SpringEdgeEffectFactory): a pull at the top shifts them down, a
 * pull at the bottom shifts them up.
 */
public final class BounceEdgeEffectFactory extends RecyclerView.EdgeEffectFactory {
    /** Share of a pull or fling that reaches the offset (Launcher3's VELOCITY_MULTIPLIER). */
    public static final float VELOCITY_MULTIPLIER = 0.3f;

    public final OffsetRelativeLayout owner;

    public BounceEdgeEffectFactory(OffsetRelativeLayout owner) {
        this.owner = owner;
    }

    @NonNull
    @Override
    public EdgeEffect createEdgeEffect(@NonNull RecyclerView view, int direction) {
        switch (direction) {
            case DIRECTION_TOP:
                return new OverscrollEdgeEffect2(owner, view.getContext(), VELOCITY_MULTIPLIER);
            case DIRECTION_BOTTOM:
                return new OverscrollEdgeEffect2(owner, view.getContext(), -VELOCITY_MULTIPLIER);
            default:
                return super.createEdgeEffect(view, direction);
        }
    }
}
