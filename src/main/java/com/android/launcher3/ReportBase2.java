/*
 * Empty abstract subclass of ReportBase3 that adds no members.
 */
package com.android.launcher3;

public abstract class ReportBase2 extends ReportBase3 {}
