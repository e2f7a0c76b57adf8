/*
 * Updates the pointer icon in response to pointer events on the Main pass. A kind 4 event sets
 * needsUpdate and schedules a refresh. A kind 5 event, cancel, density or configuration changes,
 * and detach all run applyPendingUpdate. That method acts once per needsUpdate, either refreshing
 * a matching ancestor's icon or applying the default icon. Icons reach the platform through the
 * PointerIconService composition local, and only on API 24 or later.
 */
package com.android.launcher3;

import android.os.Build;
import kotlin.Unit;

public final class PointerHoverIconNode extends BaseRenderNode
        implements ValueProvider3, PointerEventHandler, KeyedNode {
    /**
     * When true, scheduleUpdate skips the subtree visit and refreshes at once.
     */
    public boolean pending;
    /**
     * Set by kind 4 events and consumed by applyPendingUpdate, so repeated exit paths act once.
     */
    public boolean needsUpdate;

    @Override
    public final void onCancel() {
        applyPendingUpdate();
    }

    @Override
    public final boolean interceptsOutOfBoundsEvents() {
        return false;
    }

    @Override
    public final void onDensityChange() {
        onCancel();
    }

    @Override
    public final void onConfigurationChange() {
        onCancel();
    }

    public final void applyPendingUpdate() {
        if (!this.needsUpdate) {
            return;
        }
        this.needsUpdate = false;
        // needsUpdate is already cleared here, so a detached node does not retry later.
        if (!attached) {
            return;
        }
        // Find the nearest ancestor that owns a hover icon.
        ValueHolder6 ancestor = new ValueHolder6(0);
        ComponentFactory.visitAncestorsForHover(
                this,
                new HoverAncestorVisitor(ancestor, 1));
        // If the visit found an ancestor node, that node refreshes its own icon and the method
        // returns; otherwise the default icon is applied below.
        PointerHoverIconNode icon = (PointerHoverIconNode) ancestor.value;
        Unit updated = null;
        if (icon != null) {
            icon.refreshHoverIcon();
            updated = Unit.INSTANCE;
        }
        if (updated != null) {
            return;
        }
        PointerIconService adapter = (PointerIconService) PackageObserverRegistry.readCompositionLocal(this, ServiceLocals.pointerIconService);
        if (adapter == null) {
            return;
        }
        PointerIconKind.Companion.getClass();
        PointerIconSpec pointerIcon = ContinuationIntercepter.defaultIcon;
        if (Build.VERSION.SDK_INT < 24) {
            return;
        }
        PointerIconApplier.INSTANCE.applyPointerIcon(adapter.target, pointerIcon);
    }

    @Override
    public final void onPointerEvent(SnapResult snapshot, Dispatchers2 dispatcher, long timeNanos) {
        // Events on other passes are ignored.
        if (dispatcher != Dispatchers2.Main) {
            return;
        }
        if (ColorFactory.isKind(snapshot.kind, 4)) {
            PointerHoverIconNode node = this;
            node.needsUpdate = true;
            node.scheduleUpdate();
        } else if (ColorFactory.isKind(snapshot.kind, 5)) {
            applyPendingUpdate();
        }
    }

    public final void scheduleUpdate() {
        ToggleState deactivated = new ToggleState();
        deactivated.value = true;
        // The subtree visitor may clear deactivated; the icon is refreshed only if it stays true.
        if (!this.pending) {
            ComponentFactory.visitSubtreeIf(
                    this,
                    new ScrollTraversalLambda(deactivated, 2));
        }
        if (deactivated.value) {
            refreshHoverIcon();
        }
    }

    public final void refreshHoverIcon() {
        // The icon sent is fallbackIcon, and only when a PointerIconService exists and the API
        // level is 24 or higher.
        PointerIconSpec pointerIcon = HoverIconDefaults.fallbackIcon;
        ValueHolder6 ancestor = new ValueHolder6(0);
        ComponentFactory.visitAncestorsForHover(
                this,
                new HoverAncestorVisitor(ancestor, 3));
        PointerHoverIconNode controllingNode = (PointerHoverIconNode) ancestor.value;
        PointerIconService adapter = (PointerIconService) PackageObserverRegistry.readCompositionLocal(this, ServiceLocals.pointerIconService);
        if (adapter != null && Build.VERSION.SDK_INT >= 24) {
            PointerIconApplier.INSTANCE.applyPointerIcon(adapter.target, pointerIcon);
        }
    }

    @Override
    public final void onDetach() {
        applyPendingUpdate();
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final Object getTraverseKey() {
        // Key that traversal calls use to find nodes of this kind.
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }
}
