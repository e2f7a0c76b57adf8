/*
 * Job state with no error that reports whether it is active and describes itself as Empty with
 * Active or New in braces.
 */
package com.android.launcher3;

public final class EmptyState implements JobState {
    public final boolean active;

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public final boolean isActive() {
        return this.active;
    }

    @Override
    public final ConstantStateFlags getError() {
        // Always reports no error, whatever the active flag holds.
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Empty{");
        String state;
        if (this.active) {
            state = "Active";
        } else {
            state = "New";
        }
        return SpecialEffectsUtils.appendStringAndChar(builder, state, '}');
    }
}
