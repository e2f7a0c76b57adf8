/*
 * Holds one element's configuration: an index, an interpolator, a property for the normal state
 * and one each for pressed, focused, disabled, checked and activated, plus two flags. It hands
 * itself to every ElementTask it creates, so each task reads these settings straight from the
 * factory.
 */
package com.android.launcher3;

public final class ElementTaskFactory implements TaskFactory {
    public final StateProperty disabled;
    public final StateProperty activated;
    public final StateProperty pressed;
    public final StateProperty focused;
    public final int index;
    public final boolean isCheckable;
    public final StateProperty normal;
    public final InterpolatorSpec interpolator;
    public final StateProperty checked;
    public final boolean isStateful;

    public ElementTaskFactory(String name, int index, StateProperty normal, InterpolatorSpec interpolator, StateProperty pressed, StateProperty focused, StateProperty disabled, StateProperty checked, StateProperty activated, boolean isStateful, boolean isCheckable) {
        this.index = index;
        this.normal = normal;
        this.interpolator = interpolator;
        this.pressed = pressed;
        this.focused = focused;
        this.disabled = disabled;
        this.checked = checked;
        this.activated = activated;
        this.isStateful = isStateful;
        this.isCheckable = isCheckable;
    }

    @Override
    public final ListChangeListener create(TaskScope scope, TaskComposition composition, TaskLayer layer) {
        return new ElementTask(scope, layer, this);
    }
}
