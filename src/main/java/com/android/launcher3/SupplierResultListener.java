package com.android.launcher3;

/**
 * Single-method callback that receives a result as an ObjectSupplier.
 */
public interface SupplierResultListener {
    void onResult(ObjectSupplier objectSupplier);
}
