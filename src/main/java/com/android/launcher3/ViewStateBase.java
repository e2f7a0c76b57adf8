package com.android.launcher3;

/** The base of a view's state values (DrawableHolder: a drawable, whether it shows, and its info). */
public abstract class ViewStateBase {
}
