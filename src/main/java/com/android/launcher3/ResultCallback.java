/*
 * Joins the result source and transformer roles with acceptance and completion callbacks.
 */
package com.android.launcher3;

public interface ResultCallback extends ResultSource, ResultTransformer {

   public boolean accept(Object updateResult);

   public void onComplete();
}
