package com.android.launcher3;

import kotlin.jvm.functions.Function0;

/**
 * An entry of a reorderable row's overflow menu (BufferedSource.overflowMenu hands its list to
 * ComposableLambdaImpl2 kind 5, the DropdownMenu's content): image is the label ComposableLambda
 * kind 5 shows, loader the action DispatchTask kind 14 runs on a click before it closes the menu.
 * INFERENCE (no file shows its body): the fields are what those first-commit lines read.
 */
public final class ImageState2 {
    public final String image;
    public final Function0 loader;

    public ImageState2(String image, Function0 loader) {
        this.image = image;
        this.loader = loader;
    }
}
