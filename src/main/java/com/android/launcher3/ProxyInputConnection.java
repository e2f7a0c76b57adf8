/*
 * An input connection that forwards code-point deletion to its current target and returns false
 * when there is no target. It supplies no Handler, and closing a target calls that target's
 * closeConnection.
 */
package com.android.launcher3;

import android.os.Handler;

public class ProxyInputConnection extends BaseInputConnection {
    @Override
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        InputConnectionTarget connection = target;
        return connection != null ? connection.deleteSurroundingTextInCodePoints(beforeLength, afterLength) : false;
    }

    @Override
    public final Handler getHandler() {
        return null;
    }

    @Override
    public final void closeTarget(InputConnectionTarget connection) {
        connection.closeConnection();
    }

    public ProxyInputConnection(InputConnectionTarget target, ProxyInputConnectionCallback callback) {
        super(target, callback);
    }
}
