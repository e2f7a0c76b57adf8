package com.android.launcher3;

/**
 * What a ProgressController reports of a drag (Launcher3's SwipeDetector.Listener): its start, each
 * move, and its end.
 */
public interface TouchHandler {
    void onDragStart();

    /** displacement: px moved since the drag started (past the touch slop); velocity: px per ms. */
    void onDrag(float displacement, float velocity);

    /** fling: the release was faster than ProgressController.RELEASE_VELOCITY. */
    void onDragEnd(float velocity, boolean fling);
}
