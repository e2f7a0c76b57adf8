/*
 * Abstract subclass of AbstractLauncherBase that adds no members of its own.
 */
package com.android.launcher3;

public abstract class AbstractLauncherHelper extends AbstractLauncherBase {
}
