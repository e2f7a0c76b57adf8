package com.android.launcher3;

/**
 * The page of the icon edit sheet that a pick returns to: MAIN, the sheet's first page
 * (GalleryIconLoader hands it to the sheet once a picked gallery image has been applied).
 */
public enum ImageSource {
    MAIN
}
