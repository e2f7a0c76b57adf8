/*
 * Describes an argument that takes exactly one parameter, named value. Visiting adds the stream's
 * first child, as a DataNode, to the state's value list.
 */
package com.android.launcher3;

import java.util.ArrayList;

public final class ValueDescriptor extends Argument {

    public static final ValueDescriptor instance = new ValueDescriptor(0, 1, 1);

    @Override
    public final String objectParameterToString(int index) {
        return ColorFactory.isEqual(index, 0) ? "value" : super.objectParameterToString(index);
    }

    @Override
    public final void visit(StreamContext stream, DelayHandler handler, BufferState buffer, StateManager state) {
        // Assumes the child at index 0 is a DataNode and that state.values is an ArrayList.
        DataNode node = (DataNode) stream.getChild(0);
        ((ArrayList) state.values).add(node);
    }

    public ValueDescriptor(int intParameters, int minParameters, int maxParameters) {
        super(intParameters, minParameters, maxParameters);
    }
}
