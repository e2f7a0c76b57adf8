/*
 * An edit command with no state that ends composition by setting both ends of the buffer's
 * composing range to -1.
 */
package com.android.launcher3;

public final class FinishComposingTextCommand implements EditCommand {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FinishComposingTextCommand;
    }

    @Override
    public final int hashCode() {
        return ClassReflection.classReference(FinishComposingTextCommand.class).hashCode();
    }

    @Override
    public final void apply(EditBuffer buffer) {
        buffer.composingStart = -1;
        buffer.composingEnd = -1;
    }

    @Override
    public final String toString() {
        return "FinishComposingTextCommand()";
    }
}
