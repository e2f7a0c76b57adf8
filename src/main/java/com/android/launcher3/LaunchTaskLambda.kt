/*
 * Passes this source, null, a LoadLambda over helper, and 7 to collectWith.
 */
package com.android.launcher3

private suspend fun DataSource.LaunchTaskLambda(
    helper: StateOwner
) = collectWith(
    this,
    null,
    LoadLambda(
    helper,
    1
), 7)
