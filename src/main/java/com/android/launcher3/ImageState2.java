package com.android.launcher3;

/**
 * The state whose text ComposableLambda's kind 5 shows: image is the line of text it holds.
 */
public final class ImageState2 {
    public final String image;

    public ImageState2(String image) {
        this.image = image;
    }
}
