/*
 * Drag state holding a velocity and start and end offsets. On construction it builds an
 * EditorInfoHolder of kind 5 that points back at this object, wraps it with a new AnimationTarget
 * in a ChildElement, and registers that element as a delegate.
 */
package com.android.launcher3;

public final class ViewDragState extends DelegatingElement {
    public final ChildElement animator;
    public DragEnd end;
    public DragSpec spec;
    public DragOffset start;
    public float initialVelocity;

    public ViewDragState(float initialVelocity, DragOffset start, DragEnd end) {
        this.initialVelocity = initialVelocity;
        this.start = start;
        this.end = end;
        EditorInfoHolder delegate = new EditorInfoHolder(5, this);
        ChildElement animator = new ChildElement(new AnimationTarget(), delegate);
        addDelegate(animator);
        this.animator = animator;
    }
}
