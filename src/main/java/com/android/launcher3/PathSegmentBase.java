package com.android.launcher3;

/**
 * One keyframe of an animated value (the type FloatSet.iterator returns; Lottie's Keyframe). Code in
 * the build only names the type; the Lottie copies that read its frames and values stay out.
 */
public class PathSegmentBase {
}
