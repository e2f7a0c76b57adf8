package com.android.launcher3;

/** The kind of icon preview an IconPreviewPreference shows (it compares them by identity). */
public final class PreviewType {
}
