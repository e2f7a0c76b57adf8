/*
 * Picks the Porter-Duff mode used to mask a bitmap: DST_IN when its border is mostly transparent
 * but a block inside it is not, and DST_OUT otherwise. Hardware bitmaps on Android 8 or later and
 * bitmaps under 6 pixels on a side skip pixel sampling and get DST_OUT.
 */
package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public final class BitmapEdgeMask {
   public final Bitmap bitmap;
   public final PorterDuffXfermode xfermode;

   public BitmapEdgeMask(Bitmap bitmap) {
      super();
      this.bitmap = bitmap;
      PorterDuffXfermode mask;
      // Hardware-config bitmaps are checked before any getPixels call, because their pixels cannot
      // be read back that way.
      if (Utilities.isAtLeastAndroid8 && bitmap.getConfig() == ReflectionCompat.getHardwareConfig()) {
         mask = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
      } else if (bitmap.getWidth() >= 6 && bitmap.getHeight() >= 6) {
         // Sample the left and right columns, then the top and bottom rows.
         int edgeCount = bitmap.getWidth() * 2 + bitmap.getHeight() * 2;
         // Corners are read twice, once in a column and once in a row, so a 12x12 bitmap gives 24
         // + 24 = 48 samples.
         int[] edgePixels = new int[edgeCount];
         bitmap.getPixels(edgePixels, 0, 1, 0, 0, 1, bitmap.getHeight());
         int offset = bitmap.getHeight();
         bitmap.getPixels(edgePixels, offset, 1, bitmap.getWidth() - 1, 0, 1, bitmap.getHeight());
         offset += bitmap.getHeight();
         bitmap.getPixels(edgePixels, offset, bitmap.getWidth(), 0, 0, bitmap.getWidth(), 1);
         bitmap.getPixels(edgePixels, offset + bitmap.getWidth(), bitmap.getWidth(), 0, bitmap.getHeight() - 1, bitmap.getWidth(), 1);

         int edgeAlpha = 0;
         for (int i = 0; i < edgeCount; ++i) {
            edgeAlpha += Color.alpha(edgePixels[i]);
         }

         // An integer mean alpha below 127, about half of 255, marks the border as transparent.
         boolean transparentEdges = edgeAlpha / edgeCount < 127;

         // Sample a block starting at the middle of the bitmap.
         int blockWidth = bitmap.getWidth() / 6;
         int blockHeight = bitmap.getHeight() / 6;
         int blockCount = blockWidth * blockHeight;
         int[] centerPixels = new int[blockCount];
         // The block starts at three sixths of each side, so for a 60x60 bitmap it covers x and y
         // from 30 to 39 and stays inside the bitmap.
         bitmap.getPixels(centerPixels, 0, blockWidth, blockWidth * 3, blockHeight * 3, blockWidth, blockHeight);
         int centerAlpha = 0;

         for (int i = 0; i < blockCount; ++i) {
            centerAlpha += Color.alpha(centerPixels[i]);
         }

         boolean transparentCenter = centerAlpha < 127;

         if (transparentEdges && !transparentCenter) {
            mask = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
         } else {
            mask = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
         }
      } else {
         mask = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
      }

      this.xfermode = mask;
   }
}
