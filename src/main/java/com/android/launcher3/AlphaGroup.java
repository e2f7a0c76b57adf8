package com.android.launcher3;

import android.util.Property;
import android.view.View;

/**
 * Several alpha values that multiply into one view's alpha (Launcher3's MultiValueAlpha): each
 * {@link AlphaProperty} is one factor, set independently of the others.
 */
public final class AlphaGroup {
    /** One member's alpha as an animatable property (Launcher3's MultiValueAlpha.VALUE). */
    public static final Property<AlphaProperty, Float> ALPHA = new Property<AlphaProperty, Float>(Float.class, "value") {
        @Override
        public Float get(AlphaProperty property) {
            return property.alpha;
        }

        @Override
        public void set(AlphaProperty property, Float value) {
            property.setAlpha(value);
        }
    };

    public final View target;
    public final AlphaProperty[] members;
    /** Flag of the member set last; its cached product of the others is still valid. */
    public int mask;

    public AlphaGroup(View target, int size) {
        this.target = target;
        this.members = new AlphaProperty[size];
        for (int i = 0; i < size; i++) {
            members[i] = new AlphaProperty(this, 1 << i);
        }
    }

    /** The member at index (Launcher3's MultiValueAlpha.getProperty). */
    public AlphaProperty getState(int index) {
        return members[index];
    }
}
