/*
 * StateProvider that also exposes a ResultType through getResult.
 */
package com.android.launcher3;

public interface ResultSupplier extends StateProvider {

    ResultType getResult();
}
