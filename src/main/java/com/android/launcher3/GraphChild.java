/*
 * Contract for a node that can be linked to another node through connect.
 */
package com.android.launcher3;

public interface GraphChild {
    void connect(GraphChild graphChild);
}
