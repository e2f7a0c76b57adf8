/*
 * One-argument callback type on Kotlin's Function marker, taking and returning Object.
 */
package com.android.launcher3;

import kotlin.Function;

public interface Function1 extends Function {

    Object invoke(Object obj);
}
