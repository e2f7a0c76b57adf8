package com.android.launcher3;

import android.app.Activity;
import android.graphics.Rect;

/**
 * Each instance records a set of display properties unpacked from one bit mask.
 */
public class DragSource {

    public static final StateChange defaultState = new StateChange(4, DragStates.IDLE);

    // Every instance, stored at its index by the constructor.
    public static final DragSource[] registry = new DragSource[6];

    /**
     * Mask 780 is 0x30C: it sets scrim (4), transient (8), keepsScreenOn (0x100) and usesPeek
     * (0x200); all other flags stay false.
     */
    public static final DragSource overviewState = new DragSource(0, 1, 0, 780);

    public static final ShortcutAnimation stateTwo = new ShortcutAnimation(2, (byte) 0);

    /**
     * The state ActionTask kind 3 leaves before a launch when the launcher has a custom dock.
     * INFERENCE: the drag's state, ShortcutAnimation kind 2 (it shrinks the workspace by
     * workspaceSpringLoadShrinkFactor); no file shows its value.
     */
    public static final DragSource dragState = stateTwo;

    public static final ShortcutAnimation stateOne = BuildFlags.DEBUG ? new ShortcutAnimation(2) : new ShortcutAnimation(2);

    public static final TypeHolder typeA = BuildFlags.DEBUG ? new TypeHolder() : new TypeHolder();

    public static final StateMarker typeB = BuildFlags.DEBUG ? new StateMarker() : new StateMarker();

    public static final ShortcutAnimation zeroState = new ShortcutAnimation(0, (byte) 0);

    static {
        new Rect();
    }

    public final int priority;
    public final int shadowLevel;
    public final int tier;
    public final boolean canDismiss;
    public final boolean allowsOverlap;
    public final boolean showsBadge;
    public final boolean showsTip;
    public final boolean hasScrim;
    public final boolean isTransient;
    public final boolean isPinned;
    public final boolean keepsScreenOn;
    public final boolean usesPeek;
    public final int index;

    public void onIdle(Launcher launcher){}

    public String getTitle(Launcher launcher) {
        return launcher.workspace.getCurrentPageDescription();
    }


    public StateChange resolveState(Launcher launcher) {
        // Only the overview state, while a drag is active, returns a fresh wrapper; every other
        // case shares defaultState.
        if (this == overviewState) {
            if (launcher.dragController.isActive()) {
                return new TypedWrapper(DragStates.IDLE, launcher.workspace.currentPage);
            }
        }
        return defaultState;
    }

    public void sendWindowEvent(Launcher launcher) {
        // 1 << 5 is 32, passed as the accessibility event type.
        launcher.getWindow().getDecorView().sendAccessibilityEvent(1 << 5);
    }

    public int getSystemUiVisibility(Launcher launcher) {
        // The two values differ only in bit 1: 33 while dragging, 35 otherwise.
        return launcher.dragController.isDragging() ? 33 : 35;
    }

    public float[] getBackgroundColor(Launcher launcher) {
        return new float[]{1.0F, 0.0F, 0.0F};
    }


    /**
     * The workspace's drag source (ProjektLauncher.initViews), which R8 merged into this class: its launcher and
     * the callback that points back at it. Made with no state, so the state fields stay at zero.
     */
    public Activity owner;
    public DragSourceCallback callback;

    public DragSource() {
        this.priority = this.shadowLevel = this.tier = this.index = 0;
        this.canDismiss = this.allowsOverlap = this.showsBadge = this.showsTip = this.hasScrim = false;
        this.isTransient = this.isPinned = this.keepsScreenOn = this.usesPeek = false;
    }

    public DragSource(int index, int priority, int tier, int stateFlags) {
        this.priority = priority;
        this.tier = tier;
        this.isPinned = (stateFlags & 0x20) != 0;
        this.canDismiss = (stateFlags & 1) != 0;
        // Bit 2 does not hold a level; it selects a shadow of 4 or none.
        this.shadowLevel = ((stateFlags & 2) != 0) ? 4 : 0;
        this.hasScrim = (stateFlags & 4) != 0;
        this.isTransient = (stateFlags & 8) != 0;
        this.allowsOverlap = (stateFlags & 0x10) != 0;
        this.showsBadge = false;
        this.showsTip = false;
        this.keepsScreenOn = (stateFlags & 0x100) != 0;
        this.usesPeek = (stateFlags & 0x200) != 0;
        this.index = index;
        // An index outside 0 to 5 throws here, and a repeated index replaces the earlier instance.
        registry[index] = this;
    }

    public float getAlpha() {
        return 1.0F;
    }

    public float getElevation() {
        return 0.0F;
    }

    /**
     * The launcher state at index 4, the all-apps state (typeB). Nested because the package's StateMarker is
     * another R8 class under the same name (BufferedSource's flag holder). INFERENCE (no file shows its body):
     * it keeps the flags ShortcutAnimation's one-int form gives (as ShortcutAnimation(4) had them).
     */
    public static final class StateMarker extends ShortcutAnimation {
        public StateMarker() {
            super(4);
        }
    }


}
