/*
 * Holds a mutable integration name and a fixed content URI whose authority and path point at the
 * integration config provider.
 */
package com.android.launcher3;

import android.net.Uri;

public abstract class IntegrationProviderContract {

    public static String integrationName;
    public static final Uri integrationUri = new Uri.Builder().scheme("content")
            .authority("ninja.sesame.app.provider.config")
            .path("integration")
            .build();
}
