/*
 * Wraps another LayoutStateHolder and forwards the value map, count, time, parent and apply calls
 * to it unchanged, while carrying a bundle of span, spacing, margin and list parameters in public
 * fields that its own methods never read. The short constructor chains to the full one with
 * defaults: empty lists, no margins, no reverse, zero fraction and passend, and false flags.
 */
package com.android.launcher3;

import java.util.List;
import java.util.Map;

public final class CellSpanDelegate implements LayoutStateHolder {
    public final List attributes;
    /**
     * One of three non-final fields, with passend and previous, so these can be changed after
     * construction; the short constructor starts it at 0.
     */
    public float fraction;
    public final LayoutStateHolder delegate;
    public final int count;
    public final int ordinance;
    /**
     * Always ConfigHolder.Horizontal, because no constructor argument sets it.
     */
    public final ConfigHolder orientation;
    public final int span;
    public final int maxSpan;
    public final boolean reverse;
    public final int spacing;
    public final FlexLine startMargin;
    public final FlexLine endMargin;
    public final Object collection;
    public final List extras;
    public final boolean last;
    public int passend;
    public final int position;
    public boolean previous;
    public final Interpolator interpolator;

    public CellSpanDelegate(int position, int count, int ordinance, int span, int maxSpan, int spacing, Interpolator interpolator, LayoutStateHolder delegate) {
        // The same EmptyListHolder.INSTANCE is passed as collection, attributes and extras, so
        // these three fields start out as one shared object.
        this(EmptyListHolder.INSTANCE, position, count, ordinance, span, maxSpan, false, spacing, null, null, 0.0f, 0, false, interpolator, delegate, false, EmptyListHolder.INSTANCE, EmptyListHolder.INSTANCE);
    }

    public CellSpanDelegate(List collection, int position, int count, int ordinance, int span, int maxSpan, boolean reverse, int spacing, FlexLine startMargin, FlexLine endMargin, float fraction, int passend, boolean previous, Interpolator interpolator, LayoutStateHolder delegate, boolean last, List attributes, List extras) {
        this.collection = collection;
        this.position = position;
        this.count = count;
        this.ordinance = ordinance;
        this.orientation = ConfigHolder.Horizontal;
        this.span = span;
        this.maxSpan = maxSpan;
        this.reverse = reverse;
        this.spacing = spacing;
        this.startMargin = startMargin;
        this.endMargin = endMargin;
        this.fraction = fraction;
        this.passend = passend;
        this.previous = previous;
        this.interpolator = interpolator;
        this.last = last;
        this.attributes = attributes;
        this.extras = extras;
        this.delegate = delegate;
    }

    @Override
    public final Map getValueMap() {
        return this.delegate.getValueMap();
    }

    /**
     * Reads time and count from the delegate on every call and packs them into one long with
     * ComposableUtils.makeLong, time as the first argument; nothing is cached here.
     */
    public final long getTotalTime() {
        LayoutStateHolder holder = this.delegate;
        return ComposableUtils.makeLong(holder.getTime(), holder.getCount());
    }

    @Override
    public final int getCount() {
        return this.delegate.getCount();
    }

    @Override
    public final int getTime() {
        return this.delegate.getTime();
    }

    @Override
    public final AvailableListScope getParent() {
        return this.delegate.getParent();
    }

    @Override
    public final void apply() {
        this.delegate.apply();
    }
}
