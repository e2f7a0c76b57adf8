/*
 * Runs the downloader's request in DispatchMode.Main and returns whatever it yields.
 */
package com.android.launcher3

suspend fun dispatchMain(downloader: Downloader) =
    downloader.performRequest(DispatchMode.Main)
