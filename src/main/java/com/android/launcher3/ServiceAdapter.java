/*
 * Passes its ProtoLiteBase context unchanged to BaseServiceAdapter and adds no behavior of its
 * own.
 */
package com.android.launcher3;

public final class ServiceAdapter extends BaseServiceAdapter {
    public ServiceAdapter(ProtoLiteBase context) {
        super(context);
    }
}
