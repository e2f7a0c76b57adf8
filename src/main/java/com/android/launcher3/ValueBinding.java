/*
 * Presenter whose value is the label of the ProtoConfigMessage held in the inherited source field.
 */
package com.android.launcher3;

public final class ValueBinding extends BasePresenter {
    public ValueBinding(BufferHolder holder) {
        super(holder);
    }

    public final String getValue() {
        return ((ProtoConfigMessage) this.source).getLabel();
    }
}
