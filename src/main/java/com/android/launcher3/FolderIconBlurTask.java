/*
 * Builds a folder adaptive icon for the workspace item with the given id, to be run as a Callable.
 * It finds the item's FolderIcon view and draws the background shadow and the badge into the
 * supplied target bitmap. It renders the icon preview into a larger, offset bitmap. It then passes
 * a tinted background color, both drawables and a translated outline path to FolderAdaptiveIcon.
 */
package com.android.launcher3;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.android.launcher3.folder.FolderIcon;

import java.util.concurrent.Callable;

import projekt.launcher.R;

public final class FolderIconBlurTask implements Callable {
  public final Launcher host;
  public final long itemId;
  public final Bitmap target;
  public final Point size;

  public FolderIconBlurTask(Launcher host, long id, Bitmap target, Point size) {
    this.host = host;
    this.itemId = id;
    this.target = target;
    this.size = size;
  }

  @Override
  public final Object call() {
    Workspace workspace = host.workspace;
    long i = itemId;
    ItemIdFilter itemIdFilter = new ItemIdFilter(i);
    // Collects the first view matching the item id.
    View[] views = new View[1];
    workspace.mapOverItems(false, new ViewMatchOperator(itemIdFilter, 16, views));
    // This stays null when mapOverItems finds no matching view, and then the task returns null.
    FolderIcon icon = (FolderIcon) views[0];
    FolderAdaptiveIcon result;
    if (icon == null) {
      result = null;
    } else {
      float offset = icon.getResources().getDimension(R.dimen.blur_size_medium_outline) / 2.0F;
      Canvas canvas = new Canvas();
      DragSession background = icon.previewBackground;
      Bitmap target = this.target;
      canvas.setBitmap(target);
      background.drawShadow(canvas);
      icon.drawBadge(canvas);
      Point point = size;
      // The preview bitmap is 1.5 times the size, and the icon is shifted by a sixth of that. For
      // example, a size of 100 gives a 150 bitmap and a shift of 25, which leaves a margin of 25
      // on each side.
      int width = (int) (point.x * 1.5F);
      int height = (int) (point.y * 1.5F);
      float shiftX = width * 0.16666667F;
      float shiftY = 0.16666667F * height;
      Bitmap preview = BitmapRenderer.createBitmap(width, height, new FolderIconOffsetDrawer(shiftX, shiftY, icon));
      Path path = new Path();
      Matrix matrix = new Matrix();
      matrix.setTranslate(offset, offset);
      background.buildPath().transform(matrix, path);
      ShiftedBitmapDrawable badgeDrawable = new ShiftedBitmapDrawable(target, offset, offset);
      ShiftedBitmapDrawable previewDrawable =
          new ShiftedBitmapDrawable(preview, offset - shiftX, offset - shiftY);
      // Alpha is alphaFactor times 160, capped at 225: a factor of 1 gives 160, and 1.5 gives 225
      // instead of 240.
      int alpha = (int) Math.min(225.0F, background.alphaFactor * 160.0F);
      int color = ColorUtils.setAlphaComponent(background.baseColor, alpha);
      ColorDrawable drawable = new ColorDrawable(color);
      result = new FolderAdaptiveIcon(drawable, previewDrawable, badgeDrawable, path);
    }
    return result;
  }
}
