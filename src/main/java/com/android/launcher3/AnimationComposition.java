/*
 * Holds a parsed animation: layers, named images, frame range and rate, bounds and markers, with
 * collected warnings. getDuration converts the frame range to milliseconds, and scaleImages
 * resizes each image whenever FrameClock.getFrameTime() differs from the stored scale.
 */
package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class AnimationComposition {
  public HashMap fonts;
  public final HashSet<String> warnings = new HashSet<>();
  public final LauncherPredictionUtils logger = new LauncherPredictionUtils();
  public LayerIndex layerMap;
  public ArrayList<Layer> layers;
  public HashMap<String, IconInfo> images;
  public ArrayList markers;
  public float scale;
  public int warningCount = 0;
  public Rect bounds;
  public float startFrame;
  public float endFrame;
  public float frameRate;
  public HashMap sprites;
  public boolean isDirty;
  public ImageAssetProvider assetProvider;

  /**
   * Frames spanned, divided by frames per second, times 1000, then truncated by the long cast:
   * frames 0 to 45 at 30 fps give 1.5 s, so 1500.
   */
  public final float getDuration() {
    return (long) ((endFrame - startFrame) / frameRate * 1000.0F);
  }

  /** Rescales the images (and their bitmaps) when the display scale changed since the last call. */
  public final Map<String, IconInfo> scaleImages() {
    float newScale = FrameClock.getFrameTime();
    if (newScale != scale) {
      for (Map.Entry<String, IconInfo> entry : images.entrySet()) {
        IconInfo image = entry.getValue();
        // The factor is the old scale over the new one: a scale of 2, a new value of 1 and a width
        // of 50 give a width of 100.
        float factor = scale / newScale;
        int width = (int) (image.width * factor);
        int height = (int) (image.height * factor);
        IconInfo scaled = new IconInfo(width, height, image.id, image.fileName, image.dirName);
        Bitmap bitmap = image.bitmap;
        if (bitmap != null) {
          scaled.bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        // Replacing the value of a key that already exists isn't a structural change, so the
        // entrySet iteration can go on.
        images.put(entry.getKey(), scaled);
      }
    }
    scale = newScale;
    return images;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("LottieComposition:\n");
    for (Layer layer : layers) {
      sb.append(layer.describe("\t"));
    }
    return sb.toString();
  }

  /**
   * Each call logs the warning, but the set keeps a repeated warning only once.
   */
  public final void addWarning(String warning) {
    Logger.warn(warning);
    warnings.add(warning);
  }
}
