/*
 * Suppresses layout of the target view's parent while an animation runs, and switches the view
 * between layer type 0 and the stored layerType. Construction suppresses layout at once. A forward
 * end restores layerType and invalidates the parent, unless the animator was cancelled, and then
 * lifts the suppression. The cancelled flag is set by onAnimationCancel and shared by all
 * callbacks; it skips the layer type changes in the end, pause and cancel callbacks.
 */
package com.android.launcher3;

public final class ViewLayerListener extends android.animation.AnimatorListenerAdapter implements com.android.launcher3.LayerAnimatorCallback {

    /**
     * True while this listener holds the parent's layout suppressed; it starts false so that the
     * constructor's call flips it.
     */
    public boolean layerActive;
    /**
     * Once set by onAnimationCancel, later callbacks stop touching the layer type but still
     * release the layout suppression.
     */
    public boolean cancelled = false;
    public final android.view.View targetView;
    public final int layerType;
    public final android.view.ViewGroup parentView;
    public final boolean layerSupported;

    public ViewLayerListener(android.view.View view, int layerType) {
        this.targetView = view;
        this.layerType = layerType;
        // The parent is captured once here; a detached view gives null, which turns setLayerActive
        // and the invalidate calls into no-ops, and a parent that is not a ViewGroup makes the
        // cast throw.
        this.parentView = (android.view.ViewGroup) view.getParent();
        boolean supported = true;
        this.layerSupported = supported;
        boolean active = true;
        // Layout suppression starts as soon as the listener is created, before any animator
        // callback arrives.
        this.setLayerActive(active);
    }

    public final void setLayerActive(boolean active) {
        boolean supported = this.layerSupported;
        if (supported) {
            // Repeat calls with the same state return early, so setLayoutSuppressed is only called when
            // the state actually flips.
            if (this.layerActive == active) {
                return;
            }
            android.view.ViewGroup parent = this.parentView;
            // With no parent, layerActive is left as it is, so the state never flips.
            if (parent == null) {
                return;
            }
            this.layerActive = active;
            com.android.launcher3.ViewGroupUtils.setLayoutSuppressed(parent, active);
        }
    }

    @Override // com.android.launcher3.LayerAnimatorCallback
    public final void attachTo(com.android.launcher3.LayerVisitor visitor) {
        // Both attachTo and detachFrom simply hand this listener to the visitor, which decides
        // what happens.
        visitor.visit(this);
    }

    @Override // com.android.launcher3.LayerAnimatorCallback
    public final void detachFrom(com.android.launcher3.LayerVisitor visitor) {
        visitor.visit(this);
    }

    @Override // com.android.launcher3.LayerAnimatorCallback
    public final void onCancelled() {
        // Suppression is lifted even after a cancel; only restoring the layer type depends on the
        // flag.
        this.setLayerActive(false);
        if (this.cancelled) {
            return;
        }
        com.android.launcher3.LayerManager.setLayerType(this.targetView, this.layerType);
    }

    @Override // com.android.launcher3.LayerAnimatorCallback
    public final void onLayerEvent(com.android.launcher3.LayerVisitor visitor) {
    }

    @Override // com.android.launcher3.LayerAnimatorCallback
    public final void onPause() {
        boolean active = true;
        // A pause suppresses the parent's layout again and, unless cancelled, sets layer type 0 on
        // the view.
        this.setLayerActive(active);
        if (this.cancelled) {
            return;
        }
        com.android.launcher3.LayerManager.setLayerType(this.targetView, 0);
    }

    @Override // com.android.launcher3.LayerAnimatorCallback
    public final void onResume(com.android.launcher3.LayerVisitor visitor) {
    }
    
    @Override // com.android.launcher3.LayerAnimatorCallback
    public final void unsupported(com.android.launcher3.LayerVisitor visitor) {
        throw null;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationCancel(android.animation.Animator animator) {
        // Only the flag changes here; the end callback that follows a cancel still lifts the
        // layout suppression.
        this.cancelled = true;
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(android.animation.Animator animator) {
        // Example: cancel, then end: cancelled is true, so layerType is not restored and the
        // parent is not invalidated, but setLayerActive(false) still resumes layout.
        if (!this.cancelled) {
            com.android.launcher3.LayerManager.setLayerType(this.targetView, this.layerType);
            android.view.ViewGroup parent = this.parentView;
            if (parent != null) {
                parent.invalidate();
            }
        }
        this.setLayerActive(false);
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationEnd(android.animation.Animator animator, boolean isReverse) {
        // A reverse end leaves both the layer type and the layout suppression untouched; only a
        // forward end cleans up.
        if (!isReverse) {
            if (!this.cancelled) {
                com.android.launcher3.LayerManager.setLayerType(this.targetView, this.layerType);
                android.view.ViewGroup parent = this.parentView;
                if (parent != null) {
                    parent.invalidate();
                }
            }
            this.setLayerActive(false);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationRepeat(android.animation.Animator animator) {
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationStart(android.animation.Animator animator) {
    }

    @Override // android.animation.AnimatorListenerAdapter
    public final void onAnimationStart(android.animation.Animator animator, boolean isReverse) {
        // A reverse start sets layer type 0 and invalidates the parent so it redraws; a forward
        // start does nothing.
        if (isReverse) {
            com.android.launcher3.LayerManager.setLayerType(this.targetView, 0);
            android.view.ViewGroup parent = this.parentView;
            if (parent != null) {
                parent.invalidate();
            }
        }
    }
}
