package com.android.launcher3;

/**
 * The base DragEventForwarder names: the drag driver, ObjectWrapper2's kind 3 (Launcher3's DragDriver).
 */
public abstract class InputEventHandler extends ObjectWrapper2 {
    public InputEventHandler(int kind, Object delegate) {
        super(kind, delegate);
    }
}
