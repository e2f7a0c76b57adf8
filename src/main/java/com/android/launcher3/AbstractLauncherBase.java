/*
 * Abstract subclass of ReportBase2 that adds no members of its own.
 */
package com.android.launcher3;

public abstract class AbstractLauncherBase extends ReportBase2{

}
