package com.android.launcher3;

/**
 * Where a previewed icon stands (the iconography pages' preview row, DispatchLambda kind 8): each
 * place has its own label and size settings.
 */
public enum IconShape {
    DESKTOP,
    DOCK,
    DRAWER,
    FOLDER
}
