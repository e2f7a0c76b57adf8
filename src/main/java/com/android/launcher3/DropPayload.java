package com.android.launcher3;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * Read-only view of dropped content: its clip, flags, source and platform ContentInfo.
 */
public interface DropPayload {
    ClipData getClip();

    int getFlags();

    int getSource();

    ContentInfo getContentInfo();
}
