package com.android.launcher3;

import android.util.Property;

/**
 * The scrim's animatable floats (AnimationStateHolder's static properties), told apart by the id
 * they are made with: 1 the page dim's progress, 2 the status bar scrim's alpha, 3 the multiplier
 * of its fade-in after the screen comes back on.
 */
public final class AnimationProperty extends Property<AnimationStateHolder, Float> {
    public final int id;

    public AnimationProperty(Class<Float> type, String name, int id) {
        super(type, name);
        this.id = id;
    }

    @Override
    public Float get(AnimationStateHolder holder) {
        switch (id) {
            case 1:
                return holder.fadeProgress;
            case 2:
                return holder.baseAlpha;
            default:
                return holder.fadeMultiplier;
        }
    }

    @Override
    public void set(AnimationStateHolder holder, Float value) {
        switch (id) {
            case 1:
                // The page dim: its alpha follows the progress and the layer is drawn again.
                if (holder.fadeProgress != value) {
                    holder.fadeProgress = value;
                    holder.pageDimAlpha = Math.round(255.0F * value);
                    holder.invalidateScrim();
                }
                break;
            case 2:
                if (holder.baseAlpha != value) {
                    holder.baseAlpha = value;
                    holder.updateScrim();
                }
                break;
            default:
                holder.fadeMultiplier = value;
                holder.updateScrim();
                break;
        }
    }
}
