package com.android.launcher3

/**
 * Always applies SpecDefaults.defaultSpec; callers cannot pass their own spec here.
 */
suspend fun updateFloatSize(store: StateStore, value: Float) {
    val spec = SpecDefaults.defaultSpec
    store.update(value, spec)
}
