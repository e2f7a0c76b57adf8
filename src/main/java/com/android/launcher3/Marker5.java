package com.android.launcher3;

import kotlin.coroutines.CoroutineContext;

/**
 * Marker type adding no members to CoroutineContext.Element.
 */
public interface Marker5 extends CoroutineContext.Element {
}
