package com.android.launcher3;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.Lhe1MASP1YsdGAmIpvfZIdWYcC;

import java.util.ArrayList;

/// Manages the children of a parent view, some of which may be hidden.
///
/// - The [#bucket] marks, for each index within the parent, whether the child there is hidden.
/// - The [#hiddenViews] contain the views which are currently hidden.
/// - The [#callback] talks to the actual parent view.
///
/// Indexes passed to [#getChildAt] and [#addView] skip hidden children; [#toRawIndex] maps such an
/// index to the index within the parent.
public final class ViewChildManager {
    public final Lhe1MASP1YsdGAmIpvfZIdWYcC callback;
    public final LongBitSetNode bucket;
    public final ArrayList hiddenViews;
    public int offsetCount = 0;
    public View pendingView;

    public ViewChildManager(Lhe1MASP1YsdGAmIpvfZIdWYcC callback) {
        this.callback = callback;
        bucket = new LongBitSetNode(0);
        hiddenViews = new ArrayList<>();
    }

    public final View getChildAt(int index) {
        int offsetIndex = toRawIndex(index);
        return callback.getChildAt(offsetIndex);
    }

    /// Maps an index that skips hidden children to the index within the parent, or `-1`.
    public final int toRawIndex(int index) {
        if (index < 0) {
            return -1;
        }
        int limit = callback.getChildCount();
        int offsetDelta;
        for (int offset = index; offset < limit; offset += offsetDelta) {
            LongBitSetNode bucket = this.bucket;
            offsetDelta = index - (offset - bucket.countBitsBelow(offset));
            if (offsetDelta == 0) {
                // skip hidden children at this position
                for (; bucket.getBit(offset); offset++) {}
                return offset;
            }
        }
        // Reached when the walk passes the parent's child count.
        return -1;
    }

    public final void unhideView(View view) {
        // Only a view found in the hidden list triggers onLeftHiddenState; repeat calls do
        // nothing.
        if (hiddenViews.remove(view)) {
            callback.onLeftHiddenState(view);
        }
    }

    public final int getVisibleCount() {
        int childCount = callback.getChildCount();
        // Correct only while hiddenViews holds exactly the hidden children that are attached.
        return childCount - hiddenViews.size();
    }

    @Override
    public final String toString() {
        return bucket.toString() + ", hidden list:" + hiddenViews.size();
    }

    public final void addView(View child, int index, ViewGroup.LayoutParams layoutParams, boolean hidden) {
        Lhe1MASP1YsdGAmIpvfZIdWYcC callback = this.callback;
        int offset;
        // A negative index appends after every child, hidden ones included.
        if (index < 0) {
            offset = callback.getChildCount();
        } else {
            offset = toRawIndex(index);
        }
        // The hidden bit goes in at the raw offset before attaching, so bucket positions line up
        // with the parent's children.
        bucket.insertBit(offset, hidden);
        if (hidden) {
            hiddenViews.add(child);
            callback.onEnteredHiddenState(child);
        }
        callback.attachViewToParent(child, offset, layoutParams);
    }
}
