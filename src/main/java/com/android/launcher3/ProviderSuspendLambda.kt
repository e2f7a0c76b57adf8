/*
 * Collects the host's flowScope with a LoadTask that holds this host.
 */
package com.android.launcher3

private suspend fun LauncherHost.ProviderSuspendLambda() = flowScope.collect(
    LoadTask(
    6,
    this
))
