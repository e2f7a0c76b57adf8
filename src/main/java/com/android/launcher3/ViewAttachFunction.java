/*
 * One-argument callback bound to a holder and a key, with behavior picked by variant. Variant 0
 * registers the holder under the key in both maps of the owner's views handler, adds it there and
 * gives it an accessibility delegate, then makes sure the holder contains its content view.
 * Variant 1 re-syncs the holder's layout, and any other value also marks the owner's layout dirty.
 */
package com.android.launcher3;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ViewAttachFunction extends Lambda implements Function1 {
    // Selects attach (0), draw-time sync (1) or placement sync (other)
    public final int variant;
    public final SortKey child;
    public final Scheduler parent;

    public ViewAttachFunction(Scheduler parent, SortKey child, int variant) {
        super(1);
        this.variant = variant;
        this.parent = parent;
        this.child = child;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                DescendantView descendantView;
                ViewOwner owner = (ViewOwner) obj;
                // Owners of any other type skip registration, but the content view is still
                // attached below.
                if (owner instanceof DescendantView) {
                    descendantView = (DescendantView) owner;
                } else {
                    descendantView = null;
                }
                Scheduler holder = this.parent;
                if (descendantView != null) {
                    descendantView.getViewsHandler().holderToKey.put(holder, this.child);
                    descendantView.getViewsHandler().addView(holder);
                    descendantView.getViewsHandler().keyToHolder.put(this.child, holder);
                    holder.setImportantForAccessibility(1);
                    AccessibilityHelper.setDelegate(holder, new NodeAccessibilityDelegate(descendantView, this.child, descendantView));
                }
                // Adding only when the holder is not already the parent keeps repeated attaches
                // from adding the view twice.
                if (holder.contentView.getParent() != holder) {
                    holder.addView(holder.contentView);
                }
                return Unit.INSTANCE;
            case 1:
                DrawScope2 drawScope2 = (DrawScope2) obj;
                NodeLayoutHelper.syncLayout(this.parent, this.child);
                return Unit.INSTANCE;
            default:
                LayoutEvent layoutEvent = (LayoutEvent) obj;
                Scheduler target = this.parent;
                NodeLayoutHelper.syncLayout(target, this.child);
                ((DescendantView) target.owner).layoutDirty = true;
                return Unit.INSTANCE;
        }
    }
}
